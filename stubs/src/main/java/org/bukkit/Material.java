// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material {
	AIR, CHEST, WALL_SIGN, DIAMOND_ORE, FIRE
}
