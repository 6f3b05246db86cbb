// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	private PluginManager pluginManager = new PluginManager();
	Map<String, Player> players = new HashMap<String, Player>();
	public PluginManager getPluginManager(){ return pluginManager; }
	/**
	 * Bukkit's Server has no join method.
	 */
	public void join(Player player){
		players.put(player.getName(), player);
	}
}
