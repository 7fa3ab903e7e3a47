// Stand-in for the Minecraft server's part: loads the plug-in named by plugin.yml, enables it, then
// runs the lines typed on standard input as players' and the console's actions (see README.md).
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Reads plugin.yml's main class, enables it, then replays each standard-input line as a join,
 * quit, command or chest click; unlike Bukkit, it never calls onLoad before onEnable.
 */
public class Start {
	static final String HELP = "join <name> [permission...] | quit <name> | <name>|console /<command> [args] | <name> click <slot>";
	static final CommandSender console = new CommandSender("CONSOLE", Arrays.asList());
	static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		load();
		System.out.println(HELP);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				run(line);
			} catch (Exception e) {
				System.out.println("? " + HELP);
			}
		}
	}

	public static void load() throws ReflectiveOperationException {
		Map<String, Object> yml = new Yaml().load(Start.class.getResourceAsStream("/plugin.yml"));
		Bukkit.players.clear();
		Bukkit.manager = new PluginManager();
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
		plugin.onEnable();
	}

	public static void run(String line) throws ReflectiveOperationException {
		String[] w = line.trim().split(" +");
		if (w[0].equals("join")) {
			Bukkit.players.add(new Player(w[1], Arrays.asList(w).subList(2, w.length)));
		} else if (w[0].equals("quit")) {
			Bukkit.players.remove(Bukkit.getPlayer(w[1]));
		} else if (w[1].startsWith("/")) {
			plugin.getCommand(w[1].substring(1)).execute(w[0].equals("console") ? console : Bukkit.getPlayer(w[0]), w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
		} else if (w[1].equals("click")) {
			Bukkit.getPlayer(w[0]).click(Integer.parseInt(w[2]));
		} else {
			throw new IllegalArgumentException(line);
		}
	}
}
