// Stand-in for Forge's EventBus (host class): calls the @SubscribeEvent methods whose event type matches.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	private final List<Object> targets = new ArrayList<>();
	private final List<Method> listeners = new ArrayList<>();

	@Override
	public void register(Object target) {
		// Only public methods of the object's class are scanned, so static listeners of a
		// registered Class are missed, whereas Forge registers those.
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				method.setAccessible(true);
				targets.add(target);
				listeners.add(method);
			}
		}
	}

	@Override
	public boolean post(Event event) {
		for (int i = 0; i < listeners.size(); i++) {
			Method method = listeners.get(i);
			if (method.getParameterTypes()[0].isInstance(event) && registryMatches(method, event)) {
				try {
					method.invoke(targets.get(i), event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Listener " + method + " failed", e.getCause() != null ? e.getCause() : e);
				}
			}
		}
		// This always returns false because nothing is cancelled, whereas Forge returns whether
		// the event was cancelled.
		return false;
	}

	/**
	 * A RegistryEvent.Register<T> listener hears only the registry of T's raw class.
	 */
	private static boolean registryMatches(Method method, Event event) {
		if (!(event instanceof RegistryEvent.Register))
			return true;
		Type parameter = method.getGenericParameterTypes()[0];
		if (!(parameter instanceof ParameterizedType))
			return true;
		Type entry = ((ParameterizedType) parameter).getActualTypeArguments()[0];
		if (entry instanceof ParameterizedType)
			entry = ((ParameterizedType) entry).getRawType();
		return entry == ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType();
	}
}
