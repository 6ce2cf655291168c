// Stand-in for Minecraft's AbstractTrunkPlacer (host class).
package net.minecraft.world.gen.trunkplacer;

public abstract class AbstractTrunkPlacer {
	public AbstractTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
	}
}
