// Stand-in for Minecraft's Direction (host class): the six faces, their axes and offsets.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

public enum Direction {
	DOWN(Axis.Y, 0, 0), UP(Axis.Y, 0, 0), NORTH(Axis.Z, 0, -1), SOUTH(Axis.Z, 0, 1), WEST(Axis.X, -1, 0), EAST(Axis.X, 1, 0);

	private final Axis axis;
	private final int x;
	private final int z;

	Direction(Axis axis, int x, int z) {
		this.axis = axis;
		this.x = x;
		this.z = z;
	}

	public Axis func_176740_k() {
		return axis;
	}

	public Direction func_176734_d() {
		return values()[ordinal() ^ 1];
	}

	public int func_82601_c() {
		return x;
	}

	public int func_82599_e() {
		return z;
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane implements Iterable<Direction> {
		HORIZONTAL;

		@Override
		public Iterator<Direction> iterator() {
			return Arrays.asList(NORTH, EAST, SOUTH, WEST).iterator();
		}
	}
}
