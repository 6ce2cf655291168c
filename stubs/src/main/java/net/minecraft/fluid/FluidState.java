// Stand-in for Minecraft's FluidState (host class).
package net.minecraft.fluid;

public class FluidState {
}
