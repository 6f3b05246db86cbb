/*
 * Checks a chest-locking plugin, started from plugin.yml, by firing events at the example server
 * and asserting whether its listener cancels them. JUnit builds a new instance for each test, so
 * each test gets its own server, world, chest and players, which @Before installs before enabling
 * the plugin.
 */
package me.ChestKey;

import static example.ExampleServer.*;
import static org.junit.Assert.*;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.Before;
import org.junit.Test;

public class ChestKeyTest {
	Server server = new Server();
	World world = new World();
	Block chest = world.getBlockAt(0, 64, 0);
	/**
	 * These stay below server and world because join uses both while the fields are initialized in
	 * order.
	 */
	Player alice = join("Alice", false, "Alice");
	Player bob = join("Bob", false, "Bob");
	/**
	 * The x and z offsets from the chest at (0, 0) to its four side neighbours.
	 */
	static final int[][] SIDES = {{1, 0}, {-1, 0}, {0, 1}, {0, -1}};

	@Before
	public void enablePlugin() throws Exception {
		// cancelled() dispatches through Bukkit.getServer(), so this test's server must be set
		// before any event is fired.
		Bukkit.setServer(server);
		chest.setType(Material.CHEST);
		enable();
	}
	Player join(String name, boolean op, String displayName){
		Player player = new Player(name, displayName, op, world);
		server.join(player);
		return player;
	}
	boolean opens(Player player) throws Exception {
		return !cancelled(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, chest));
	}

	@Test
	public void enabledFromPluginYmlItsListenerGetsEvents() throws Exception {
		sign(world, 1, 0, "[PRIVATE]");
		assertFalse(opens(bob));
	}

	@Test
	public void ignitedDiamondOreAloneSetsFireOnItsFourSides() throws Exception {
		world.getBlockAt(5, 64, 5).setType(Material.DIAMOND_ORE);
		cancelled(new BlockIgniteEvent(world.getBlockAt(5, 64, 5)));
		cancelled(new BlockIgniteEvent(chest));
		// Expects fire on all four sides of the ore at (5, 5), and air at (1, 0) beside the
		// ignited chest.
		assertEquals("FIRE FIRE FIRE FIRE AIR", world.getBlockAt(6, 64, 5).getType() + " " + world.getBlockAt(4, 64, 5).getType() + " "
			+ world.getBlockAt(5, 64, 6).getType() + " " + world.getBlockAt(5, 64, 4).getType() + " " + world.getBlockAt(1, 64, 0).getType());
	}

	@Test
	public void privateChestOpensByRightClickToOwnerAlone() throws Exception {
		// Without brackets, the sign does not lock the chest.
		sign(world, 1, 0, "Private");
		assertTrue(opens(bob));
		for(int[] side : SIDES){
			Block sign = sign(world, side[0], side[1], "[PRIVATE]", "Alice");
			assertFalse(opens(bob));
			assertTrue(opens(alice));
			// Only right-clicks are expected to be refused.
			assertFalse(cancelled(new PlayerInteractEvent(bob, Action.LEFT_CLICK_BLOCK, chest)));
			// Clears this side so that each pass leaves only one sign beside the chest.
			sign.setType(Material.AIR);
		}
	}

	@Test
	public void privateChestBreaksForOwnerAlone() throws Exception {
		for(int[] side : SIDES){
			Block sign = sign(world, side[0], side[1], "[PRIVATE]", "Alice");
			assertTrue(cancelled(new BlockBreakEvent(chest, bob)));
			assertFalse(cancelled(new BlockBreakEvent(chest, alice)));
			sign.setType(Material.AIR);
		}
	}

	@Test
	public void privateSignBesideChestBreaksForOwnerAlone() throws Exception {
		for(int[] side : SIDES){
			Block sign = sign(world, side[0], side[1], "[PRIVATE]", "Alice");
			assertTrue(cancelled(new BlockBreakEvent(sign, bob)));
			assertFalse(cancelled(new BlockBreakEvent(sign, alice)));
			sign.setType(Material.AIR);
		}
		// At (5, 5) the sign touches no chest, so Bob may break it.
		Block sign = sign(world, 5, 5, "[PRIVATE]");
		assertFalse(cancelled(new BlockBreakEvent(sign, bob)));
	}

	@Test
	public void ownerInAnyCaseOnAnyLineUntilAnEmptyLine() throws Exception {
		sign(world, 1, 0, "[private]", "Carol", "aLiCe");
		assertTrue(opens(alice));
		assertFalse(opens(bob));
		// sign() overwrites only the lines it is given, so this sign now reads "", "[PRIVATE]",
		// "aLiCe", "", and with an empty first line Bob opens the chest.
		sign(world, 1, 0, "", "[PRIVATE]");
		assertTrue(opens(bob));
		// The empty second line ends the owner list before Alice on the third line.
		sign(world, 1, 0, "[PRIVATE]", "", "Alice");
		assertFalse(opens(alice));
	}

	@Test
	public void opAndModDisplayNamePass() throws Exception {
		Block sign = sign(world, 1, 0, "[PRIVATE]");
		// Carol passes as an op, and Dave's display name holds [MOD] between colour codes, which
		// Eve's plain [MOD] lacks.
		for(Player player : new Player[]{join("Carol", true, "Carol"), join("Dave", false, ChatColor.DARK_BLUE + "[MOD]" + ChatColor.WHITE + "Dave")}){
			assertTrue(opens(player));
			assertFalse(cancelled(new BlockBreakEvent(chest, player)));
			assertFalse(cancelled(new BlockBreakEvent(sign, player)));
		}
		assertFalse(opens(join("Eve", false, "[MOD]Eve")));
	}
}
