// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.event.Event;

public class BlockIgniteEvent extends Event {
	private final Block block;
	/**
	 * Takes no ignite cause, unlike Bukkit.
	 */
	public BlockIgniteEvent(Block block){
		this.block = block;
	}
	public Block getBlock(){ return block; }
}
