/*
 * Registers a wooden fence gate block and a matching block item with the mod's element system, and
 * gives the gate a fixed flammability and a fallback drop. initElements queues suppliers rather
 * than instances, so CustomBlock is only built when block registration runs. The item supplier
 * then reads the static block field, which Forge fills through the ObjectHolder id, so it depends
 * on the block being registered first.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceGateBlock;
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
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class NitregonicFenceGateBlock extends CrazybiomesModElements.ModElement
{
	/**
	 * Forge injects the registered block here. The id must equal the mod namespace plus the name
	 * set in CustomBlock's constructor, or the field stays null.
	 */
	@ObjectHolder("crazybiomes:nitregonic_fence_gate")
	public static final Block block = null;
	public NitregonicFenceGateBlock(CrazybiomesModElements instance)
	{
		super(instance, 43);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new NitregonicFenceGateBlock.CustomBlock());
		// This supplier dereferences block, so it must not run before the holder is filled. The
		// item takes the block's own registry name so the two share one id.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78028_d))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends FenceGateBlock
	{
		public CustomBlock()
		{
			super(Properties.func_200945_a(Material.field_151575_d)
				.func_200947_a(SoundType.field_185848_a)
				.func_200948_a(4.2f, 6.3f)
				.func_235838_a_(s -> 0));
			this.setRegistryName("nitregonic_fence_gate");
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
		{
			// Same value for every state, position and face the gate is asked about.
			return 11;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			// Loot-table drops take priority. Only an empty result falls through to a single gate,
			// so a missing or empty loot table still returns the block.
			List<ItemStack> drops = super.func_220076_a(state, builder);
			if (!drops.isEmpty())
				return drops;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
