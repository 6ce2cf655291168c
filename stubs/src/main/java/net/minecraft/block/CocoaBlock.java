// Stand-in for Minecraft's CocoaBlock (host class): a pod facing the log it hangs on, with an AGE of 0 to 2.
package net.minecraft.block;

import com.google.common.collect.ImmutableList;

import net.minecraft.state.DirectionProperty;
import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;
import net.minecraft.util.Direction;

public class CocoaBlock extends Block {
	public static final DirectionProperty field_185512_D = DirectionProperty.func_196962_a("facing", ImmutableList.copyOf(Direction.Plane.HORIZONTAL));
	public static final IntegerProperty field_176501_a = IntegerProperty.func_177719_a("age", 0, 2);

	public CocoaBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, field_176501_a);
	}
}
