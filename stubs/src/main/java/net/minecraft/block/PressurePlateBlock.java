// Stand-in for Minecraft's PressurePlateBlock (host class).
package net.minecraft.block;

public class PressurePlateBlock extends Block {
	/**
	 * Sensitivity is ignored and there is no powered property here, unlike Minecraft.
	 */
	public PressurePlateBlock(PressurePlateBlock.Sensitivity sensitivity, AbstractBlock.Properties properties) {
		super(properties);
	}

	public enum Sensitivity {
		EVERYTHING
	}
}
