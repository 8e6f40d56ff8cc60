// Stands in for the Bukkit server: the registered listeners, and the events handed to them.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	// Hands the event to every @EventHandler method that takes it; the first failure is thrown
	// once all of them had it.
	public void callEvent(Object event) throws Exception {
		Exception failure = null;
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
						&& method.getParameterTypes()[0].isInstance(event)) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						failure = failure == null ? e : failure;
					}
				}
			}
		}
		if (failure != null) {
			throw failure;
		}
	}
}
