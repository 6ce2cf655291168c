// Stand-in for Minecraft's LeavesBlock (host class).
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		// No state properties here, unlike Minecraft's leaves.
		super(properties);
	}
}
