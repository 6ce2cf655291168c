// Stand-in for Minecraft's FoliagePlacer (host class).
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
	public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
	}
}
