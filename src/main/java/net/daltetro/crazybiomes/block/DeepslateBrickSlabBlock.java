/*
 * Defines a slab block with a custom sound set, a fallback drop count that depends on the slab
 * type, and a hook that runs when a player breaks it. initElements queues one supplier that builds
 * the block and one that builds its item. The item supplier reads the static block field, which
 * Forge fills from the registry after the block is registered, so the item must be created after
 * that. Player removal runs the base logic first, then hands the player to a shared procedure.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.procedures.DeepslateBlockDestroyedByPlayerProcedure;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateBrickSlabBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Null until Forge injects the registered block under this name, so reading it earlier fails
	 * with a null pointer.
	 */
	@ObjectHolder("crazybiomes:deepslate_brick_slab")
	public static final Block block = null;

	public DeepslateBrickSlabBlock(CrazybiomesModElements instance) {
		super(instance, 228);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends SlabBlock {
		public CustomBlock() {
			// ForgeSoundType takes volume, pitch, then break, step, place, hit and fall suppliers
			// in that order, so the step sound also plays on hit and on fall.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.place"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			})).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_brick_slab");
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Loot-table drops win whenever there are any; only an empty list reaches the
			// fallback, where a DOUBLE slab state yields a stack of 2 and a TOP or BOTTOM state
			// yields 1.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// A double slab drops two slabs
			return Collections.singletonList(new ItemStack(this, state.func_177229_b(field_196505_a) == SlabType.DOUBLE ? 2 : 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The base result is returned unchanged, and the procedure runs after it whether or
			// not the removal succeeded.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				// Only the entity key is filled, so the procedure gets no world or position.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
