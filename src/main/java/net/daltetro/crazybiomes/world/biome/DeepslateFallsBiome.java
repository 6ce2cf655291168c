/*
 * Defines and registers a second custom biome in the same way as BlazeValleyBiome. The constructor
 * puts BiomeRegisterHandler on the mod event bus, and registerBiomes builds the biome once and
 * stores it in the static biome field. Later, init tags that biome in BiomeDictionary. The surface
 * is DeepslateBlock throughout, and the biome has one custom tree feature and a single monster
 * spawner. Unlike BlazeValleyBiome, init adds no BiomeManager entry.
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
public class DeepslateFallsBiome extends CrazybiomesModElements.ModElement {
	public DeepslateFallsBiome(CrazybiomesModElements instance) {
		super(instance, 272);
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}

	@SuppressWarnings("unchecked")
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Guards against building and registering a second time if the event repeats.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-13421773)
						.func_235248_c_(-13421773).func_242539_d(-10066330).func_242540_e(10387789)
						.func_242541_f(9470285).func_235238_a_();
				// All three surface states are DeepslateBlock, so the top, under and underwater
				// layers all use it.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(DeepslateBlock.block.func_176223_P(),
										DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P())));

				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);

				// StraightTrunkPlacer(2, 2, 0) gives trunks of 2 to 4 blocks. BlobFoliagePlacer
				// gets 2 and 0 as spreads and 3 as its height. AtSurfaceWithExtraConfig(8, 0.1f,
				// 1) tries 8 trees per chunk, with a one-in-ten chance of a ninth.
				biomeGenerationSettings
						.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
								Feature.field_236291_c_.func_225566_b_(
										new BaseTreeFeatureConfig.Builder(
												new SimpleBlockStateProvider(Blocks.field_222388_bz.func_176223_P()),
												new SimpleBlockStateProvider(Blocks.field_150350_a.func_176223_P()),
												new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
												new StraightTrunkPlacer(2, 2, 0), new TwoLayerFeature(1, 0, 1))
												.func_236700_a_().func_225568_b_())
								.func_227228_a_(Features.Placements.field_244001_l)
								.func_227228_a_(Placement.field_242902_f
										.func_227446_a_(new AtSurfaceWithExtraConfig(8, 0.1f, 1))));

				// Nine shared vanilla feature groups, appended to the same builder after the
				// custom tree.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243728_al(biomeGenerationSettings);

				MobSpawnInfo.Builder mobSpawnInfo = (new MobSpawnInfo.Builder()).func_242571_a();
				// The only spawner: weight 20, in groups of 2 to 3.
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER,
						new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 20, 2, 3));

				// Category is OCEAN with SNOW rain. The spawn and generation builders are
				// finalised here, so later changes to them would not reach the biome.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW).func_205419_a(Biome.Category.OCEAN)
						.func_205421_a(1.7F).func_205420_b(0.7F).func_205414_c(-1f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();

				event.getRegistry().register(biome.setRegistryName("crazybiomes:deepslate_falls"));
			}
		}
	}

	/**
	 * Reads the static biome set by registerBiomes to build its RegistryKey, so registration must
	 * already have run. It then attaches nine dictionary types to that key.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.FOREST, BiomeDictionary.Type.PLAINS,
				BiomeDictionary.Type.MOUNTAIN, BiomeDictionary.Type.HILLS, BiomeDictionary.Type.WET,
				BiomeDictionary.Type.DRY, BiomeDictionary.Type.RIVER, BiomeDictionary.Type.WATER,
				BiomeDictionary.Type.OVERWORLD);
	}

	/**
	 * Set only in registerBiomes and read by init.
	 */
	public static Biome biome;
}
