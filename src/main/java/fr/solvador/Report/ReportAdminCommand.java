/*
 * Opens the 54-slot report list menu for players holding command.reportlist.use, filled by
 * Report.Intialister, after setting each stack's amount to 1. Players lacking the permission get a
 * refusal; non-player senders get no reply, and true is always returned.
 */
package fr.solvador.Report;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class ReportAdminCommand implements CommandExecutor{
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String msg, String[] args) {
		if(sender instanceof Player) {
			if(sender.hasPermission("command.reportlist.use")) {
				Inventory inv = Bukkit.createInventory(null, 54, "§6Report list");
				Report.Intialister(inv);
				Player p = (Player) sender;
				for(ItemStack it : inv.getStorageContents()) {
					if(it != null) {
					it.setAmount(1);
					}
				}
				p.openInventory(inv);
			}else {
				sender.sendMessage("§cVous n'avez pas accès à cette commande.");
			}
		}
		return true;
	}

}
