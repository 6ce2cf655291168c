// Stand-in for Forge's BiomeDictionary (host class): keeps the types given to each biome.
package net.minecraftforge.common;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.biome.Biome;

public class BiomeDictionary {
	private static final Map<RegistryKey<Biome>, Set<Type>> TYPES = new HashMap<>();

	public static void addTypes(RegistryKey<Biome> biome, Type... types) {
		TYPES.computeIfAbsent(biome, key -> EnumSet.noneOf(Type.class)).addAll(Arrays.asList(types));
	}

	public static Set<Type> getTypes(RegistryKey<Biome> biome) {
		return Collections.unmodifiableSet(TYPES.getOrDefault(biome, EnumSet.noneOf(Type.class)));
	}

	/**
	 * This is an enum, so no types can be added, unlike Forge's Type class with getType.
	 */
	public enum Type {
		HOT, COLD, WET, DRY, SAVANNA, JUNGLE, FOREST, PLAINS, MOUNTAIN, HILLS, OCEAN, RIVER, WATER, BEACH, MODIFIED, OVERWORLD
	}
}
