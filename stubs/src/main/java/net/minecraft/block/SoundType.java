// Stand-in for Minecraft's SoundType (host class): the vanilla sound sets the mod names; no sound is played.
package net.minecraft.block;

public class SoundType {
	public static final SoundType field_185848_a = new SoundType();
	public static final SoundType field_185850_c = new SoundType();
	public static final SoundType field_185851_d = new SoundType();
	public static final SoundType field_185852_e = new SoundType();

	protected SoundType() {
	}
}
