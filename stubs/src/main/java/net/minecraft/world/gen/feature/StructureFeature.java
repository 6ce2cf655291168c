// Stand-in for Minecraft's StructureFeature (host class); no structures are built.
package net.minecraft.world.gen.feature;

public class StructureFeature {
}
