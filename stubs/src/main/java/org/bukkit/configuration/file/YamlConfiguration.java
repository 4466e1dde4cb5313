// Stand-in for Bukkit's YamlConfiguration: reads YAML through snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader r = Files.newBufferedReader(file.toPath())) {
			return loadConfiguration(r);
		} catch (IOException e) {
			return new YamlConfiguration();
		}
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration c = new YamlConfiguration();
		// Malformed YAML throws here, where Bukkit logs it and returns empty.
		Map<String, Object> m = new Yaml().load(reader);
		if (m != null) {
			c.values.putAll(m);
		}
		return c;
	}
}
