/*
 * Defines a custom overworld biome and registers it with Forge. The constructor puts
 * BiomeRegisterHandler on the mod event bus. When the Biome registry event fires, registerBiomes
 * builds the biome once from ambience, generation and spawn settings, stores it in the static
 * biome field and registers it. Later, init reads that same field to tag the biome in
 * BiomeDictionary and add it to BiomeManager, so it depends on registration having run first.
 * Three nested decorator classes shape the biome's tree, and each registers its own
 * TreeDecoratorType in a static block when registerBiomes first touches that class.
 */
package net.daltetro.crazybiomes.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.block.BlazeLeavesBlock;
import net.daltetro.crazybiomes.block.BlazeLogBlock;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.CocoaBlock;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.Direction;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.IWorldWriter;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeAmbience;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.Features;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.AcaciaFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.ForkyTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@CrazybiomesModElements.ModElement.Tag
public class BlazeValleyBiome extends CrazybiomesModElements.ModElement {
	public BlazeValleyBiome(CrazybiomesModElements instance) {
		super(instance, 29);
		// Registering an instance rather than the class means the non-static @SubscribeEvent
		// method registerBiomes is the one the bus picks up.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@SuppressWarnings("unchecked")
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means the biome is built and registered at most once; if the event
			// fires again, biome keeps the first value and nothing is registered twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-13418417).func_235246_b_(4159204)
						.func_235248_c_(329011).func_242539_d(-13418417).func_242540_e(-10129793)
						.func_242541_f(-10129793).func_235238_a_();
				// The surface builder config takes three block states; the last two are the same
				// block.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
										Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));

				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244145_k);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244156_v);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244138_d);
				// Custom tree with a BlazeLogBlock trunk and BlazeLeavesBlock foliage.
				// ForkyTrunkPlacer(10, 2, 2) adds two random parts of up to 2 each to a base of
				// 10, giving trunks of 10 to 14 blocks. Naming the three decorator classes here
				// loads them, which registers their TreeDecoratorTypes during this event.
				// AtSurfaceWithExtraConfig(4, 0.1f, 1) tries 4 trees per chunk, with a one-in-ten
				// chance of a fifth.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(BlazeLogBlock.block.func_176223_P()),
										new SimpleBlockStateProvider(BlazeLeavesBlock.block.func_176223_P()),
										new AcaciaFoliagePlacer(FeatureSpread.func_242252_a(2),
												FeatureSpread.func_242252_a(0)),
										new ForkyTrunkPlacer(10, 2, 2), new TwoLayerFeature(1, 0, 2))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance,
												CustomTrunkVineTreeDecorator.instance,
												new CustomCocoaTreeDecorator()))
										.func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(4, 0.1f, 1))));
				// NoiseDependant(-0.8D, 5, 4) picks the count from surface noise at the position:
				// 5 where the noise is below -0.8, and 4 otherwise.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_227248_z_
										.func_225566_b_(Features.Configs.field_243977_a)
										.func_227228_a_(Features.Placements.field_244002_m)
										.func_227228_a_(Placement.field_242900_d
												.func_227446_a_(new NoiseDependant(-0.8D, 5, 4))));

				// Shared vanilla feature groups; each call appends to the same builder, after the
				// two custom vegetation features.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);

				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);

				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243691_E(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243687_A(biomeGenerationSettings);

				// Every spawner below uses weight 20, and the last two numbers are the minimum and
				// maximum group size. Most groups are 4 to 4; a few spawn singly, one spawns 1 to
				// 4, and the ambient entry spawns 8.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200784_X, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200795_i, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE,
						new MobSpawnInfo.Spawners(EntityType.field_200796_j, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200792_f, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200748_an, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200727_aF, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200797_k, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200803_q, 20, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200759_ay, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT,
						new MobSpawnInfo.Spawners(EntityType.field_200791_e, 20, 8, 8));

				// The spawn and generation builders are finalised here, so anything added to them
				// after this line would not reach the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.FOREST)
						.func_205421_a(1f).func_205420_b(0.5f).func_205414_c(-1f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

				// The registry name carries the mod namespace, so no other prefix is applied.
				event.getRegistry().register(biome.setRegistryName("crazybiomes:blaze_valley"));
			}
		}
	}

	/**
	 * Looks up the biome's name in WorldGenRegistries and wraps it in a RegistryKey, which needs
	 * the biome field set by registerBiomes. The same key is built twice, once for the dictionary
	 * types and once for the BiomeManager entry.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.HOT, BiomeDictionary.Type.HILLS,
				BiomeDictionary.Type.WET);
		// Weight 10 is this biome's relative chance among the entries of the ICY type.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(
				RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 10));
	}

	/**
	 * Written only by registerBiomes and read by init; it is static so the static nested handler
	 * can reach it.
	 */
	public static Biome biome;

	/**
	 * Vine decorator holding no per-tree state, so one shared instance serves both the tree config
	 * and the codec.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		/**
		 * Reports tdt as this decorator's type. Static initialisers run in textual order, so
		 * instance and codec exist before the static block creates and registers tdt.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> placed, MutableBoundingBox bounds) {
			// The vine clings to the side that sideProperty names, at every position the
			// superclass picks.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), placed, bounds);
		}

		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			// Runs on first use of the class; the TreeDecoratorType wraps a unit codec that always
			// yields instance.
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("blaze_valley_lvtd");

			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}

	/**
	 * Same pattern as the leaf vine decorator, but built on the trunk vine base class and
	 * registered under its own name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter world, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> placed, MutableBoundingBox bounds) {
			// Places a vine with sideProperty set to true, passing placed and bounds through to
			// the shared helper.
			func_227423_a_(world, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), placed, bounds);
		}

		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("blaze_valley_tvtd");

			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}

	/**
	 * Cocoa decorator. super(0.2f) passes a probability to the base class, and the overriding
	 * method below applies its own 0.2 check.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public CustomCocoaTreeDecorator() {
			super(0.2f);
		}

		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions, Set<BlockPos> placed,
				MutableBoundingBox bounds) {
			// Continues only when nextFloat() is below 0.2, so about one tree in five gets cocoa.
			if (!(random.nextFloat() >= 0.2F)) {
				// only the lowest logs of the trunk get cocoa
				int baseY = trunkPositions.get(0).func_177956_o();
				// baseY comes from the first trunk position, so the list must be non-empty and
				// start at the base. For example, with a base at y 64, logs at 64, 65 and 66 pass
				// the filter and higher logs are skipped.
				trunkPositions.stream().filter((pos) -> {
					return pos.func_177956_o() - baseY <= 2;
				}).forEach((trunkPos) -> {
					// Each qualifying log gets four independent 25% rolls, one per horizontal
					// direction, which averages about one pod per log.
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// The pod goes one block out on the opposite side and faces direction,
							// pointing back toward the trunk.
							BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							if (Feature.func_236297_b_(world, blockpos)) {
								// random.nextInt(3) yields 0, 1 or 2 for the first property.
								BlockState blockstate = Blocks.field_150375_by.func_176223_P().func_206870_a(CocoaBlock.field_176501_a, random.nextInt(3))
										.func_206870_a(CocoaBlock.field_185512_D, direction);
								func_227423_a_(world, blockpos, blockstate, placed, bounds);
							}
						}
					}
				});
			}
		}

		/**
		 * The codec returns this instance, while registerBiomes builds its own with new; both
		 * carry the same 0.2 probability.
		 */
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt;
		static {
			tdt = new TreeDecoratorType(codec);
			tdt.setRegistryName("blaze_valley_ctd");

			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}
}
