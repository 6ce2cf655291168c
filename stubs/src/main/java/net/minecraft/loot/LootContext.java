// Stand-in for Minecraft's LootContext (host class); no loot tables are rolled.
package net.minecraft.loot;

public class LootContext {
	public static class Builder {
	}
}
