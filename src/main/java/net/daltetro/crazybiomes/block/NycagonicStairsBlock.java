/*
 * Registers a wooden stairs block and its block item through the mod's element list, and makes the
 * block drop itself when its loot table yields nothing. initElements only queues suppliers. The
 * item supplier reads the block holder, so the block must be registered and the holder filled
 * before that supplier runs.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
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
public class NycagonicStairsBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Forge fills this holder with the block registered under this name; until then it is null.
	 */
	@ObjectHolder("crazybiomes:nycagonic_stairs")
	public static final Block block = null;

	public NycagonicStairsBlock(CrazybiomesModElements instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		// Wrapped in a supplier so the block is not built while initElements runs, only when the
		// supplier is called.
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The stairs take their base state from a separate Block built with the same property
			// chain that is passed as the second argument, so the two chains must be changed
			// together or the stairs and their base will differ.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.1f, 1.4f).func_235838_a_(s -> 0)).func_176223_P(), AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2.1f, 1.4f).func_235838_a_(s -> 0));
			this.setRegistryName("nycagonic_stairs");
		}

		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face) {
			return 4;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// Reached only when the loot table gave an empty list; the fallback is exactly one of
			// this block.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
