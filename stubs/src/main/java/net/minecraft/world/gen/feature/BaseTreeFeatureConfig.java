// Stand-in for Minecraft's BaseTreeFeatureConfig (host class): a tree's config, keeping its decorators.
package net.minecraft.world.gen.feature;

import com.google.common.collect.ImmutableList;

import java.util.List;

import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.FoliagePlacer;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.gen.trunkplacer.AbstractTrunkPlacer;

public class BaseTreeFeatureConfig implements IFeatureConfig {
	public final List<TreeDecorator> decorators;

	private BaseTreeFeatureConfig(List<TreeDecorator> decorators) {
		this.decorators = decorators;
	}

	public static class Builder {
		private List<TreeDecorator> decorators = ImmutableList.of();

		/**
		 * This ignores every argument, so the config keeps only decorators, unlike Minecraft's,
		 * which keeps providers, placers and size.
		 */
		public Builder(SimpleBlockStateProvider trunkProvider, SimpleBlockStateProvider leavesProvider, FoliagePlacer foliagePlacer,
				AbstractTrunkPlacer trunkPlacer, TwoLayerFeature minimumSize) {
		}

		public BaseTreeFeatureConfig.Builder func_236703_a_(List<TreeDecorator> decorators) {
			this.decorators = decorators;
			return this;
		}

		public BaseTreeFeatureConfig.Builder func_236700_a_() {
			return this;
		}

		public BaseTreeFeatureConfig func_225568_b_() {
			return new BaseTreeFeatureConfig(decorators);
		}
	}
}
