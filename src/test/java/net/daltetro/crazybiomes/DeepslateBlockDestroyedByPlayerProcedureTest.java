/*
 * Checks the experience reward wired into the deepslate-family blocks and how the procedure
 * handles a missing or wrong entity. One player removes each of nine blocks in turn at the same
 * position, so its experience counter must rise by exactly one per block.
 */
package net.daltetro.crazybiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.daltetro.crazybiomes.block.CobbledDeepslateBlock;
import net.daltetro.crazybiomes.block.CrackedDeepslateTilesBlock;
import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.daltetro.crazybiomes.block.DeepslateBrickSlabBlock;
import net.daltetro.crazybiomes.block.DeepslateBrickStairsBlock;
import net.daltetro.crazybiomes.block.DeepslateBricksBlock;
import net.daltetro.crazybiomes.block.PolishedDeepslateBlock;
import net.daltetro.crazybiomes.block.PolishedDeepslateSlabBlock;
import net.daltetro.crazybiomes.block.PolishedDeepslateStairsBlock;
import net.daltetro.crazybiomes.procedures.DeepslateBlockDestroyedByPlayerProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

class DeepslateBlockDestroyedByPlayerProcedureTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	@Test
	void removingADeepslateBlockLeavesAirAndGivesOneExperiencePoint() {
		ServerWorld world = new ServerWorld(World.field_234918_g_);
		PlayerEntity player = new PlayerEntity();
		BlockPos pos = new BlockPos(3, 40, -2);
		int expected = 0;
		for (Block block : Arrays.asList(DeepslateBlock.block, CobbledDeepslateBlock.block, PolishedDeepslateBlock.block, PolishedDeepslateSlabBlock.block,
				PolishedDeepslateStairsBlock.block, DeepslateBricksBlock.block, DeepslateBrickSlabBlock.block, DeepslateBrickStairsBlock.block,
				CrackedDeepslateTilesBlock.block)) {
			world.func_180501_a(pos, block.func_176223_P(), 3);
			// Called with willHarvest true and a null fluid state; the call must return true, and
			// the position must hold Blocks.field_150350_a afterwards.
			assertTrue(block.removedByPlayer(block.func_176223_P(), world, pos, player, true, null));
			assertSame(Blocks.field_150350_a, world.func_180495_p(pos).func_177230_c());
			// expected is incremented before the comparison, so after the k-th block the counter
			// must read k, e.g. 9 after the cracked tiles; the registry name labels a failure.
			assertEquals(++expected, player.field_71067_cb, block.getRegistryName().toString());
		}
	}

	@Test
	void aMapWithoutAnEntityChangesNothing() {
		// An empty map, a null entity and a non-player value each return early; the test passes as
		// long as none of the calls throws.
		DeepslateBlockDestroyedByPlayerProcedure.executeProcedure(new HashMap<>());
		DeepslateBlockDestroyedByPlayerProcedure.executeProcedure(Collections.singletonMap("entity", null));
		DeepslateBlockDestroyedByPlayerProcedure.executeProcedure(Collections.singletonMap("entity", "not a player"));
	}
}
