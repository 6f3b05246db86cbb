/*
 * Starts the plugin by registering the chest listener, and provides UniPerm, the bypass check that
 * listener consults before cancelling actions.
 */
package me.ChestKey;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class ChestKey extends JavaPlugin {
	public ChestKey plugin;
	public Logger logger =Logger.getLogger("Minecraft");
	public void onEnable(){
		logger.info("ChestKey is on!");
		Bukkit.getServer().getPluginManager().registerEvents(new ChestKeyListener(this), this);
	}
	public void onDisable(){
		logger.info("ChestKey is off!");
	}
/**
 * True for operators, or for a display name exactly matching the coloured [MOD] prefix followed by
 * the name.
 */
public static boolean UniPerm ( String name, String disname){
	String mod = ChatColor.DARK_BLUE + "[MOD]" + ChatColor.WHITE + name;
		if(!Bukkit.getPlayer(name).isOp() && !disname.equals(mod)){
		return false;
	}
		return true;
}
}
