// Stand-in for Minecraft's GenerationStage (host class): the decoration stages the mod names.
package net.minecraft.world.gen;

public class GenerationStage {
	public enum Decoration {
		UNDERGROUND_ORES, VEGETAL_DECORATION
	}
}
