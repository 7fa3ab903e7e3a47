/*
 * Handles /report with a target and a reason: with exactly two arguments and an online target it
 * confirms to the sender, alerts every online holder of command.reportlist.use, and stores the
 * report; otherwise it replies with an error or usage message.
 */
package fr.solvador.Report;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(args.length == 2){
			// Bukkit.getPlayer also matches name prefixes, so the equality check accepts only the
			// exact name ignoring case, and the stored name uses the player's real spelling.
			if(Bukkit.getPlayer(args[0])!= null && Bukkit.getPlayer(args[0]).getName().equalsIgnoreCase(args[0])) {
				String reportedName =  Bukkit.getPlayer(args[0]).getName();
				sender.sendMessage("§6Vous avez report le joueur §9" +  reportedName + " §6pour : §c" + args[1] + "§6.");
				for(Player pla : Bukkit.getOnlinePlayers()) {
					if(pla.hasPermission("command.reportlist.use")) {
						pla.sendMessage("§6[Report] -> §cLe joueur §9" + sender.getName() + " §6a report §4" + reportedName +" §6pour : §2§l" + args[1] + "§6." );
					}
				}
				Report.addReport(args[1], reportedName, sender.getName());
			}else {
				sender.sendMessage("§cLe joueur " + args[0]+ " n'est pas connécté.");
			}
			
		}
		if(args.length != 2) {
			sender.sendMessage("§cErreur ! Utilise /report <Player> <Raison>.");
		}
		return true;
	}

}
