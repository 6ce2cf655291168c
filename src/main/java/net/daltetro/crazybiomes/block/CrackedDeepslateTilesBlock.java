/*
 * Defines a block and its inventory item, registered through the mod's element system:
 * initElements queues suppliers that build CustomBlock and a BlockItem wrapping the injected block
 * field. CustomBlock sets its sounds, pickaxe harvesting and other properties in its constructor.
 * It returns 15 from func_200011_d for every state and position, and drops one of itself when the
 * loot result is empty. Whenever a player removes it, it runs
 * DeepslateBlockDestroyedByPlayerProcedure.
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
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class CrackedDeepslateTilesBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Forge fills this field with the registered block of that id, so it is null until block
	 * registration has run and may only be read after that.
	 */
	@ObjectHolder("crazybiomes:cracked_deepslate_tiles")
	public static final Block block = null;

	public CrackedDeepslateTilesBlock(CrazybiomesModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// The item supplier reads block only when it is invoked, so it must run after the block is
		// registered; if it ran earlier, block.getRegistryName() would throw NullPointerException.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(new ForgeSoundType(1, 1, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					})).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("cracked_deepslate_tiles");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// A non-empty loot result is returned unchanged; only an empty one falls through to
			// the single-item fallback below.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// super performs the actual removal first; the procedure then runs with only the
			// player under "entity", whether or not removal succeeded, and retval is passed
			// through unchanged.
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
