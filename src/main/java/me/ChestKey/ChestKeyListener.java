/*
 * Protects chests with wall signs placed beside them. A sign with a [PRIVATE] line locks any chest
 * on its four horizontal sides against players whose name is not also on it. Right-clicks and
 * chest breaks scan the chest's four side blocks for wall signs. Breaking a sign scans that sign
 * and looks for a neighbouring chest. Each handler builds two flags per event and cancels only
 * when ChestKey.UniPerm also refuses the bypass.
 */
package me.ChestKey;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class ChestKeyListener implements Listener{
	public ChestKey plugin;
	public ChestKeyListener(ChestKey instance){
		instance = this.plugin;
	}
	@EventHandler
	public void ignite (BlockIgniteEvent evt){
		int x = evt.getBlock().getLocation().getBlockX();
		int y = evt.getBlock().getLocation().getBlockY();
		int z = evt.getBlock().getLocation().getBlockZ();
		
		if(evt.getBlock().getType().equals(Material.DIAMOND_ORE)){
			evt.getBlock().getWorld().getBlockAt(x+1, y, z).setType(Material.FIRE);
			evt.getBlock().getWorld().getBlockAt(x, y, z-1).setType(Material.FIRE);
			evt.getBlock().getWorld().getBlockAt(x, y, z+1).setType(Material.FIRE);
			evt.getBlock().getWorld().getBlockAt(x-1, y, z).setType(Material.FIRE);
		}
	}
	
	@EventHandler
	public void interactChest(PlayerInteractEvent evt){
		// These ints act as booleans. priv becomes 1 once any scanned sign has a [PRIVATE] line,
		// and name becomes 1 once any line equals the player's name, ignoring case. Flags from all
		// four signs are combined, so a name on one sign unlocks a chest marked private by
		// another.
		int priv = 0;
		int name = 0;		
		String pname = evt.getPlayer().getName();
		
		// A click on air has no clicked block, so the type checks are skipped.
		if(evt.getClickedBlock() != null){
		// Only right-clicks on a chest are checked; left-clicks and other blocks pass through.
		if(evt.getClickedBlock().getType().equals(Material.CHEST)&& evt.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
			Location  loc = evt.getClickedBlock().getLocation();
			int x= loc.getBlockX();
			int y= loc.getBlockY();
			int z= loc.getBlockZ();

			
			// Only wall signs at the chest's height are read; standing signs or signs above it are
			// ignored. The scan stops at the first empty line, so with lines [PRIVATE], empty,
			// Steve, the name Steve is never read and Steve is locked out.
			if(evt.getPlayer().getWorld().getBlockAt(x-1, y, z).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x-1, y, z).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}			

				
				}			

			// The other three sides repeat the same scan; their order does not matter because the
			// flags only ever change from 0 to 1.
			if(evt.getPlayer().getWorld().getBlockAt(x+1, y, z).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x+1, y, z).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}
	
			
				}	

			if(evt.getPlayer().getWorld().getBlockAt(x, y, z+1).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x, y, z+1).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}
	
			
				}			

			if(evt.getPlayer().getWorld().getBlockAt(x, y, z-1).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x, y, z-1).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}				
				}		
		
			// Locked only when some sign is private and none names the player; operators and [MOD]
			// display names still get through.
			if( name ==0 && priv ==1){

				if(!ChestKey.UniPerm(pname, evt.getPlayer().getDisplayName())){
				evt.setCancelled(true);
				}
			}

		
		} 
		}
	}



	@EventHandler
	public void breakBlock(BlockBreakEvent evt){
		// The flags stay 0 when a sign rather than a chest is broken, since the chest branch runs
		// only for chests.
		int priv = 0;
		int name = 0;		
		String pname = evt.getPlayer().getName();
		

		// Breaking a chest uses the same four-sided sign scan and cancel rule as opening it.
		if(evt.getBlock().getType().equals(Material.CHEST)){
			Location  loc = evt.getBlock().getLocation();
			int x= loc.getBlockX();
			int y= loc.getBlockY();
			int z= loc.getBlockZ();

			
			if(evt.getPlayer().getWorld().getBlockAt(x-1, y, z).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x-1, y, z).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}			

				
				}			

			if(evt.getPlayer().getWorld().getBlockAt(x+1, y, z).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x+1, y, z).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}
	
			
				}	

			if(evt.getPlayer().getWorld().getBlockAt(x, y, z+1).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x, y, z+1).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}
	
			
				}			

			if(evt.getPlayer().getWorld().getBlockAt(x, y, z-1).getType().equals(Material.WALL_SIGN)){
				Sign sign = (Sign)evt.getPlayer().getWorld().getBlockAt(x, y, z-1).getState();

				for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
					}				
				}		
		
			if( name ==0 && priv ==1){

				if(!ChestKey.UniPerm(pname, evt.getPlayer().getDisplayName())){
				evt.setCancelled(true);
				}
			}

		
		} 
	
		// Breaking a private sign is blocked too, since removing the sign would unlock the chest;
		// bypass players skip this check entirely.
		if(evt.getBlock().getType().equals(Material.WALL_SIGN)){
			if(!ChestKey.UniPerm(pname, evt.getPlayer().getDisplayName())){
				Sign sign = (Sign)evt.getBlock().getState();

					// Only the broken sign sets the flags here, with the same rule of stopping at
					// the first empty line.
					for (int c = 0; c < sign.getLines().length && !sign.getLine(c).isEmpty();c++){
					if(sign.getLine(c).equalsIgnoreCase("[PRIVATE]")){
						priv=1;
					}		
					if(sign.getLine(c).equalsIgnoreCase(pname)){
						name=1;
					}	
				}
			
					Location  loc = evt.getBlock().getLocation();
						int x = loc.getBlockX();
						int y = loc.getBlockY();
						int z = loc.getBlockZ();

					// Cancelled if a chest sits on any horizontal side while the sign is private
					// and lacks the player's name; a sign with no neighbouring chest can be broken
					// freely.
					if(evt.getPlayer().getWorld().getBlockAt(x-1, y, z).getType().equals(Material.CHEST) && priv == 1 && name ==0){
						evt.setCancelled(true);
					}
					if(evt.getPlayer().getWorld().getBlockAt(x+1, y, z).getType().equals(Material.CHEST) && priv == 1 && name ==0){
						evt.setCancelled(true);
					}
					if(evt.getPlayer().getWorld().getBlockAt(x, y, z-1).getType().equals(Material.CHEST) && priv == 1 && name ==0){
						evt.setCancelled(true);
					}
					if(evt.getPlayer().getWorld().getBlockAt(x, y, z+1).getType().equals(Material.CHEST) && priv == 1 && name ==0){
						evt.setCancelled(true);
				}		
			
			}
	}
	
}
	

	
}
