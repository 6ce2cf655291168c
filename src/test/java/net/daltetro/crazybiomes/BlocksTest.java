/*
 * Checks block behaviour after the mod has loaded: the fallback drops of blocks without loot
 * tables, the placement and rotation of axis blocks, and the tool, flammability and other
 * properties set in the block constructors. Every test reads blocks through the static block
 * fields that loading fills in.
 */
package net.daltetro.crazybiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.daltetro.crazybiomes.block.BlazeLeavesBlock;
import net.daltetro.crazybiomes.block.BlazeLogBlock;
import net.daltetro.crazybiomes.block.CobbledDeepslateBlock;
import net.daltetro.crazybiomes.block.CutCopperSlabBlock;
import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.daltetro.crazybiomes.block.NitregonicLeavesBlock;
import net.daltetro.crazybiomes.block.NitregonicLogBlock;
import net.daltetro.crazybiomes.block.NitregonicPlanksBlock;
import net.daltetro.crazybiomes.block.NitregonicWoodBlock;
import net.daltetro.crazybiomes.block.NycagonicWoodBlock;
import net.daltetro.crazybiomes.block.NycerliumBlockBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SlabBlock;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.state.properties.SlabType;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.fml.ModLoader;

class BlocksTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static ItemStack onlyDrop(BlockState state) {
		// Calls the block's drop method with a null loot builder and fails unless exactly one
		// stack comes back, then returns that stack.
		List<ItemStack> drops = state.func_177230_c().func_220076_a(state, null);
		assertEquals(1, drops.size());
		return drops.get(0);
	}

	@Test
	void blocksWithoutLootTablesFallBackToTheirOwnDrops() {
		ItemStack planks = onlyDrop(NitregonicPlanksBlock.block.func_176223_P());
		// The expected item is the block's own, the one-item fallback seen in the CustomBlock
		// classes when the loot list is empty.
		assertSame(NitregonicPlanksBlock.block.func_199767_j(), planks.func_77973_b());
		assertEquals(1, planks.func_190916_E());

		BlockState slab = CutCopperSlabBlock.block.func_176223_P();
		assertEquals(1, onlyDrop(slab).func_190916_E());
		// A slab's drop count follows its type: the default state drops 1 and the DOUBLE state
		// drops 2.
		assertEquals(2, onlyDrop(slab.func_206870_a(SlabBlock.field_196505_a, SlabType.DOUBLE)).func_190916_E());

		ItemStack deepslate = onlyDrop(DeepslateBlock.block.func_176223_P());
		// Deepslate does not drop itself: its single stack is the cobbled deepslate item.
		assertSame(CobbledDeepslateBlock.block.func_199767_j(), deepslate.func_77973_b());
		assertEquals(1, deepslate.func_190916_E());
	}

	@Test
	void axisBlocksFollowTheClickedFaceAndSwapOnQuarterTurns() {
		for (Block block : Arrays.asList(BlazeLogBlock.block, NitregonicLogBlock.block, NitregonicWoodBlock.block, NycagonicWoodBlock.block)) {
			BlockState upright = block.func_176223_P();
			assertEquals(Direction.Axis.Y, upright.func_177229_b(BlockStateProperties.field_208148_A));
			// A context built with EAST must give AXIS X and one built with NORTH must give Z, the
			// axis of each direction.
			BlockState alongX = block.func_196258_a(new BlockItemUseContext(Direction.EAST));
			BlockState alongZ = block.func_196258_a(new BlockItemUseContext(Direction.NORTH));
			assertEquals(Direction.Axis.X, alongX.func_177229_b(BlockStateProperties.field_208148_A));
			assertEquals(Direction.Axis.Z, alongZ.func_177229_b(BlockStateProperties.field_208148_A));
			// Quarter turns swap X and Z in both rotation directions, a half turn leaves X as it
			// is, and Y survives a quarter turn; assertSame requires rotation to hand back the
			// very state object placement produced for that axis.
			assertSame(alongZ, block.func_185499_a(alongX, Rotation.CLOCKWISE_90));
			assertSame(alongX, block.func_185499_a(alongZ, Rotation.COUNTERCLOCKWISE_90));
			assertSame(alongX, block.func_185499_a(alongX, Rotation.CLOCKWISE_180));
			assertSame(upright, block.func_185499_a(upright, Rotation.CLOCKWISE_90));
		}
	}

	@Test
	void configuredPropertiesForMiningAndFire() {
		BlockState nycerlium = NycerliumBlockBlock.block.func_176223_P();
		assertSame(ToolType.PICKAXE, NycerliumBlockBlock.block.getHarvestTool(nycerlium));
		assertEquals(3, NycerliumBlockBlock.block.getHarvestLevel(nycerlium));
		assertTrue(NycerliumBlockBlock.block.properties.requiresTool);

		for (Block leaves : Arrays.asList(NitregonicLeavesBlock.block, BlazeLeavesBlock.block)) {
			// Both leaves blocks must return 63 for flammability and 1 from func_200011_d; null
			// world and position arguments are passed, which BlazeLeavesBlock's constant returns
			// ignore.
			assertEquals(63, leaves.getFlammability(leaves.func_176223_P(), null, null, Direction.UP));
			assertEquals(1, leaves.func_200011_d(leaves.func_176223_P(), null, null));
		}
		assertSame(ToolType.AXE, BlazeLogBlock.block.getHarvestTool(BlazeLogBlock.block.func_176223_P()));
		assertEquals(11, BlazeLogBlock.block.getFlammability(BlazeLogBlock.block.func_176223_P(), null, null, Direction.UP));

		Block cobbled = CobbledDeepslateBlock.block;
		// Cobbled deepslate must show the material and sound type, pickaxe at level 0, required
		// tool and the value 15 that its constructor and override set.
		assertSame(Material.field_151576_e, cobbled.properties.material);
		assertTrue(cobbled.properties.sound instanceof ForgeSoundType);
		assertSame(ToolType.PICKAXE, cobbled.getHarvestTool(cobbled.func_176223_P()));
		assertEquals(0, cobbled.getHarvestLevel(cobbled.func_176223_P()));
		assertTrue(cobbled.properties.requiresTool);
		assertEquals(15, cobbled.func_200011_d(cobbled.func_176223_P(), null, null));
	}
}
