/*
 * Checks what loading the mod leaves in Forge's registries and biome tables: the counts and names
 * of registered blocks, items and biomes, the block order that element sort ids produce, and the
 * dictionary types and spawn weights that common setup gives the biomes.
 */
package net.daltetro.crazybiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.daltetro.crazybiomes.world.biome.BlazeValleyBiome;
import net.daltetro.crazybiomes.world.biome.JungleForestBiome;
import net.daltetro.crazybiomes.world.biome.WoodedDeepslaticonBiome;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class CrazybiomesModTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static RegistryKey<Biome> key(Biome biome) {
		return RegistryKey.func_240903_a_(Registry.field_239720_u_, biome.getRegistryName());
	}

	private static List<BiomeManager.BiomeEntry> entries(BiomeManager.BiomeType type, Biome biome) {
		// Keeps the entries of one BiomeType whose key is identical to the biome's key; an empty
		// result makes the callers' get(0) throw.
		return BiomeManager.getBiomes(type).stream().filter(entry -> entry.getKey() == key(biome)).collect(Collectors.toList());
	}

	@Test
	void loadingRegistersBlocksItemsAndBiomesUnderTheirNames() {
		// Elements such as BlazeLogBlock queue one block and one item supplier each, hence the
		// matching counts of 26.
		assertEquals(26, ForgeRegistries.BLOCKS.getValues().size());
		assertEquals(26, ForgeRegistries.ITEMS.getValues().size());
		assertEquals(8, ForgeRegistries.BIOMES.getValues().size());
		assertSame(DeepslateBlock.block, ForgeRegistries.BLOCKS.getValue(new ResourceLocation("crazybiomes:deepslate")));
		assertSame(DeepslateBlock.block.func_199767_j(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("crazybiomes:deepslate")));
		assertSame(JungleForestBiome.biome, ForgeRegistries.BIOMES.getValue(new ResourceLocation("crazybiomes:jungle_forest")));
	}

	@Test
	void elementsRunInSortIdOrder() {
		List<String> expected = Arrays.asList("blaze_log", "blaze_leaves", "nycerlium_block", "nitregonic_wood", "nitregonic_log", "nitregonic_planks",
				"nitregonic_leaves", "nitregonic_stairs", "nitregonic_slab", "nitregonic_fence_gate", "nitregonic_pressure_plate", "nycagonic_wood",
				"nycagonic_stairs", "deepslate", "cobbled_deepslate", "polished_deepslate", "polished_deepslate_slab", "polished_deepslate_stairs",
				"deepslate_bricks", "deepslate_brick_slab", "deepslate_brick_stairs", "cracked_deepslate_tiles", "deepslate_copper_ore", "cut_copper",
				"cut_copper_slab", "cut_copper_stairs");
		// Registry order must equal supplier order, which is element order after sorting by sort
		// id: blaze_log (30) comes before blaze_leaves (31), and cobbled_deepslate (204) sits
		// later, right after deepslate.
		assertEquals(expected, ForgeRegistries.BLOCKS.getValues().stream().map(block -> block.getRegistryName().func_110623_a()).collect(Collectors.toList()));
	}

	@Test
	void commonSetupReachesEveryBiome() {
		// These types are expected once common setup has run each element's init; the biome's name
		// labels a failure.
		for (Biome biome : ForgeRegistries.BIOMES.getValues())
			assertFalse(BiomeDictionary.getTypes(key(biome)).isEmpty(), biome.getRegistryName().toString());
		// JungleForest must be listed as WARM with weight 15 and typed JUNGLE; BlazeValley must be
		// ICY with weight 10.
		assertEquals(15, entries(BiomeManager.BiomeType.WARM, JungleForestBiome.biome).get(0).weight);
		assertTrue(BiomeDictionary.getTypes(key(JungleForestBiome.biome)).contains(BiomeDictionary.Type.JUNGLE));
		assertEquals(10, entries(BiomeManager.BiomeType.ICY, BlazeValleyBiome.biome).get(0).weight);
		// WoodedDeepslaticon must have no BiomeManager entry of any type, yet still carry the
		// SAVANNA dictionary type.
		for (BiomeManager.BiomeType type : BiomeManager.BiomeType.values())
			assertTrue(entries(type, WoodedDeepslaticonBiome.biome).isEmpty());
		assertTrue(BiomeDictionary.getTypes(key(WoodedDeepslaticonBiome.biome)).contains(BiomeDictionary.Type.SAVANNA));
	}
}
