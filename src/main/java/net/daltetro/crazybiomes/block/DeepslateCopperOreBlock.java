/*
 * Defines an ore block and the world-generation feature that places it underground. The
 * constructor subscribes this element to the Forge bus for biome loading, and subscribes a handler
 * to the mod bus for feature registration. That handler registers a rule-test type, builds an
 * OreFeature that generates only in the overworld key or three mod dimensions, configures it with
 * the custom rule test and the ore's state, and registers both forms. Each loaded biome then gets
 * the configured feature in its underground ore stage.
 */
package net.daltetro.crazybiomes.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;
import net.minecraft.util.registry.WorldGenRegistries;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.GenerationStage;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.OreFeature;
import net.minecraft.world.gen.feature.OreFeatureConfig;
import net.minecraft.world.gen.feature.template.IRuleTestType;
import net.minecraft.world.gen.feature.template.RuleTest;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateCopperOreBlock extends CrazybiomesModElements.ModElement {
	/**
	 * Injected by Forge after block registration; registerFeature reads its state, so the block
	 * must be registered by then.
	 */
	@ObjectHolder("crazybiomes:deepslate_copper_ore")
	public static final Block block = null;

	public DeepslateCopperOreBlock(CrazybiomesModElements instance) {
		super(instance, 248);
		// Registering the instance lets addFeatureToBiomes receive BiomeLoadingEvent; the registry
		// handler goes on the mod bus, where registry events fire.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {
		public CustomBlock() {
			// Unlike the bricks, this block uses harvest level 1 and a vanilla SoundType constant
			// instead of a custom sound set.
			super(Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(4.5f, 3f)
					.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate_copper_ore");
		}

		// Blocks all light
		@Override
		public int func_200011_d(BlockState blockstate, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}

	/**
	 * All three fields stay null until registerFeature runs; func_215180_a and the biome supplier
	 * read them at call time, so calls made before that event see null.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;
	// The ore may replace stone and deepslate
	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The codec carries no data and always decodes to the single INSTANCE.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});

		/**
		 * Returns true only when the candidate block is Blocks.field_150348_b or
		 * DeepslateBlock.block; the random argument is ignored.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			if (blockAt.func_177230_c() == DeepslateBlock.block)
				blockCriteria = true;
			return blockCriteria;
		}

		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("crazybiomes:deepslate_copper_ore_match"),
					() -> CustomRuleTest.codec);
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				@Override
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					// Dimension keys are compared by reference, which works because RegistryKey
					// hands back one shared instance per registry and name, so a key rebuilt here
					// with the same name is the same object.
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, (new ResourceLocation("crazybiomes:the_romonia"))))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, (new ResourceLocation("crazybiomes:the_gonicerlium"))))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, (new ResourceLocation("crazybiomes:the_deepslaticon"))))
						dimensionCriteria = true;
					// Outside the four listed dimensions nothing is placed and the feature reports
					// false.
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// The third OreFeatureConfig argument, 17, is the vein size. block must already hold
			// the registered ore, which holds because Forge fires the block registry event before
			// feature registration.
			configuredFeature = feature
					.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 17))
					.func_242733_d(16).func_242728_a().func_242731_b(20);
			// The feature goes into the Forge feature registry, while the configured form is
			// registered directly in the vanilla world-generation registry under the same name.
			event.getRegistry().register(feature.setRegistryName("deepslate_copper_ore"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("crazybiomes:deepslate_copper_ore"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// Added to every biome with no biome filter. The lambda reads configuredFeature only when
		// generation calls it, not when it is added.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
