/*
 * Registers a plain full wooden block and its block item with the mod's element system, configured
 * for axe harvesting and given a fixed flammability. initElements supplies both lazily. The item
 * supplier dereferences the static block field that Forge fills from the "nitregonic_planks"
 * registry id, so it only works after the block has been registered. The block has no state
 * properties of its own. Its drop logic only steps in when the loot table produces nothing.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class NitregonicPlanksBlock extends CrazybiomesModElements.ModElement
{
	/**
	 * The holder id and the name given in CustomBlock's constructor must agree, or this field is
	 * never filled.
	 */
	@ObjectHolder("crazybiomes:nitregonic_planks")
	public static final Block block = null;
	public NitregonicPlanksBlock(CrazybiomesModElements instance)
	{
		super(instance, 38);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new NitregonicPlanksBlock.CustomBlock());
		// The lambda delays reading block until the item registry calls it, by which point the
		// block must already exist.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block
	{
		public CustomBlock()
		{
			// The harvest settings name the axe as the tool at level 0, the lowest harvest level.
			super(Properties.func_200945_a(Material.field_151575_d)
				.func_200947_a(SoundType.field_185848_a)
				.func_200948_a(4.2f, 5.431211f)
				.func_235838_a_(s -> 0)
				.harvestLevel(0)
				.harvestTool(ToolType.AXE)
				.func_235861_h_());
			this.setRegistryName("nitregonic_planks");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			// Constant 15 for every state and position.
			return 15;
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
		{
			// Returned for every face, so the block catches fire the same way from any side.
			return 11;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			// Falls back to one planks item only when the loot table gives an empty list. Any
			// non-empty loot result passes through untouched.
			List<ItemStack> drops = super.func_220076_a(state, builder);
			if (!drops.isEmpty())
				return drops;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
