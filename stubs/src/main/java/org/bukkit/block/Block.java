// Stand-in for the Bukkit API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;

public class Block {
	private final World world;
	private final Location location;
	private Material type = Material.AIR;
	private final Sign sign = new Sign();
	public Block(World world, Location location){
		this.world = world;
		this.location = location;
	}
	public World getWorld(){ return world; }
	public Location getLocation(){ return location; }
	public Material getType(){ return type; }
	public void setType(Material type){
		this.type = type;
	}
	/**
	 * Returns the live sign here, while Bukkit returns a snapshot that needs update().
	 */
	public BlockState getState(){ return type == Material.WALL_SIGN ? sign : new BlockState(); }
}
