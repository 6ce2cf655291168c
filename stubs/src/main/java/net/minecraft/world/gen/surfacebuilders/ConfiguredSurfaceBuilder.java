// Stand-in for Minecraft's ConfiguredSurfaceBuilder (host class).
package net.minecraft.world.gen.surfacebuilders;

public class ConfiguredSurfaceBuilder<C> {
}
