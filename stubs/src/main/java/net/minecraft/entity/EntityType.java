// Stand-in for Minecraft's EntityType (host class): the vanilla entity types the mod names, a plain instance each.
package net.minecraft.entity;

/**
 * Bare instances with no factory, size or classification, which the game's entity types each
 * carry.
 */
public class EntityType {
	public static final EntityType field_200722_aA = new EntityType();
	public static final EntityType field_200725_aD = new EntityType();
	public static final EntityType field_200727_aF = new EntityType();
	public static final EntityType field_200737_ac = new EntityType();
	public static final EntityType field_200741_ag = new EntityType();
	public static final EntityType field_200748_an = new EntityType();
	public static final EntityType field_200759_ay = new EntityType();
	public static final EntityType field_200762_B = new EntityType();
	public static final EntityType field_200784_X = new EntityType();
	public static final EntityType field_200791_e = new EntityType();
	public static final EntityType field_200792_f = new EntityType();
	public static final EntityType field_200795_i = new EntityType();
	public static final EntityType field_200796_j = new EntityType();
	public static final EntityType field_200797_k = new EntityType();
	public static final EntityType field_200798_l = new EntityType();
	public static final EntityType field_200803_q = new EntityType();
}
