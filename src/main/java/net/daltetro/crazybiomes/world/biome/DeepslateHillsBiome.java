/*
 * Builds one custom biome when Forge fires its biome registry event, then tags that biome in the
 * Forge biome dictionary during common setup. The constructor attaches a handler to the mod event
 * bus. The handler assembles ambience, generation settings and mob spawns through vanilla
 * builders, keeps the result in the static field and registers it under the crazybiomes namespace.
 * init reads that same static field later, so it depends on the registry event having already run.
 */
package net.daltetro.crazybiomes.world.biome;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.block.DeepslateBlock;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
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
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateHillsBiome extends CrazybiomesModElements.ModElement {
	/**
	 * Shared state between the handler, which fills it once, and init, which reads it; it stays
	 * null until the biome registry event has been handled.
	 */
	public static Biome biome;
	public DeepslateHillsBiome(CrazybiomesModElements instance) {
		super(instance, 271);
		// Registers a new handler instance, so Forge calls its non-static @SubscribeEvent method
		// on that object; without this line the biome is never built or registered.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// The null check means the biome is built and registered only on the first event; a
			// repeated event keeps the existing biome and registers nothing.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-13421773).func_235248_c_(-13421773)
						.func_242539_d(-10066330).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				// All three surface config slots take the default state of DeepslateBlock.block,
				// so that block must already be created when this event runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P())));
				// Each call adds one structure start to the settings, and this biome adds four;
				// DeepslateRuinsBiome adds field_244142_h as well, and DeepslaticonBiome leaves
				// out field_244143_i.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244143_i);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// StraightTrunkPlacer(2, 2, 0) gives a trunk of 2 plus 0 to 2 plus 0 blocks, so 2
				// to 4 tall, under a blob of foliage with radius 2 and height 3.
				// AtSurfaceWithExtraConfig(8, 0.1F, 1) asks for 8 placements with a 0.1 chance of
				// 1 extra, so 8 in most cases and 9 about one time in ten.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_236291_c_.func_225566_b_(
								(new BaseTreeFeatureConfig.Builder(
										new SimpleBlockStateProvider(Blocks.field_222388_bz.func_176223_P()),
										new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
										new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
										new StraightTrunkPlacer(2, 2, 0),
										new TwoLayerFeature(1, 0, 1))).func_236700_a_()
								.func_225568_b_()).func_227228_a_(Features.Placements.field_244001_l)
						.func_227228_a_(Placement.field_242902_f.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1F, 1))));
				// Each helper appends a group of vanilla features to the same builder in call
				// order; these eleven calls make the longest list of the three biomes in this
				// package.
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
				DefaultBiomeFeatures.func_243725_ai(biomeGenerationSettings);
				// One monster spawner, with weight 20 and groups of 2 to 3 of that entity type.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 20, 2, 3));
				// Sets SNOW rain and the OCEAN category, then four float values passed in order
				// (-0.5, 0.6, -1, 1). The Ruins biome uses -1 for the first value and Deepslaticon
				// uses 1.4 and 1.2 for the first two. Ambience, spawns and generation settings are
				// attached before func_242455_a builds the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW)
						.func_205419_a(Biome.Category.OCEAN).func_205421_a(-0.5f).func_205420_b(0.6f).func_205414_c(-1f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name must be unique across the mod.
				event.getRegistry().register(biome.setRegistryName("crazybiomes:deepslate_hills"));
			}
		}
	}
	/**
	 * Tags the registered biome in BiomeDictionary. Its key comes from looking up the static biome
	 * in WorldGenRegistries.field_243657_i, so registerBiomes must already have set the field. No
	 * BiomeManager.addBiome call is made here, unlike in DeepslateRuinsBiome.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.FOREST, BiomeDictionary.Type.MOUNTAIN,
				BiomeDictionary.Type.HILLS, BiomeDictionary.Type.DRY,
				BiomeDictionary.Type.OCEAN, BiomeDictionary.Type.RIVER, BiomeDictionary.Type.WATER);
	}
}
