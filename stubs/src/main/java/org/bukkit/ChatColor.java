// Stand-in for the Bukkit API: a colour is the section sign and its code.
package org.bukkit;

public enum ChatColor {
	DARK_BLUE('1'), WHITE('f');
	private final char code;
	ChatColor(char code){
		this.code = code;
	}
	public String toString(){ return "\u00A7" + code; }
}
