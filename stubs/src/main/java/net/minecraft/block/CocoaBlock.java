// Stand-in for Minecraft's CocoaBlock (host class): a pod facing the log it hangs on, with an AGE of 0 to 2.
package net.minecraft.block;

import net.minecraft.state.IntegerProperty;
import net.minecraft.state.StateContainer;

public class CocoaBlock extends HorizontalBlock {
	public static final IntegerProperty field_176501_a = IntegerProperty.func_177719_a("age", 0, 2);

	public CocoaBlock(AbstractBlock.Properties properties) {
		super(properties);
	}

	@Override
	protected void func_206840_a(StateContainer.Builder<Block, BlockState> builder) {
		builder.func_206894_a(field_185512_D, field_176501_a);
	}
}
