// Stand-in for Minecraft's TreeDecorator (host class): decorates a grown tree in the world.
package net.minecraft.world.gen.treedecorator;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.VineBlock;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.gen.feature.Feature;

public abstract class TreeDecorator {
	protected abstract TreeDecoratorType<?> func_230380_a_();

	public abstract void func_225576_a_(ISeedReader world, Random random, List<BlockPos> logs, List<BlockPos> leaves, Set<BlockPos> changed,
			MutableBoundingBox bounds);

	/**
	 * Bounds are left unchanged here; Minecraft also grows them to take in pos.
	 */
	protected void func_227423_a_(IWorldWriter world, BlockPos pos, BlockState state, Set<BlockPos> changed, MutableBoundingBox bounds) {
		world.func_180501_a(pos, state, 19);
		changed.add(pos);
	}

	protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty side, Set<BlockPos> changed, MutableBoundingBox bounds) {
		func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(side, true), changed, bounds);
	}

	/**
	 * The vine decorators' part: a vine by chance in each air block beside the given positions,
	 * clinging to the side that faces that position.
	 */
	void placeVines(ISeedReader world, Random random, List<BlockPos> positions, float chance, Set<BlockPos> changed, MutableBoundingBox bounds) {
		for (BlockPos pos : positions) {
			for (Direction side : Direction.Plane.HORIZONTAL) {
				BlockPos at = pos.func_177982_a(side.func_82601_c(), 0, side.func_82599_e());
				if (random.nextFloat() < chance && Feature.func_236297_b_(world, at))
					func_227424_a_(world, at, VineBlock.func_176267_a(side.func_176734_d()), changed, bounds);
			}
		}
	}
}
