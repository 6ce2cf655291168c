/*
 * Registers an axis-oriented wood block and its block item with the mod's element system, with the
 * same state handling as the mod's log block. The AXIS property is declared in func_206840_a,
 * defaulted to Y in the constructor, set from the placement context, and swapped between X and Z
 * on quarter turns. initElements queues the block supplier and an item supplier. The item supplier
 * reads the ObjectHolder field, so it needs the "nitregonic_wood" block registered first. Drops
 * fall back to a single item.
 */
package net.daltetro.crazybiomes.block;

import java.util.Collections;
import java.util.List;

import net.daltetro.crazybiomes.CrazybiomesModElements;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.state.EnumProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.state.properties.BlockStateProperties;
import net.minecraft.util.Direction;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ObjectHolder;

@CrazybiomesModElements.ModElement.Tag
public class NitregonicWoodBlock extends CrazybiomesModElements.ModElement
{
	/**
	 * Forge fills this after registration, provided the path matches the name set in CustomBlock.
	 */
	@ObjectHolder("crazybiomes:nitregonic_wood")
	public static final Block block = null;
	public NitregonicWoodBlock(CrazybiomesModElements instance)
	{
		super(instance, 36);
	}

	@Override
	public void initElements()
	{
		elements.blocks.add(() -> new NitregonicWoodBlock.CustomBlock());
		// Deferred because block is null until the registry has created and registered
		// CustomBlock.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b))
				.setRegistryName(block.getRegistryName()));
	}

	public static class CustomBlock extends Block
	{
		/**
		 * Shared vanilla axis property with the values X, Y and Z.
		 */
		public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.field_208148_A;
		public CustomBlock()
		{
			super(Properties.func_200945_a(Material.field_151575_d)
				.func_200947_a(SoundType.field_185848_a)
				.func_200948_a(4.2f, 3.6208074f)
				.func_235838_a_(s -> 0)
				.harvestLevel(0)
				.harvestTool(ToolType.AXE)
				.func_235861_h_());
			// Default orientation is vertical. This relies on AXIS having been added in
			// func_206840_a while the superclass constructor built the state container.
			this.func_180632_j(this.field_176227_L.func_177621_b().func_206870_a(AXIS, Direction.Axis.Y));
			this.setRegistryName("nitregonic_wood");
		}
		
		@Override
		public int func_200011_d(BlockState state, IBlockReader worldIn, BlockPos pos)
		{
			// Returns 15 regardless of state or position.
			return 15;
		}
		
		@Override
		protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder)
		{
			// Every use of AXIS on this block's states, including the default set in the
			// constructor, requires this registration.
			builder.func_206894_a(AXIS);
		}
		
		@Override
		public BlockState func_185499_a(BlockState state, Rotation rot)
		{
			// Rotating by 90 degrees either way turns an X-axis block into Z and a Z-axis block
			// into X. A Y-axis block, a 180-degree turn and no turn all return the state
			// unchanged, since those leave the axis where it was.
			if(rot==Rotation.CLOCKWISE_90 || rot==Rotation.COUNTERCLOCKWISE_90)
			{
				if(state.func_177229_b(AXIS)==Direction.Axis.X)
					return state.func_206870_a(AXIS, Direction.Axis.Z);
					
				if(state.func_177229_b(AXIS)==Direction.Axis.Z)
					return state.func_206870_a(AXIS, Direction.Axis.X);
			}
			return state;
		}
		
		@Override
		public BlockState func_196258_a(BlockItemUseContext context)
		{
			// The orientation comes from the axis of the direction in the placement context.
			// Placing against a face whose direction lies on Z yields a Z-axis block.
			Direction.Axis axis=context.func_196000_l().func_176740_k();
			return this.func_176223_P().func_206870_a(AXIS, axis);
		}
		
		@Override
		public int getFlammability(BlockState state, IBlockReader world, BlockPos pos, Direction face)
		{
			// Flammability is the same whatever the axis or the face.
			return 11;
		}
		
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder)
		{
			// Any loot-table output is kept. Otherwise one wood block is dropped, whatever its
			// axis.
			List<ItemStack> drops = super.func_220076_a(state, builder);
			if (!drops.isEmpty())
				return drops;
			return Collections.singletonList(new ItemStack(this, 1));
		}
	}
}
