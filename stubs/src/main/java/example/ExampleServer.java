// The example server run: the host's part, played on the stand-in for the Bukkit API.
package example;

import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ExampleServer {
	public static JavaPlugin enable() throws Exception {
		Properties yml = new Properties();
		// Reads plugin.yml as Java properties, so "main: x" gives main = x, while Bukkit parses
		// the file as YAML.
		yml.load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		// Builds the plugin with its no-argument constructor and calls only onEnable, while Bukkit
		// loads it through its own class loader and calls onLoad first.
		JavaPlugin plugin = (JavaPlugin)Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}
	public static Block sign(World world, int x, int z, String... lines){
		Block block = world.getBlockAt(x, 64, z);
		block.setType(Material.WALL_SIGN);
		for(int c = 0; c < lines.length; c++){
			((Sign)block.getState()).setLine(c, lines[c]);
		}
		return block;
	}
	public static boolean cancelled(Event event) throws Exception {
		Bukkit.getServer().getPluginManager().callEvent(event);
		return event.isCancelled();
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.setServer(server);
		JavaPlugin plugin = enable();
		World world = new World();
		Block chest = world.getBlockAt(0, 64, 0);
		chest.setType(Material.CHEST);
		Block sign = sign(world, 1, 0, "[PRIVATE]", "Alice");
		Player[] players = {new Player("Alice", "Alice", false, world), new Player("Bob", "Bob", false, world),
			new Player("Carol", "Carol", true, world), new Player("Dave", ChatColor.DARK_BLUE + "[MOD]" + ChatColor.WHITE + "Dave", false, world)};
		for(Player player : players){
			server.join(player);
			System.out.println(player.getName() + " opens the chest, breaks it, breaks the sign; cancelled: "
				+ cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, chest)) + ", "
				+ cancelled(new BlockBreakEvent(chest, player)) + ", " + cancelled(new BlockBreakEvent(sign, player)));
		}
		Block ore = world.getBlockAt(10, 64, 10);
		ore.setType(Material.DIAMOND_ORE);
		cancelled(new BlockIgniteEvent(ore));
		System.out.println("Beside the ignited diamond ore: " + world.getBlockAt(11, 64, 10).getType() + " " + world.getBlockAt(9, 64, 10).getType()
			+ " " + world.getBlockAt(10, 64, 11).getType() + " " + world.getBlockAt(10, 64, 9).getType());
		plugin.onDisable();
	}
}
