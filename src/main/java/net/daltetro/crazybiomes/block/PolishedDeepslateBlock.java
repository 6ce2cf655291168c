/*
 * Registers a stone-material block with custom sounds, plus its item. It drops itself when the
 * loot table is empty and runs DeepslateBlockDestroyedByPlayerProcedure each time a player removes
 * it. On removal the superclass does its work first, then the breaking player is handed to the
 * procedure in a map, and the superclass result is returned.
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
public class PolishedDeepslateBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:polished_deepslate")
	public static final Block block = null;

	public PolishedDeepslateBlock(CrazybiomesModElements instance) {
		super(instance, 219);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// Reads block, so it depends on the holder having been filled by registration first.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// ForgeSoundType takes volume, pitch and then the break, step, place, hit and fall
			// suppliers. Break and place have their own events, while the step event fills the
			// step, hit and fall slots. Each supplier builds a new SoundEvent on every call.
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200947_a(new ForgeSoundType(1.0f, 1.0f, () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place")),
					() -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")), () -> new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step")))).func_200948_a(3.5f, 6f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.PICKAXE).func_235861_h_());
			this.setRegistryName("polished_deepslate");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			// Returns 15 whatever the state or position.
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			// Non-empty loot is returned unchanged; empty loot gives one of this block.
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// The superclass call comes first, so the block is removed in the usual way before the
			// procedure sees the player.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// Called whatever retval is, so the procedure runs even when the superclass
				// returned false.
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}
}
