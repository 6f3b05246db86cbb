// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/**
 * Bukkit's World is an interface.
 */
public class World {
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	public Block getBlockAt(int x, int y, int z){
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(this, new Location(x, y, z)));
	}
}
