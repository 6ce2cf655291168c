// Stand-in for Minecraft's DirectionProperty (host class): a property over some of the directions.
package net.minecraft.state;

import java.util.Collection;

import net.minecraft.util.Direction;

public class DirectionProperty extends Property<Direction> {
	private DirectionProperty(String name, Collection<Direction> values) {
		super(name, values);
	}

	public static DirectionProperty func_196962_a(String name, Collection<Direction> values) {
		return new DirectionProperty(name, values);
	}
}
