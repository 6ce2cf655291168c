/*
 * Adds a block with its item, plus an ore-style world-generation feature that places it. The
 * constructor hooks this element onto the Forge event bus for biome loading and a
 * FeatureRegisterHandler onto the mod bus for feature registration. Feature registration creates
 * the rule-test type, the dimension-limited ore feature and its configured form and stores them in
 * static fields. Every biome that loads then gets a supplier of that configured feature in its
 * underground-ores stage. When the loot table yields nothing, the block drops one cobbled
 * deepslate item, and player removal runs the shared procedure.
 */
package net.daltetro.crazybiomes.block;

import com.mojang.serialization.Codec;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.daltetro.crazybiomes.procedures.DeepslateBlockDestroyedByPlayerProcedure;
import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import net.minecraftforge.common.util.ForgeSoundType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class DeepslateBlock extends CrazybiomesModElements.ModElement {
	@ObjectHolder("crazybiomes:deepslate")
	public static final Block block = null;

	public DeepslateBlock(CrazybiomesModElements instance) {
		super(instance, 203);
		// Registering this instance makes addFeatureToBiomes receive BiomeLoadingEvent, while the
		// handler placed on the mod bus receives the feature registry event.
		MinecraftForge.EVENT_BUS.register(this);
		FMLJavaModLoadingContext.get().getModEventBus().register(new FeatureRegisterHandler());

	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block {

		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)
					.func_200947_a(new ForgeSoundType(1, 1, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.break"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.place"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					}, () -> {
						return new SoundEvent(new ResourceLocation("crazybiomes:block.deepslate.step"));
					})).func_200948_a(3f, 6f).func_235838_a_(s -> 0).harvestLevel(0)
					.harvestTool(ToolType.PICKAXE).func_235861_h_());
			setRegistryName("deepslate");
		}

		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos) {
			return 15;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			// The fallback is a stack of CobbledDeepslateBlock.block rather than this block; the
			// ItemStack constructor gives it a count of one.
			return Collections.singletonList(new ItemStack(CobbledDeepslateBlock.block));
		}

		@Override
		public boolean removedByPlayer(BlockState blockstate, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
			// super performs the removal first; the procedure then runs with only the player in
			// its map, and retval passes through unchanged.
			boolean retval = super.removedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				DeepslateBlockDestroyedByPlayerProcedure.executeProcedure($_dependencies);
			}
			return retval;
		}
	}

	/**
	 * All three are assigned only inside registerFeature and stay null before it runs.
	 */
	private static Feature<OreFeatureConfig> feature = null;
	private static ConfiguredFeature<?, ?> configuredFeature = null;
	private static IRuleTestType<CustomRuleTest> CUSTOM_MATCH = null;

	private static class CustomRuleTest extends RuleTest {
		static final CustomRuleTest INSTANCE = new CustomRuleTest();
		/**
		 * The codec always yields the single INSTANCE, so the test carries no data to serialize.
		 */
		static final Codec<CustomRuleTest> codec = Codec.unit(() -> {
			return INSTANCE;
		});

		/**
		 * Accepts a target only when its block, from func_177230_c, is exactly
		 * Blocks.field_150348_b; random is ignored, so the same state always gives the same
		 * answer.
		 */
		public boolean func_215181_a(BlockState blockAt, Random random) {
			boolean blockCriteria = false;
			if (blockAt.func_177230_c() == Blocks.field_150348_b)
				blockCriteria = true;
			return blockCriteria;
		}

		/**
		 * Returns the registered type, which is null if read before registerFeature has assigned
		 * CUSTOM_MATCH.
		 */
		protected IRuleTestType<?> func_215180_a() {
			return CUSTOM_MATCH;
		}
	}

	private static class FeatureRegisterHandler {
		@SubscribeEvent
		public void registerFeature(RegistryEvent.Register<Feature<?>> event) {
			// Initialize variables
			CUSTOM_MATCH = Registry.func_218322_a(Registry.field_218363_D, new ResourceLocation("crazybiomes:deepslate_match"), () -> {
				return CustomRuleTest.codec;
			});
			feature = new OreFeature(OreFeatureConfig.field_236566_a_) {
				// Compares the key of the world being generated by reference with three dimension
				// keys; any other dimension returns false without placing anything. A run in
				// crazybiomes:the_romonia, for example, passes and defers to OreFeature's own
				// placement.
				public boolean func_241855_a(ISeedReader world, ChunkGenerator generator, Random rand, BlockPos pos, OreFeatureConfig config) {
					RegistryKey<World> dimensionType = world.func_201672_e().func_234923_W_();
					boolean dimensionCriteria = false;
					if (dimensionType == World.field_234918_g_)
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("crazybiomes:the_romonia")))
						dimensionCriteria = true;
					if (dimensionType == RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("crazybiomes:the_gonicerlium")))
						dimensionCriteria = true;
					if (!dimensionCriteria)
						return false;
					return super.func_241855_a(world, generator, rand, pos, config);
				}
			};
			// func_176223_P is called on block here, so block must already be injected when this
			// event fires, or this line throws NullPointerException; 17 is the config's size
			// argument.
			configuredFeature = (feature.func_225566_b_(new OreFeatureConfig(CustomRuleTest.INSTANCE, block.func_176223_P(), 17))
					.func_242733_d(16).func_242728_a()).func_242731_b(20);
			// The feature goes into the event's registry, while the configured feature is
			// registered separately under crazybiomes:deepslate in WorldGenRegistries.
			event.getRegistry().register(feature.setRegistryName("deepslate"));
			Registry.func_218322_a(WorldGenRegistries.field_243653_e, new ResourceLocation("crazybiomes:deepslate"), configuredFeature);
		}
	}

	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		// The lambda reads configuredFeature when generation asks for it, not when this line runs,
		// and it is added to every loading biome with no biome filter.
		event.getGeneration().getFeatures(GenerationStage.Decoration.UNDERGROUND_ORES).add(() -> configuredFeature);
	}
}
