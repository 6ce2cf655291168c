// Stand-in for Minecraft's MutableBoundingBox (host class): a tree's bounds, not tracked here.
package net.minecraft.util.math;

public class MutableBoundingBox {
}
