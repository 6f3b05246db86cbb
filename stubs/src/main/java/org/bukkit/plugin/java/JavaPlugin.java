// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {
	public void onEnable(){
	}
	public void onDisable(){
	}
}
