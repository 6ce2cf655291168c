// Stand-in for Minecraft's Item (host class).
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	/**
	 * Each block's item: the BlockItem made for it.
	 */
	public static final Map<Block, Item> field_179220_a = new HashMap<>();

	public Item(Item.Properties properties) {
	}

	public static class Properties {
		public Item.Properties func_200916_a(ItemGroup group) {
			// The group is dropped here, unlike Minecraft.
			return this;
		}
	}
}
