/*
 * On enable, binds /reportlist and /report to their executors, registers the Report listener that
 * captures the config its static methods use, and saves config defaults.
 */
package fr.solvador.Report;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Princ extends JavaPlugin implements Listener{
	
	
	public void onEnable() {
		
		
		getCommand("reportlist").setExecutor(new ReportAdminCommand());
		getCommand("report").setExecutor(new ReportCommand());
		Bukkit.getPluginManager().registerEvents(new Report(this), this);
		this.getConfig().options().copyDefaults(true);
		saveConfig();
		
	}

}
