// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.World;

public class Player {
	private final String name, displayName;
	private final boolean op;
	private final World world;
	/**
	 * These values are fixed here, while Bukkit allows setDisplayName and setOp.
	 */
	public Player(String name, String displayName, boolean op, World world){
		this.name = name;
		this.displayName = displayName;
		this.op = op;
		this.world = world;
	}
	public String getName(){ return name; }
	public String getDisplayName(){ return displayName; }
	public boolean isOp(){ return op; }
	public World getWorld(){ return world; }
}
