/*
 * Registers a wooden slab and its block item with the mod's element system. The only behaviour
 * beyond vanilla slabs is a fixed flammability and a fallback drop sized by slab type.
 * initElements queues the block supplier and an item supplier. The item supplier reads the
 * ObjectHolder field, so it relies on the block registered as "nitregonic_slab" already being
 * present. The fallback drop reads the slab-type property of the broken state to decide how many
 * items to return.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class NitregonicSlabBlock extends CrazybiomesModElements.ModElement
{
	/**
	 * Forge fills this from the registry, and the path must match the name set in CustomBlock.
	 */
	@ObjectHolder("crazybiomes:nitregonic_slab")
	public static final Block block = null;
	public NitregonicSlabBlock(CrazybiomesModElements instance)
	{
		super(instance, 41);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new NitregonicSlabBlock.CustomBlock());
		// Safe to dereference block only once registration has populated the holder, which the
		// lambda defers to.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock
	{
		public CustomBlock()
		{
			super(Properties.func_200945_a(Material.field_151575_d)
				.func_200947_a(SoundType.field_185848_a)
				.func_200948_a(4.2f, 6.3f)
				.func_235838_a_(s -> 0));
			this.setRegistryName("nitregonic_slab");
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
		{
			// Constant for every state, position and face, including double slabs.
			return 11;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			// If the loot table drops anything, that list is returned unchanged.
			List<ItemStack> drops = super.func_220076_a(state, builder);
			if (!drops.isEmpty())
				return drops;
			// A double slab breaks into 2 slab items and a top or bottom slab into 1, so a merged
			// pair never loses half its material.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
