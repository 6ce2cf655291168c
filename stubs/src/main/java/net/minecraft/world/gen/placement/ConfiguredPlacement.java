// Stand-in for Minecraft's ConfiguredPlacement (host class).
package net.minecraft.world.gen.placement;

public class ConfiguredPlacement<DC> {
}
