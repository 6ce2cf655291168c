/*
 * Runs the mod's configured ore features and the cocoa and vine tree decorators against small
 * hand-built worlds and checks exactly which blocks change. generate fills a 3x3x3 cube, runs one
 * ore and records each position's block before and after; replaced reduces that record to the set
 * of blocks the ore overwrote. The decorator tests take decorators from each biome's first
 * vegetal-decoration feature and inspect what they place around given log positions.
 */
package net.daltetro.crazybiomes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.daltetro.crazybiomes.block.BlazeLogBlock;
import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.daltetro.crazybiomes.block.DeepslateCopperOreBlock;
import net.daltetro.crazybiomes.world.biome.BlazeValleyBiome;
import net.daltetro.crazybiomes.world.biome.JungleForestBiome;
import net.daltetro.crazybiomes.world.biome.WoodedDeepslaticonBiome;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CocoaBlock;
import net.minecraft.block.VineBlock;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecorator;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class WorldGenerationTest {
	private static final BlockPos ORIGIN = new BlockPos(0, 12, 0);

	/**
	 * Every chance the decorators roll passes.
	 */
	private static final Random ALWAYS = new Random(0) {
		// Only nextFloat is pinned; nextInt and the other draws still follow the seed-0 sequence,
		// so they can vary between calls while staying the same on every run.
		@Override
		public float nextFloat() {
			return 0F;
		}
	};

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load();
	}

	private static RegistryKey<World> dimension(String name) {
		return RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation(name));
	}

	private static ConfiguredFeature<?, ?> configured(String name) {
		return WorldGenRegistries.field_243653_e.func_82594_a(new ResourceLocation(name));
	}

	/**
	 * Runs the ore on a 3x3x3 cube around the origin, filled with the given blocks in turn, and
	 * returns each position's block before and after.
	 */
	private static Map<BlockPos, Block[]> generate(String feature, RegistryKey<World> dimension, Block... fill) {
		ServerWorld world = new ServerWorld(dimension);
		Map<BlockPos, Block[]> blocks = new HashMap<>();
		// i walks 0 to 26 across the cube and picks fill blocks in rotation: with two fill blocks,
		// even indices get fill[0] and odd ones fill[1], giving 14 and 13 positions; with three, 9
		// each.
		int i = 0;
		for (int x = -1; x <= 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -1; z <= 1; z++) {
					BlockPos pos = ORIGIN.func_177982_a(x, y, z);
					world.func_180501_a(pos, fill[i++ % fill.length].func_176223_P(), 2);
					// The before value is read back from the world rather than taken from fill,
					// and slot 1 stays null until the feature has run.
					blocks.put(pos, new Block[] { world.func_180495_p(pos).func_177230_c(), null });
				}
		// The fixed seed 7 makes the ore's shape repeat on every run; the generator argument is
		// null.
		boolean placed = configured(feature).func_242765_a(world, null, new Random(7), ORIGIN);
		// Writes into the same arrays held in the map, so each entry becomes {before, after}.
		blocks.forEach((pos, before) -> before[1] = world.func_180495_p(pos).func_177230_c());
		// The feature's return value must agree with whether anything changed, so reporting
		// placement with no change fails, as does changing blocks while reporting none.
		assertEquals(placed, blocks.values().stream().anyMatch(change -> change[0] != change[1]));
		return blocks;
	}

	private static Set<Block> replaced(Map<BlockPos, Block[]> blocks, Block ore) {
		Set<Block> replaced = new HashSet<>();
		for (Block[] change : blocks.values()) {
			if (change[0] != change[1]) {
				// Every changed position must now hold the given ore; the set gathers what stood
				// there before, so an unchanged cube yields an empty set.
				assertSame(ore, change[1]);
				replaced.add(change[0]);
			}
		}
		return replaced;
	}

	@Test
	void deepslateReplacesOnlyStoneInItsDimensions() {
		// In these three dimensions, with the cube alternating Blocks.field_150348_b and
		// field_150346_d, the deepslate ore must replace some of the first and none of the second.
		for (String name : Arrays.asList("minecraft:overworld", "crazybiomes:the_romonia", "crazybiomes:the_gonicerlium"))
			assertEquals(new HashSet<>(Arrays.asList(Blocks.field_150348_b)),
					replaced(generate("crazybiomes:deepslate", dimension(name), Blocks.field_150348_b, Blocks.field_150346_d), DeepslateBlock.block), name);
		// In these two dimensions nothing may change, which through generate also means the
		// feature must report no placement.
		for (String name : Arrays.asList("minecraft:the_nether", "crazybiomes:the_deepslaticon"))
			assertTrue(replaced(generate("crazybiomes:deepslate", dimension(name), Blocks.field_150348_b), DeepslateBlock.block).isEmpty(), name);
	}

	@Test
	void copperOreAlsoReplacesDeepslateAndRunsInTheDeepslaticon() {
		Set<Block> expected = new HashSet<>(Arrays.asList(Blocks.field_150348_b, DeepslateBlock.block));
		// With three fill blocks, nine of each, the copper ore must replace both field_150348_b
		// and deepslate but never field_150346_d, in the overworld and in the_deepslaticon.
		for (String name : Arrays.asList("minecraft:overworld", "crazybiomes:the_deepslaticon"))
			assertEquals(expected, replaced(generate("crazybiomes:deepslate_copper_ore", dimension(name), Blocks.field_150348_b, DeepslateBlock.block,
					Blocks.field_150346_d), DeepslateCopperOreBlock.block), name);
		assertTrue(replaced(generate("crazybiomes:deepslate_copper_ore", dimension("minecraft:the_nether"), Blocks.field_150348_b),
				DeepslateCopperOreBlock.block).isEmpty());
	}

	@Test
	void everyBiomeHoldsBothOreFeatures() {
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			// The stage's ordinal indexes the biome's per-stage feature lists; suppliers are
			// resolved so contains can compare configured features.
			List<ConfiguredFeature<?, ?>> ores = biome.func_242440_e().func_242498_c().get(GenerationStage.Decoration.UNDERGROUND_ORES.ordinal()).stream()
					.map(Supplier::get).collect(Collectors.toList());
			assertTrue(ores.contains(configured("crazybiomes:deepslate")), biome.getRegistryName().toString());
			assertTrue(ores.contains(configured("crazybiomes:deepslate_copper_ore")), biome.getRegistryName().toString());
		}
	}

	private static List<TreeDecorator> decorators(Biome biome) {
		ConfiguredFeature<?, ?> tree = biome.func_242440_e().func_242498_c().get(GenerationStage.Decoration.VEGETAL_DECORATION.ordinal()).get(0).get();
		// Assumes the biome's first vegetal-decoration feature is a tree; any other config fails
		// the cast.
		return ((BaseTreeFeatureConfig) tree.field_222738_b).decorators;
	}

	@Test
	void cocoaGrowsOnlyIntoAirBesideTheLowestThreeLogs() {
		for (Biome biome : Arrays.asList(JungleForestBiome.biome, BlazeValleyBiome.biome)) {
			ServerWorld world = new ServerWorld(World.field_234918_g_);
			// Four stacked logs at y 64 to 67; only the lowest three may get pods.
			List<BlockPos> logs = Arrays.asList(new BlockPos(0, 64, 0), new BlockPos(0, 65, 0), new BlockPos(0, 66, 0), new BlockPos(0, 67, 0));
			for (BlockPos log : logs)
				world.func_180501_a(log, BlazeLogBlock.block.func_176223_P(), 2);
			// Fills the east side of the y-65 log, one of the twelve candidate spots, so the
			// decorator must skip it.
			BlockPos stone = new BlockPos(1, 65, 0);
			world.func_180501_a(stone, Blocks.field_150348_b.func_176223_P(), 2);
			Set<BlockPos> changed = new HashSet<>();
			TreeDecorator cocoa = decorators(biome).stream().filter(decorator -> decorator instanceof CocoaTreeDecorator).findFirst().get();
			cocoa.func_225576_a_(world, ALWAYS, logs, Arrays.asList(), changed, new MutableBoundingBox());
			// four sides of three logs, less the one held by stone
			assertEquals(11, changed.size(), biome.getRegistryName().toString());
			Set<Integer> ages = new HashSet<>();
			for (BlockPos pos : changed) {
				assertTrue(pos.func_177956_o() <= 66);
				BlockState pod = world.func_180495_p(pos);
				assertSame(Blocks.field_150375_by, pod.func_177230_c());
				Direction facing = pod.func_177229_b(CocoaBlock.field_185512_D);
				// Stepping from a pod along its facing must land on a log: a pod at (1, 64, 0)
				// must face WEST to reach (0, 64, 0).
				assertTrue(logs.contains(pos.func_177982_a(facing.func_82601_c(), 0, facing.func_82599_e())), "pod faces its log");
				ages.add(pod.func_177229_b(CocoaBlock.field_176501_a));
			}
			// At least two distinct ages must appear among the eleven pods.
			assertTrue(ages.size() > 1, "pods grow at different ages");
			assertSame(Blocks.field_150348_b, world.func_180495_p(stone).func_177230_c());
		}
	}

	@Test
	void vineDecoratorsPlaceVinesThroughTheirOwnHook() {
		for (Biome biome : Arrays.asList(JungleForestBiome.biome, BlazeValleyBiome.biome, WoodedDeepslaticonBiome.biome)) {
			List<TreeDecorator> vines = decorators(biome).stream().filter(decorator -> !(decorator instanceof CocoaTreeDecorator)).collect(Collectors.toList());
			// Each of the three biomes must hold exactly two decorators besides cocoa, and each
			// one runs in a fresh world.
			assertEquals(2, vines.size());
			for (TreeDecorator decorator : vines) {
				ServerWorld world = new ServerWorld(World.field_234918_g_);
				List<BlockPos> positions = Arrays.asList(new BlockPos(5, 70, 5));
				world.func_180501_a(new BlockPos(5, 70, 4), Blocks.field_150348_b.func_176223_P(), 2);
				Set<BlockPos> changed = new HashSet<>();
				decorator.func_225576_a_(world, ALWAYS, positions, positions, changed, new MutableBoundingBox());
				// The four horizontal neighbours of (5, 70, 5), less the occupied (5, 70, 4),
				// leave three vines.
				assertEquals(3, changed.size());
				for (BlockPos pos : changed) {
					assertSame(Blocks.field_150395_bd, world.func_180495_p(pos).func_177230_c());
					for (Direction side : Direction.Plane.HORIZONTAL)
						assertEquals(positions.contains(pos.func_177982_a(side.func_82601_c(), 0, side.func_82599_e())),
								world.func_180495_p(pos).func_177229_b(VineBlock.func_176267_a(side)), "vine clings to the block it grew beside");
				}
				assertFalse(changed.contains(new BlockPos(5, 70, 4)));
			}
		}
	}
}
