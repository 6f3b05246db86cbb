// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	private static Server server;
	/**
	 * Bukkit refuses to replace a server that is already set, while this stub overwrites it.
	 */
	public static void setServer(Server s){
		server = s;
	}
	public static Server getServer(){ return server; }
	public static Player getPlayer(String name){ return server.players.get(name); }
}
