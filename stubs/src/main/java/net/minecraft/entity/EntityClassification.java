// Stand-in for Minecraft's EntityClassification (host class).
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, AMBIENT
}
