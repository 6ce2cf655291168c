/*
 * Defines a full bricks block with a custom sound set, a fallback drop and the shared player-break
 * hook. initElements queues the block supplier and an item supplier that reads the injected static
 * block field, so the item can only be built after the block is registered. The drop and removal
 * overrides follow the same pattern as the slab and stairs elements.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateBricksBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Null until Forge injects the registered block; the item supplier needs it to be non-null.
	 */
	@ObjectHolder("crazybiomes:deepslate_bricks")
	public static final Block block = null;

	public DeepslateBricksBlock(CrazybiomesModElements instance) {
		super(instance, 227);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}
	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Sounds are passed in break, step, place, hit, fall order, so step doubles as hit and
			// fall. The break sound uses the deepslate key rather than the bricks key.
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
			setRegistryName("deepslate_bricks");
		}

		// Blocks all light
		@Override
		public int func_200011_d(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// Any non-empty loot-table result is used as is; otherwise exactly one bricks item
			// drops.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The procedure gets only the player, in a map under the key entity, and it runs
			// whatever the base removal returned.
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
