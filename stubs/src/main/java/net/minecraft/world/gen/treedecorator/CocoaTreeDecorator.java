// Stand-in for Minecraft's CocoaTreeDecorator (host class); the mod's own subclasses place the cocoa.
package net.minecraft.world.gen.treedecorator;

public abstract class CocoaTreeDecorator extends TreeDecorator {
	public CocoaTreeDecorator(float probability) {
	}
}
