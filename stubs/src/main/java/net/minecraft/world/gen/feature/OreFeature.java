// Stand-in for Minecraft's OreFeature (host class): a small vein around the position.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;

public class OreFeature extends Feature<OreFeatureConfig> {
	public OreFeature(Codec<OreFeatureConfig> codec) {
		super(codec);
	}

	/**
	 * Tries up to the config's size positions next to pos, and places the ore where its rule test
	 * passes.
	 */
	@Override
	public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
		boolean placed = false;
		for (int i = 0; i < config.size; i++) {
			// Tries stay within one block, unlike Minecraft's wider veins.
			BlockPos at = pos.func_177982_a(rand.nextInt(3) - 1, rand.nextInt(3) - 1, rand.nextInt(3) - 1);
			if (config.target.func_215181_a(reader.func_180495_p(at), rand)) {
				reader.func_180501_a(at, config.state, 2);
				placed = true;
			}
		}
		return placed;
	}
}
