// Stand-in for Minecraft's IFeatureConfig (host class).
package net.minecraft.world.gen.feature;

public interface IFeatureConfig {
}
