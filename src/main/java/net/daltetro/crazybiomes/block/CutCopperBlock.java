/*
 * Registers a block and its inventory item through the mod's element system: initElements queues
 * one supplier for CustomBlock and one for a BlockItem built from the injected block field. The
 * block uses copper sounds and needs a pickaxe at harvest level 1. It returns 15 from
 * func_200011_d regardless of state or position, and drops one of itself when the loot table gives
 * nothing.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class CutCopperBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:cut_copper")
	public static final Block block = null;

	public CutCopperBlock(CrazybiomesModElements instance) {
		super(instance, 250);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred inside a supplier so that block, injected by Forge, is non-null by the time the
		// item is built.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(new ForgeSoundType(1, 1, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.copper.break"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.copper.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.copper.break"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.copper.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.copper.step"));
					})).func_200948_a(3f, 6f).func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE)
					.func_235861_h_());
			setRegistryName("cut_copper");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Whatever the loot table yields is returned as is; only an empty result makes the
			// method build one stack of this block instead.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
