/*
 * Registers polished deepslate stairs and their item, with the same deepslate sounds and
 * player-removal procedure as the full block and the slab. Stairs need a base state, which the
 * constructor gets from a separate Block built with the same properties. Drops fall back to one
 * stairs item when the loot table is empty. On removal the superclass runs first, and then
 * DeepslateBlockDestroyedByPlayerProcedure is called with the player.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.procedures.DeepslateBlockDestroyedByPlayerProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class PolishedDeepslateStairsBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:polished_deepslate_stairs")
	public static final Block block = null;

	public PolishedDeepslateStairsBlock(CrazybiomesModElements instance) {
		super(instance, 222);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block, which Forge fills only after registration, so this supplier cannot run
		// earlier.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument supplies the base state from a separate Block whose property
			// chain is written out again as the second argument. A change to the float values,
			// sounds or harvest rules has to be made in both places to keep the stairs and their
			// base alike.
			super(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place")),
					() -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")))).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_()).func_176223_P(),
					AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place")),
							() -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")))).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("polished_deepslate_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot is returned as is; only an empty list leads to the single-item
			// fallback.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// Runs first, so the block is removed in the usual way before the procedure is told
			// about the player.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				// The procedure takes its single input from this map, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Called whatever retval holds, and the superclass result is passed back unchanged
				// afterwards.
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
