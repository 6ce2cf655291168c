// Stand-in for Minecraft's SlabType (host class).
package net.minecraft.state.properties;

public enum SlabType {
	TOP, BOTTOM, DOUBLE
}
