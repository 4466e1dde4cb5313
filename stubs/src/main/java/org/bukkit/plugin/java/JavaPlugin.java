// Stand-in for Bukkit's JavaPlugin: set up by the stand-in Server before onEnable.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private Server server;
	private URLClassLoader loader;
	private File dataFolder;
	private Logger logger;
	private FileConfiguration config;

	public void init(Server server, String name, URLClassLoader loader, File plugins) {
		this.server = server;
		this.loader = loader;
		this.dataFolder = new File(plugins, name);
		this.logger = Logger.getLogger(name);
	}

	public void onEnable() {
	}

	public Logger getLogger() {
		return logger;
	}

	public Server getServer() {
		return server;
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String name) {
		URL u = loader.findResource(name);
		try {
			return u == null ? null : u.openStream();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void saveResource(String name, boolean replace) {
		File f = new File(dataFolder, name);
		// An existing file is kept without a word, where Bukkit also logs a warning.
		if (f.exists() && !replace) {
			return;
		}
		f.getParentFile().mkdirs();
		// A name absent from the jar ends in a NullPointerException here; Bukkit throws
		// IllegalArgumentException.
		try (InputStream in = getResource(name)) {
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		InputStream in = getResource("config.yml");
		if (in != null) {
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(in, StandardCharsets.UTF_8)));
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			logger.log(Level.SEVERE, "Could not save config.yml", e);
		}
	}
}
