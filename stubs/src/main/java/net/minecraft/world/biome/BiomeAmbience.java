// Stand-in for Minecraft's BiomeAmbience (host class); colours are not rendered.
package net.minecraft.world.biome;

public class BiomeAmbience {
	/**
	 * Each setter ignores its colour, so, unlike Minecraft's, the built ambience carries none.
	 */
	public static class Builder {
		public BiomeAmbience.Builder func_235239_a_(int fogColor) {
			return this;
		}

		public BiomeAmbience.Builder func_235246_b_(int waterColor) {
			return this;
		}

		public BiomeAmbience.Builder func_235248_c_(int waterFogColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242539_d(int skyColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242540_e(int foliageColor) {
			return this;
		}

		public BiomeAmbience.Builder func_242541_f(int grassColor) {
			return this;
		}

		public BiomeAmbience func_235238_a_() {
			return new BiomeAmbience();
		}
	}
}
