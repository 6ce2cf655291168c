// Stand-in for Minecraft's Feature (host class): a registry entry that generates into a world.
package net.minecraft.world.gen.feature;

import com.mojang.serialization.Codec;

import java.util.Random;

import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends IFeatureConfig> extends ForgeRegistryEntry<Feature<?>> {
	public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = token();
	public static final Feature<IFeatureConfig> field_227248_z_ = token();
	public static final Feature<IFeatureConfig> field_227247_y_ = token();
	public static final Feature<SphereReplaceConfig> field_202285_ae = token();

	public Feature(Codec<FC> codec) {
	}

	/**
	 * A vanilla feature the mod only names; it places nothing here.
	 */
	private static <FC extends IFeatureConfig> Feature<FC> token() {
		return new Feature<FC>(null) {
			@Override
			public boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config) {
				return false;
			}
		};
	}

	public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
		return new ConfiguredFeature<>(this, config);
	}

	public abstract boolean func_241855_a(ISeedReader reader, ChunkGenerator generator, Random rand, BlockPos pos, FC config);

	/**
	 * Only the plain air block counts here, whereas Minecraft's check uses the state's isAir,
	 * which also takes cave and void air.
	 */
	public static boolean func_236297_b_(IBlockReader reader, BlockPos pos) {
		return reader.func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}
}
