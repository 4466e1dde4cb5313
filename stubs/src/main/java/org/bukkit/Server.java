// Stand-in for a Minecraft server: loads a plug-in jar or classes folder as a server does and
// runs console lines "join NAME" and "NAME /command args".
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/**
	 * Keyed by exact name, so Bukkit.getPlayer here finds only exact names, where Bukkit also
	 * takes a case-insensitive prefix.
	 */
	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<String, Command> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public Server() {
		Bukkit.server = this;
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load(File jar, File plugins) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
		Map<String, Object> desc;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			desc = new Yaml().load(in);
		}
		((Map<String, Map<String, String>>) desc.get("commands")).forEach((n, c) -> commands.put(n, new Command(c.get("usage"))));
		JavaPlugin p = (JavaPlugin) loader.loadClass((String) desc.get("main")).getDeclaredConstructor().newInstance();
		p.init(this, (String) desc.get("name"), loader, plugins);
		p.onEnable();
		return p;
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Player join(String name) throws Exception {
		Player p = new Player(name);
		players.put(name, p);
		for (Listener l : listeners) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0] == PlayerJoinEvent.class) {
					m.invoke(l, new PlayerJoinEvent(p));
				}
			}
		}
		return p;
	}

	public void dispatchCommand(CommandSender sender, String line) {
		String[] w = line.trim().split(" +");
		// Only names under commands in plugin.yml are found; Bukkit also resolves their aliases.
		Command c = commands.get(w[0].toLowerCase());
		if (c == null) {
			sender.sendMessage("Unknown command: /" + w[0]);
			return;
		}
		try {
			if (!c.executor.onCommand(sender, c, w[0], Arrays.copyOfRange(w, 1, w.length))) {
				// Sent as written, where Bukkit replaces <command> with the label, splits lines
				// and skips an empty usage.
				sender.sendMessage(c.usage);
			}
		} catch (Exception e) {
			e.printStackTrace();
			sender.sendMessage("An internal error occurred while attempting to perform this command");
		}
	}

	public static void main(String[] args) throws Exception {
		Server s = new Server();
		s.load(new File(args[0]), new File("plugins"));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split(" +", 2);
			if (w.length == 2 && w[0].equals("join")) {
				s.join(w[1]);
			} else if (w.length == 2 && s.players.containsKey(w[0]) && w[1].startsWith("/")) {
				s.dispatchCommand(s.players.get(w[0]), w[1].substring(1));
			} else {
				System.out.println("Type: join NAME, or NAME /command args for a joined NAME");
			}
		}
	}
}
