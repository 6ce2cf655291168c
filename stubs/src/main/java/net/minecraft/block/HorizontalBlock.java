// Stand-in for Minecraft's HorizontalBlock (host class): a block that faces one of the four horizontal directions.
package net.minecraft.block;

import com.google.common.collect.ImmutableList;

import net.minecraft.state.DirectionProperty;
import net.minecraft.util.Direction;

public abstract class HorizontalBlock extends Block {
	public static final DirectionProperty field_185512_D = DirectionProperty.func_196962_a("facing", ImmutableList.copyOf(Direction.Plane.HORIZONTAL));

	protected HorizontalBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
