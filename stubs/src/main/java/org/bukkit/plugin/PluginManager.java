// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	public void callEvent(Event event) throws Exception {
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				Class<?>[] types = method.getParameterTypes();
				// Handlers run in no priority order and their errors escape, while Bukkit sorts
				// them by priority and logs their errors.
				if(method.isAnnotationPresent(EventHandler.class) && types.length == 1 && types[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}
}
