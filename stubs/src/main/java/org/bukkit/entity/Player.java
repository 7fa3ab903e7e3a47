// Stand-in for a Bukkit player: prints the chests it opens and closes, and clicks in the open one.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
	private Inventory open;

	public Player(String name, List<String> permissions) {
		super(name, permissions);
	}

	public void openInventory(Inventory inv) {
		open = inv;
		System.out.println("[" + getName() + "] opens " + inv.getName());
		ItemStack[] items = inv.getStorageContents();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				System.out.println("  " + i + ": " + items[i]);
			}
		}
	}

	public void closeInventory() {
		System.out.println("[" + getName() + "] closes " + open.getName());
		open = null;
	}

	/** A click the listeners leave uncancelled takes the item out of the chest. */
	public void click(int slot) throws ReflectiveOperationException {
		ItemStack[] items = open.getStorageContents();
		InventoryClickEvent e = new InventoryClickEvent(this, open, items[slot]);
		Bukkit.getPluginManager().callEvent(e);
		if (!e.isCancelled() && items[slot] != null) {
			System.out.println("[" + getName() + "] takes " + items[slot]);
			items[slot] = null;
		}
	}
}
