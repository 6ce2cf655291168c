// Stand-in for Forge's FMLJavaModLoadingContext (host class): the mod being loaded, and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
	/**
	 * One static context, where Forge keeps one per thread.
	 */
	private static FMLJavaModLoadingContext context = new FMLJavaModLoadingContext("minecraft");
	private final String namespace;
	private final IEventBus modEventBus = new EventBus();

	private FMLJavaModLoadingContext(String namespace) {
		this.namespace = namespace;
	}

	public static FMLJavaModLoadingContext get() {
		return context;
	}

	/**
	 * The loader starts a mod: its id becomes the active namespace, behind a fresh mod bus.
	 */
	public static void begin(String modId) {
		context = new FMLJavaModLoadingContext(modId);
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}

	public String getActiveNamespace() {
		return namespace;
	}
}
