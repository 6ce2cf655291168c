/*
 * Defines a deepslate-surfaced biome. It is built and registered once, when Forge fires its biome
 * registry event. During common setup it is tagged in the biome dictionary and added to the ICY
 * list of BiomeManager with weight 6. The constructor attaches the handler to the mod event bus.
 * The handler fills the static biome field, and init reads that field afterwards, so the registry
 * event has to run before common setup. It matches DeepslateHillsBiome except for an extra
 * structure, an extra sphere-replace feature, one fewer default feature group and a different
 * first float value.
 */
package net.daltetro.crazybiomes.world.biome;

import com.google.common.collect.ImmutableList;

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
import net.minecraft.world.gen.feature.SphereReplaceConfig;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.feature.structure.StructureFeatures;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.placement.AtSurfaceWithExtraConfig;
import net.minecraft.world.gen.placement.Placement;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateRuinsBiome extends CrazybiomesModElements.ModElement {
	/**
	 * Written once by the handler and read by init; it stays null until the biome registry event
	 * has been handled.
	 */
	public static Biome biome;
	public DeepslateRuinsBiome(CrazybiomesModElements instance) {
		super(instance, 270);
		// Without this registration the handler never receives the event, the biome stays null and
		// init has nothing to look up.
		FMLJavaModLoadingContext.get().getModEventBus().register(new BiomeRegisterHandler());
	}
	private static class BiomeRegisterHandler {
		@SubscribeEvent
		public void registerBiomes(RegistryEvent.Register<Biome> event) {
			// Builds and registers only on the first event; if the event fires again, the existing
			// biome is kept and nothing is registered twice.
			if (biome == null) {
				BiomeAmbience effects = new BiomeAmbience.Builder().func_235239_a_(-10066330).func_235246_b_(-13421773).func_235248_c_(-13421773)
						.func_242539_d(-10066330).func_242540_e(10387789).func_242541_f(9470285).func_235238_a_();
				// Every surface config slot uses the default state of DeepslateBlock.block, so
				// that block has to be created before this event runs.
				BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder()
						.func_242517_a(SurfaceBuilder.field_215396_G
								.func_242929_a(new SurfaceBuilderConfig(DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P())));
				// Five structure starts are added here; field_244142_h is the one not present in
				// the other two biomes of this package.
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244136_b);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244142_h);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244143_i);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244152_r);
				biomeGenerationSettings.func_242516_a(StructureFeatures.field_244147_m);
				// The tree trunk is 2 plus 0 to 2 plus 0 blocks, so 2 to 4 tall, with blob foliage
				// of radius 2 and height 3. The surface placement asks for 8 trees plus 1 extra
				// with chance 0.1.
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
				// Second vegetal feature: a SphereReplaceConfig that writes the state of
				// Blocks.field_150351_n with half-height 2. Its target list names the deepslate
				// state twice; the duplicate makes no difference, so only deepslate blocks are
				// replaced. It is registered after the trees, in the same decoration stage.
				biomeGenerationSettings.func_242513_a(GenerationStage.Decoration.VEGETAL_DECORATION,
						Feature.field_202285_ae.func_225566_b_(
								new SphereReplaceConfig(Blocks.field_150351_n.func_176223_P(),
										FeatureSpread.func_242253_a(2, 3), 2,
										ImmutableList.of(DeepslateBlock.block.func_176223_P(), DeepslateBlock.block.func_176223_P()))).func_227228_a_(Features.Placements.field_244003_n)
						.func_242731_b(8));
				// Adds vanilla feature groups to the builder in call order; this list has ten
				// calls, the same as DeepslateHillsBiome minus func_243740_e.
				DefaultBiomeFeatures.func_243738_d(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243750_j(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243730_an(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243752_l(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243751_k(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243723_ag(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243728_al(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243742_f(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243746_h(biomeGenerationSettings);
				DefaultBiomeFeatures.func_243725_ai(biomeGenerationSettings);
				// A single monster spawner: weight 20, groups of 2 to 3.
				MobSpawnInfo.Builder mobSpawnInfo = new MobSpawnInfo.Builder().func_242571_a();
				mobSpawnInfo.func_242575_a(EntityClassification.MONSTER, new MobSpawnInfo.Spawners(EntityType.field_200722_aA, 20, 2, 3));
				// SNOW rain, OCEAN category and the floats -1, 0.6, -1 and 1 in call order. Only
				// the first float differs from DeepslateHillsBiome, where it is -0.5.
				biome = new Biome.Builder().func_205415_a(Biome.RainType.SNOW)
						.func_205419_a(Biome.Category.OCEAN).func_205421_a(-1f).func_205420_b(0.6f).func_205414_c(-1f).func_205417_d(1f)
						.func_235097_a_(effects).func_242458_a(mobSpawnInfo.func_242577_b())
						.func_242457_a(biomeGenerationSettings.func_242508_a()).func_242455_a();
				// The registry name has to be unique within the mod and has to stay unique so that
				// it does not clash with the sibling biomes.
				event.getRegistry().register(biome.setRegistryName("crazybiomes:deepslate_ruins"));
			}
		}
	}
	/**
	 * Tags the biome in BiomeDictionary and then adds it to the ICY list of BiomeManager with
	 * weight 6. This is the only biome in this package that makes an addBiome call. Both calls
	 * build their key by looking up the static biome in WorldGenRegistries.field_243657_i, so
	 * registerBiomes must already have set it.
	 */
	@Override
	public void init(FMLCommonSetupEvent event) {
		BiomeDictionary.addTypes(RegistryKey.func_240903_a_(Registry.field_239720_u_, WorldGenRegistries.field_243657_i.func_177774_c(biome)),
				BiomeDictionary.Type.COLD, BiomeDictionary.Type.WET, BiomeDictionary.Type.OCEAN,
				BiomeDictionary.Type.WATER, BiomeDictionary.Type.OVERWORLD);
		// The weight is relative to the other entries of the same BiomeType: with weight 6 against
		// an entry of weight 12, this biome is chosen about one time in three.
		BiomeManager.addBiome(BiomeManager.BiomeType.ICY, new BiomeManager.BiomeEntry(RegistryKey.func_240903_a_(Registry.field_239720_u_,
				WorldGenRegistries.field_243657_i.func_177774_c(biome)), 6));
	}
}
