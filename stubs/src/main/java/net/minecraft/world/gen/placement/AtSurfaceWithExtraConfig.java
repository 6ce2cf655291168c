// Stand-in for Minecraft's AtSurfaceWithExtraConfig (host class).
package net.minecraft.world.gen.placement;

public class AtSurfaceWithExtraConfig {
	public AtSurfaceWithExtraConfig(int count, float extraChance, int extraCount) {
	}
}
