// Stand-in for Minecraft's FenceGateBlock (host class).
package net.minecraft.block;

public class FenceGateBlock extends Block {
	/**
	 * No state properties here, unlike Minecraft's fence gate.
	 */
	public FenceGateBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
