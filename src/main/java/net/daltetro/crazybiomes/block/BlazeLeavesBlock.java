/*
 * Element that contributes the blaze_leaves block and its block item. initElements queues two
 * suppliers: the block supplier builds CustomBlock, a LeavesBlock with fixed settings, and the
 * item supplier wraps whatever Forge has put into block by the time items are registered.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.LeavesBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class BlazeLeavesBlock extends CrazybiomesModElements.ModElement
{
	@ObjectHolder("crazybiomes:blaze_leaves")
	public static final Block block = null;
	public BlazeLeavesBlock(CrazybiomesModElements instance)
	{
		// Sort id 31 places this element after BlazeLogBlock (30) in load and registry order.
		super(instance, 31);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new BlazeLeavesBlock.CustomBlock());
		// block is read when the supplier runs, not when it is queued, so this relies on item
		// registration happening after the block has been registered and injected.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78031_c))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends LeavesBlock
	{
		public CustomBlock()
		{
			super(Properties.func_200945_a(Material.field_151584_j)
				.func_200947_a(SoundType.field_185850_c)
				.func_200948_a(0.42f, 0.42f)
				.func_235838_a_(s -> 0)
				.func_226896_b_());
			this.setRegistryName("blaze_leaves");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			// Returns the constant 1, which BlocksTest expects from both leaves blocks.
			return 1;
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
		{
			return 63;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			List<ItemStack> drops = super.func_220076_a(state, builder);
			if (!drops.isEmpty())
				return drops;
			// When the loot table yields nothing, the block drops a single copy of itself.
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
