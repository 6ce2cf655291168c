/*
 * Registers a polished deepslate slab and its item, with the same sounds and removal behaviour as
 * the full block, while the drop fallback counts slab halves. When a player removes it, the
 * superclass runs first, then DeepslateBlockDestroyedByPlayerProcedure gets the player, and the
 * superclass result is returned.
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
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class PolishedDeepslateSlabBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:polished_deepslate_slab")
	public static final Block block = null;

	public PolishedDeepslateSlabBlock(CrazybiomesModElements instance) {
		super(instance, 221);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Uses block, so it must run after the holder has been filled; otherwise getRegistryName
		// is called on null.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// Same sound set as the full block: break and place use their own events, and the step
			// event also fills the hit and fall slots of ForgeSoundType.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place")),
					() -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")))).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("polished_deepslate_slab");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Output from the loot table is used whenever it holds anything.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback count follows the slab type: a DOUBLE slab gives 2 items, and a TOP or
			// BOTTOM slab gives 1.
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(SlabBlock.field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// Called first so removal goes ahead as usual before the procedure runs.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				// The procedure gets only the breaking player, under the key "entity".
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Runs regardless of retval, including when the superclass returned false.
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
