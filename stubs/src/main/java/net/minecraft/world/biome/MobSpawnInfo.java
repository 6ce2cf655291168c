// Stand-in for Minecraft's MobSpawnInfo (host class); no mobs spawn here.
package net.minecraft.world.biome;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;

public class MobSpawnInfo {
	/**
	 * The setters ignore their arguments, so, unlike Minecraft, no spawns are kept.
	 */
	public static class Builder {
		public MobSpawnInfo.Builder func_242571_a() {
			return this;
		}

		public MobSpawnInfo.Builder func_242575_a(EntityClassification classification, MobSpawnInfo.Spawners spawners) {
			return this;
		}

		public MobSpawnInfo func_242577_b() {
			return new MobSpawnInfo();
		}
	}

	public static class Spawners {
		public Spawners(EntityType type, int weight, int minCount, int maxCount) {
		}
	}
}
