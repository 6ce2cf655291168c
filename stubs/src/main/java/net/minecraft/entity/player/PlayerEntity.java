// Stand-in for Minecraft's PlayerEntity (host class): a player that keeps its experience total.
package net.minecraft.entity.player;

public class PlayerEntity {
	/**
	 * The experience total.
	 */
	public int field_71067_cb;

	public void func_195068_e(int amount) {
		// No clamp or level update here, unlike Minecraft, which keeps the total between 0 and
		// Integer.MAX_VALUE.
		this.field_71067_cb += amount;
	}
}
