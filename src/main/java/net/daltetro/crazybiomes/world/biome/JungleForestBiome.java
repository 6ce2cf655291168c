/*
 * Builds a custom forest-category biome and registers it with Forge. A handler on the mod event
 * bus builds the biome once, on the biome registry event. It assembles ambience, surface,
 * structures, vegetation and mob spawns, then stores the result in a static field. The
 * common-setup hook later reads that field to tag the biome in the biome dictionary and add it to
 * the warm biome list, so it depends on the registry event having run first. Three nested
 * tree-decorator subclasses feed the tree feature, and each registers its own TreeDecoratorType in
 * a static initializer when its class first loads.
 */
package net.daltetro.crazybiomes.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.List;
import java.util.Random;
import java.util.Set;

import net.daltetro.crazybiomes.CrazybiomesModElements;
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
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.NoiseDependant;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.CocoaTreeDecorator;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@CrazybiomesModElements.ModElement.Tag
public class JungleForestBiome extends CrazybiomesModElements.ModElement {
	/**
	 * Shared state: registerBiomes fills it once and init looks up its registry key, so it stays
	 * null until the registry event fires.
	 */
	public static Biome biome;

	public JungleForestBiome(CrazybiomesModElements instance) {
		// The 8 is passed unchanged to the ModElement base; registering the handler on the mod
		// event bus is what lets registerBiomes receive the Biome registry event.
		super(instance, 8);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {

			// Guards against building and registering a second biome if the event fires again; the
			// first instance is kept.
			if (biome == null) {

				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(0xC0D8FF).func_235246_b_(0x3F76E4)
						.func_235248_c_(0x050533).func_242539_d(0x79A6FF).func_242540_e(0x9E814D).func_242541_f(0x90814D)
						.func_235238_a_();

				// The surface config uses Blocks.field_196658_i for the top layer and
				// Blocks.field_150346_d for both lower layers; the disk features below reuse these
				// two states as their replace targets.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
								Blocks.field_150346_d.func_176223_P(), Blocks.field_150346_d.func_176223_P())));

				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244135_a);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244154_t);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244138_d);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244139_e);

				// StraightTrunkPlacer(7, 2, 0) gives a base trunk height of 7 plus random extras
				// bounded by 2 and 0, so 7 to 9 blocks. The foliage has a fixed radius of 2,
				// offset 0 and height 3, and all three custom decorators run on each tree.
				// AtSurfaceWithExtraConfig(4, 0.1F, 1) places 4 trees, with a 10% chance of 1
				// more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(Blocks.field_196620_N.func_176223_P()),
								new SimpleBlockStateProvider(Blocks.field_196648_Z.func_176223_P()), new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
								new StraightTrunkPlacer(7, 2, 0), new TwoLayerFeature(1, 0, 1)).func_236703_a_(ImmutableList.of(
										CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance, new CustomCocoaTreeDecorator())).func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l).func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(4, 0.1F, 1))));

				// NoiseDependant(-0.8D, 5, 8) chooses the count by noise: 5 where noise is below
				// -0.8, and 8 otherwise.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227248_z_.func_225566_b_(Features.Configs.field_243977_a).func_227228_a_(Features.Placements.field_244002_m).func_227228_a_(Placement.field_242900_d.func_227446_a_(new NoiseDependant(-0.8D, 5, 8))));

				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_227247_y_.func_225566_b_(Features.Configs.field_243980_d).func_227228_a_(Features.Placements.field_244000_k).func_227228_a_(Features.Placements.field_244001_l).func_242731_b(4));

				// Two sphere-replace features differ in block, radius spread ((2, 4) here, (2, 3)
				// next) and trailing count (2 here, 1 next); both replace only the surface's top
				// and filler states.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150354_m.func_176223_P(), FeatureSpread.func_242253_a(2, 4), 2,
								ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P()))).func_227228_a_(Features.Placements.field_244003_n).func_242731_b(2));
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae.func_225566_b_(new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(), FeatureSpread.func_242253_a(2, 3), 2,
								ImmutableList.of(Blocks.field_196658_i.func_176223_P(), Blocks.field_150346_d.func_176223_P()))).func_227228_a_(Features.Placements.field_244003_n).func_242731_b(1));

				// Default feature groups are appended after the custom ones, so within a stage the
				// custom features added above keep their earlier position.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243761_u(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243695_I(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243691_E(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);

				// Each spawner entry is (type, weight, min group, max group); every entry uses
				// weight 20, so entries within one classification are equally likely.
				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();

				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200737_ac, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200784_X, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200795_i, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.CREATURE, new MobSpawnInfo.Spawners(EntityType.field_200796_j, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200748_an, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200725_aD, 20, 4, 4));
				// Group size is fixed at 1, unlike the 4-to-4 groups around it.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200727_aF, 20, 1, 1));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200741_ag, 20, 4, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200797_k, 20, 4, 4));
				// Groups range from 1 to 4.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200803_q, 20, 1, 4));
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200759_ay, 20, 1, 1));
				// The only ambient entry, spawning in groups of exactly 8.
				mobSpawnInfo.func_242575_a(EntityClassification.AMBIENT, new MobSpawnInfo.Spawners(EntityType.field_200791_e, 20, 8, 8));

				// Sets the rain type, the FOREST category and four float parameters (0.5, 0.5,
				// 0.6, 0.5), then attaches the ambience and the built spawn and generation
				// settings; the final call yields the Biome stored in the static field.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.RAIN).func_205419_a(Biome.Category.FOREST).func_205421_a(0.5F).func_205420_b(0.5F).func_205414_c(0.6F)
						.func_205417_d(0.5F).func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

				// The registry name must be set before registering, because init later resolves
				// this biome's key through WorldGenRegistries.
				event.getRegistry().register(biome.setRegistryName("crazybiomes:jungle_forest"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Both calls build the same RegistryKey from the biome's key in the world-gen registry;
		// the weight of 15 sets the biome's share among warm biomes.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.FOREST, BiomeDictionary.Type.WET, BiomeDictionary.Type.JUNGLE, BiomeDictionary.Type.WATER);
		BiomeManager.addBiome(BiomeManager.BiomeType.WARM,
				new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)), 15));
	}

	/**
	 * The singleton instance is both the decorator placed in the tree config and the value the
	 * codec returns.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		/**
		 * Codec.unit encodes nothing and always decodes to the singleton, so this decorator has no
		 * serialized fields.
		 */
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		/**
		 * Initialized after codec in textual static order, so codec is ready here; the static
		 * block below registers it.
		 */
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> changedBlocks,
				MutableBoundingBox bounds) {
			// Places the Blocks.field_150395_bd state with the given side property set to true at
			// pos, through the inherited helper that records changedBlocks and bounds.
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), changedBlocks, bounds);
		}

		static {
			// Runs once, on first class load, which happens when registerBiomes first touches
			// instance while building the tree config.
			tdt.setRegistryName("jungle_forest_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}

	/**
	 * Follows the same override and registration pattern as the leaf decorator, but its codec is
	 * typed to the subclass.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> changedBlocks,
				MutableBoundingBox bounds) {
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), changedBlocks, bounds);
		}

		static {
			tdt.setRegistryName("jungle_forest_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}

	/**
	 * Passes probability 0.2 to the base class, and the overridden placement method below repeats
	 * a 0.2 check of its own.
	 */
	private static class CustomCocoaTreeDecorator extends CocoaTreeDecorator {
		public static final CustomCocoaTreeDecorator instance = new CustomCocoaTreeDecorator();
		public static Codec<CustomCocoaTreeDecorator> codec = Codec.unit(() -> {
			return instance;
		});
		public static TreeDecoratorType tdt = new TreeDecoratorType<>(codec);

		public CustomCocoaTreeDecorator() {
			// The biome config builds a new instance rather than using instance; both carry this
			// same 0.2.
			super(0.2F);
		}

		@Override
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		@Override
		public void func_225576_a_(ISeedReader world, Random random, List<BlockPos> trunkPositions, List<BlockPos> leafPositions,
				Set<BlockPos> changedBlocks, MutableBoundingBox bounds) {
			// Skips the whole tree when nextFloat() is 0.2 or more, so about one tree in five gets
			// pods.
			if (!(random.nextFloat() >= 0.2F)) {
				// The first trunk position sets the base height, which assumes trunkPositions is
				// non-empty. Only positions up to 2 above it qualify, so a base of 64 allows 64,
				// 65 and 66.
				int baseY = trunkPositions.get(0).func_177956_o();
				trunkPositions.stream().filter((pos) -> {
					return pos.func_177956_o() - baseY <= 2;
				}).forEach((trunkPos) -> {
					for (Direction direction : Direction.Plane.HORIZONTAL) {
						// Each of the four horizontal directions gets an independent 25% roll for
						// every qualifying trunk block.
						if (random.nextFloat() <= 0.25F) {
							Direction opposite = direction.func_176734_d();
							// The block goes on the side opposite direction, while its facing is
							// set to direction itself, so it points back at the trunk; for
							// example, east places it at x-1 facing east.
							BlockPos blockpos = trunkPos.func_177982_a(opposite.func_82601_c(), 0, opposite.func_82599_e());
							// Places only when Feature.func_236297_b_ accepts the target position.
							if (Feature.func_236297_b_(world, blockpos)) {
								// The first property gets random.nextInt(3), a value from 0 to 2.
								BlockState blockstate = Blocks.field_150375_by.func_176223_P().func_206870_a(CocoaBlock.field_176501_a, random.nextInt(3))
										.func_206870_a(CocoaBlock.field_185512_D, direction);
								this.func_227423_a_(world, blockpos, blockstate, changedBlocks, bounds);
							}
						}
					}
				});
			}
		}

		static {
			// Registered under its own name, alongside the other two decorator types.
			tdt.setRegistryName("jungle_forest_ctd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}
	}
}
