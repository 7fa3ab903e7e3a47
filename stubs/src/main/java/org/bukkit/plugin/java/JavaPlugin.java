// Stand-in for Bukkit's JavaPlugin: the commands that plugin.yml declares, and the config kept in
// plugins/<name>/config.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
	private final Map<String, Command> commands = new HashMap<>();
	private final File file = new File("plugins/" + description.get("name"), "config.yml");
	private FileConfiguration config;

	public void onEnable() {
	}

	public Command getCommand(String name) {
		if (((Map<?, ?>) description.get("commands")).containsKey(name)) {
			commands.putIfAbsent(name, new Command(name));
		}
		return commands.get(name);
	}

	/**
	 * Reads only the file on disk; Bukkit also adds the jar's config.yml as defaults.
	 */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration(file);
		}
		return config;
	}

	public void saveConfig() {
		getConfig().save(file);
	}
}
