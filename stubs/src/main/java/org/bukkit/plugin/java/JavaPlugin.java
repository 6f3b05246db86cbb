// Stand-in for the Bukkit API: the server creates the plugin's main class and enables it.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	public void onEnable(){
	}
	public void onDisable(){
	}
}
