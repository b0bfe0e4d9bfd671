// Stand-in for the Bukkit server API: the plugin's listeners, the events they get and the plugin's disabling.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void disablePlugin(JavaPlugin plugin) {
		if (plugin.enabled) {
			Bukkit.getLogger().info("[" + plugin.name + "] Disabling " + plugin.name);
			plugin.onDisable();
			plugin.enabled = false;
			listeners.clear();
		}
	}

	/**
	 * Handler exceptions reach the caller; Bukkit logs each and goes on to the other handlers.
	 */
	public void callEvent(Object event) throws Exception {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
	}
}
