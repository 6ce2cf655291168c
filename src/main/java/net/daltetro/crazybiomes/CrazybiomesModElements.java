/*
 * Built once by CrazybiomesMod's constructor; the supplier lists it fills are read later by that
 * class's registry and setup handlers, so every element must have queued its suppliers before
 * those events fire.
 */
package net.daltetro.crazybiomes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds and creates the mod's elements, sorts them by sort id and collects what they supply.
 */
public class CrazybiomesModElements {
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	private final List<ModElement> elements = new ArrayList<>();

	public CrazybiomesModElements() {
		try {
			// Every class tagged as an element is found through Forge's scan of this mod's file.
			for (ModFileScanData.AnnotationData annotationData : ModList.get().getModFileById("crazybiomes").getFile().getScanResult().getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// A tagged class without a public constructor taking exactly
					// CrazybiomesModElements makes getConstructor throw, which surfaces as the
					// IllegalStateException below and stops loading.
					elements.add((ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Failed to create the mod elements", e);
		}
		// Sorting before initElements makes supplier order, and so registry order, follow sort id:
		// BlazeLogBlock (30) queues its block before BlazeLeavesBlock (31).
		Collections.sort(elements);
		elements.forEach(ModElement::initElements);
	}

	public List<ModElement> getElements() {
		return elements;
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final CrazybiomesModElements elements;
		private final int sortid;

		public ModElement(CrazybiomesModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			// Gives a negative, zero or positive result as this sort id is below, equal to or
			// above the other; equal ids keep their scan order because Collections.sort is stable.
			return this.sortid - other.sortid;
		}
	}
}
