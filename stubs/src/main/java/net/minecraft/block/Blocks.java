// Stand-in for Minecraft's Blocks (host class): the vanilla blocks the mod names, a plain instance each.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block();
	public static final Block field_150348_b = block();
	public static final Block field_150346_d = block();
	public static final Block field_150351_n = block();
	public static final Block field_150354_m = block();
	public static final Block field_150375_by = new CocoaBlock(AbstractBlock.Properties.func_200945_a(Material.field_151575_d));
	public static final Block field_150395_bd = new VineBlock(AbstractBlock.Properties.func_200945_a(Material.field_151584_j));
	public static final Block field_196617_K = block();
	public static final Block field_196620_N = block();
	public static final Block field_196642_W = block();
	public static final Block field_196648_Z = block();
	public static final Block field_196658_i = block();
	public static final Block field_222388_bz = block();

	/**
	 * Gives a bare Block, one material, no properties; the game's blocks differ in class and
	 * state.
	 */
	private static Block block() {
		return new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	}
}
