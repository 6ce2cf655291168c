/*
 * Registers a copper slab block and its item through the mod's element system, with the same
 * sounds, harvest requirements and queued suppliers as the full cut copper block. Because
 * CustomBlock extends SlabBlock it carries slab state, and its drop override reads that state so
 * the fallback matches how many slabs the position holds.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class CutCopperSlabBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:cut_copper_slab")
	public static final Block block = null;

	public CutCopperSlabBlock(CrazybiomesModElements instance) {
		super(instance, 251);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Deferred so that block, injected by Forge, is non-null by the time the item is built;
		// calling it before block registration would throw NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {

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
			setRegistryName("cut_copper_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Loot-table drops take priority; the fallback below is used only when this list is
			// empty.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count comes from the slab property read via func_177229_b: a DOUBLE
			// slab yields 2 items, and a TOP or BOTTOM one yields 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}
	}
}
