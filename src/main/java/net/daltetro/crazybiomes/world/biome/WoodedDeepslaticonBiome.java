/*
 * Builds and registers one snow biome whose surface is all the mod's deepslate block and whose
 * vegetation is tall blaze log and leaf trees trimmed by two custom tree decorators. The
 * constructor puts a handler on the mod event bus. On the Biome registry event the handler builds
 * the biome once, stores it in the shared static biome field and registers it. Forge fires that
 * event before common setup, and init then tags the same biome in BiomeDictionary. Each decorator
 * class registers its own TreeDecoratorType when the handler first reads its instance field.
 */
package net.daltetro.crazybiomes.world.biome;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;

import java.util.Set;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.block.BlazeLeavesBlock;
import net.daltetro.crazybiomes.block.BlazeLogBlock;
import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.state.BooleanProperty;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MutableBoundingBox;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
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
import net.minecraft.world.gen.foliageplacer.JungleFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.treedecorator.LeaveVineTreeDecorator;
import net.minecraft.world.gen.treedecorator.TreeDecoratorType;
import net.minecraft.world.gen.treedecorator.TrunkVineTreeDecorator;
import net.minecraft.world.gen.trunkplacer.MegaJungleTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

@CrazybiomesModElements.ModElement.Tag
public class WoodedDeepslaticonBiome extends CrazybiomesModElements.ModElement {
	/**
	 * Null until registerBiomes runs, then holds the one built biome; init reads it, so it must
	 * already be set.
	 */
	public static Biome biome;

	public WoodedDeepslaticonBiome(CrazybiomesModElements instance) {
		super(instance, 274);
		// Registering an instance, not the class, lets the bus find the non-static @SubscribeEvent
		// method on the handler.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check stops a repeated event from building or registering a second biome,
			// and the first one built is kept.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-13421773).func_235248_c_(-13421773)
						.func_242539_d(-10066330).func_242540_e(-13421773).func_242541_f(9470285).func_235238_a_();
				// SurfaceBuilderConfig takes the top, under and underwater states, and all three
				// get the same deepslate default state, so no separate dirt layer lies under the
				// surface.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(DeepslateBlock.block.func_176223_P(),
								DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P())));
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// Trunk height is base plus two random extras, 8 + 0..2 + 0..19, so 8 to 29
				// blocks. The decorator list holds the two singleton instances, and reading them
				// here first loads those classes, which registers their TreeDecoratorTypes.
				// AtSurfaceWithExtraConfig(4, 0.1f, 1) asks for 4 placements, with a 0.1 chance of
				// 1 more.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION, Feature.field_236291_c_
						.func_225566_b_(new BaseTreeFeatureConfig.Builder(new SimpleBlockStateProvider(BlazeLogBlock.block.func_176223_P()),
								new SimpleBlockStateProvider(BlazeLeavesBlock.block.func_176223_P()),
								new JungleFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 2),
								new MegaJungleTrunkPlacer(8, 2, 19), new TwoLayerFeature(1, 1, 2))
										.func_236703_a_(ImmutableList.of(CustomLeaveVineTreeDecorator.instance, CustomTrunkVineTreeDecorator.instance))
										.func_225568_b_())
						.func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(
								Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(4, 0.1f, 1))));
				// Each helper appends its own features to the same builder, so within a stage they
				// come after the tree feature added above.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243728_al(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243740_e(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243687_A(biomeGenerationSettings);
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				// The only spawn entry in this biome: weight 20, groups of 2 to 3.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 20, 2, 3));
				// Rain falls as snow, and the temperature of -1 makes it a frozen biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.FOREST).func_205421_a(1.4f)
						.func_205420_b(1.2f).func_205414_c(-1f).func_205417_d(1.0f).func_235097_a_(effects)
						.func_242458_a(mobSpawnInfo.func_242577_b()).func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The biome keeps this registry name, and init later finds its key through the
				// same biome object.
				event.getRegistry().register(biome.setRegistryName("crazybiomes:wooded_deepslaticon"));
			}
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Relies on registerBiomes having set biome; a null here would fail while the key is
		// built. Only dictionary tags are added, with no BiomeManager entry.
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.FOREST, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.COLD,
				BiomeDictionary.Type.WET, BiomeDictionary.Type.DRY, BiomeDictionary.Type.SAVANNA, BiomeDictionary.Type.OCEAN,
				BiomeDictionary.Type.RIVER, BiomeDictionary.Type.MODIFIED);
	}

	/**
	 * Singleton vine decorator whose codec always yields the same instance, so decoding never
	 * makes new objects.
	 */
	private static class CustomLeaveVineTreeDecorator extends LeaveVineTreeDecorator {
		public static final CustomLeaveVineTreeDecorator instance = new CustomLeaveVineTreeDecorator();
		public static Codec<LeaveVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Runs once, when the class is first loaded, so the type is registered only a single
			// time.
			tdt.setRegistryName("wooded_deepslaticon_lvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Returns the registered tdt, so the decorator reports the same type whose codec gives
		 * back instance.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		/**
		 * Takes the default state of Blocks.field_150395_bd with the given sideProperty set to
		 * true, and passes it to func_227423_a_ with the same writer, position, changedBlocks and
		 * box.
		 */
		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), changedBlocks, boundingBox);
		}
	}

	/**
	 * Same singleton pattern as the leaf decorator, but its codec is typed on this subclass, and
	 * its type is registered under a separate name.
	 */
	private static class CustomTrunkVineTreeDecorator extends TrunkVineTreeDecorator {
		public static final CustomTrunkVineTreeDecorator instance = new CustomTrunkVineTreeDecorator();
		public static Codec<CustomTrunkVineTreeDecorator> codec = Codec.unit(() -> instance);
		public static TreeDecoratorType tdt = new TreeDecoratorType(codec);
		static {
			// Needs a name different from the leaf decorator's type, since both go into the same
			// Forge registry.
			tdt.setRegistryName("wooded_deepslaticon_tvtd");
			ForgeRegistries.TREE_DECORATOR_TYPES.register(tdt);
		}

		/**
		 * Gives back the tdt registered in this class's static block.
		 */
		protected TreeDecoratorType<?> func_230380_a_() {
			return tdt;
		}

		protected void func_227424_a_(IWorldWriter writer, BlockPos pos, BooleanProperty sideProperty, Set<BlockPos> changedBlocks,
				MutableBoundingBox boundingBox) {
			// Same placement as the leaf decorator: the side property is set true on the default
			// state before it is handed to func_227423_a_.
			func_227423_a_(writer, pos, Blocks.field_150395_bd.func_176223_P().func_206870_a(sideProperty, true), changedBlocks, boundingBox);
		}
	}
}
