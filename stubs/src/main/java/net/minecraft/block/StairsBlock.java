// Stand-in for Minecraft's StairsBlock (host class): stairs take the state of their model block.
package net.minecraft.block;

import java.util.function.Supplier;

public class StairsBlock extends Block {
	public StairsBlock(Supplier<BlockState> modelState, AbstractBlock.Properties properties) {
		// The model state is ignored and there are no properties here, unlike Minecraft's stairs.
		super(properties);
	}
}
