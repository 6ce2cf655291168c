/*
 * Defines a stairs block with the same material, sound set and tool settings as the bricks block,
 * a fallback single-item drop, and the shared player-break hook. StairsBlock needs a base block
 * state as well as its own properties, so the constructor builds both from identical property
 * chains. initElements queues a block supplier and an item supplier. The item supplier
 * dereferences the injected static block field, so it depends on that field already being set.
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateBrickStairsBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Stays null until Forge injects the registered stairs block; the item supplier below
	 * dereferences it.
	 */
	@ObjectHolder("crazybiomes:deepslate_brick_stairs")
	public static final Block block = null;

	public DeepslateBrickStairsBlock(CrazybiomesModElements instance) {
		super(instance, 229);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// The first argument is a supplier that builds a separate Block instance only to take
			// the state returned by func_176223_P as the stairs' base state. Its property chain
			// duplicates the second argument, so a change to one, such as a new sound, must be
			// made in both to keep them in step.
			super(() -> new Block(Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.place"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			}, () -> {
				return new net.minecraft.util.SoundEvent(new ResourceLocation("crazybiomes:block.deepslate_bricks.step"));
			})).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_())
					.func_176223_P(),
					Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> {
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
			// Forge resolves the ObjectHolder on the field above by this name in the mod's
			// namespace.
			setRegistryName("deepslate_brick_stairs");
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// The loot table's list is returned as is when it is not empty; an empty list falls
			// back to exactly one stairs item.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The procedure runs after the base removal regardless of its result, which is
			// returned unchanged.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
