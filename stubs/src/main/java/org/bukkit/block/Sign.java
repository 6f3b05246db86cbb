// Stand-in for the Bukkit API.
package org.bukkit.block;

/**
 * Lacks Bukkit's update(), so writes apply at once.
 */
public class Sign extends BlockState {
	private final String[] lines = {"", "", "", ""};
	public String[] getLines(){ return lines; }
	public String getLine(int index){ return lines[index]; }
	public void setLine(int index, String line){
		lines[index] = line;
	}
}
