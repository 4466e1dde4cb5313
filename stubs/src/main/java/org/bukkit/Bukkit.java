// Stand-in for Bukkit's static entry point: the players of the running stand-in Server.
package org.bukkit;

import org.bukkit.entity.Player;

public class Bukkit {
	static Server server;

	public static Player getPlayer(String name) {
		// Exact, case-sensitive name only; Bukkit also matches a case-insensitive name prefix.
		return server.players.get(name);
	}

	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) {
			p.sendMessage(message);
		}
	}
}
