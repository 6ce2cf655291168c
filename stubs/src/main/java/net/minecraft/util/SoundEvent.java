// Stand-in for Minecraft's SoundEvent (host class): a named sound; no sound is played.
package net.minecraft.util;

public class SoundEvent {
	public SoundEvent(ResourceLocation name) {
	}
}
