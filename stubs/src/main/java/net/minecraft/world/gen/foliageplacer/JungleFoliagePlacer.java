// Stand-in for Minecraft's JungleFoliagePlacer (host class).
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public class JungleFoliagePlacer extends FoliagePlacer {
	/**
	 * Height is ignored, unlike in Minecraft.
	 */
	public JungleFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
		super(radius, offset);
	}
}
