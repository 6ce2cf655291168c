// Stand-in for Minecraft's StructureFeatures (host class): the vanilla structures the mod names, a plain instance each.
package net.minecraft.world.gen.feature.structure;

import net.minecraft.world.gen.feature.StructureFeature;

/**
 * Each field is a bare, distinct instance with no structure or config, unlike Minecraft's
 * configured structures.
 */
public class StructureFeatures {
	public static final StructureFeature field_244135_a = new StructureFeature();
	public static final StructureFeature field_244136_b = new StructureFeature();
	public static final StructureFeature field_244138_d = new StructureFeature();
	public static final StructureFeature field_244139_e = new StructureFeature();
	public static final StructureFeature field_244142_h = new StructureFeature();
	public static final StructureFeature field_244143_i = new StructureFeature();
	public static final StructureFeature field_244145_k = new StructureFeature();
	public static final StructureFeature field_244147_m = new StructureFeature();
	public static final StructureFeature field_244152_r = new StructureFeature();
	public static final StructureFeature field_244154_t = new StructureFeature();
	public static final StructureFeature field_244156_v = new StructureFeature();
	public static final StructureFeature field_244159_y = new StructureFeature();
}
