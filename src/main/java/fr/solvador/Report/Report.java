/*
 * Keeps reports in the plugin config and runs the two-level staff menu. addReport appends entries
 * and getAllBook rebuilds them as Book objects. The list menu shows one head per reported player,
 * a head click opens that player's report books, and a book click deletes the matching entry. The
 * static fields are set only by the constructor, so a Report must exist before any static method
 * runs.
 */
package fr.solvador.Report;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class Report implements Listener{
	
	private static Princ pl;
	private static FileConfiguration config;
	public Report(Princ princ) {
		pl = princ;
		config = pl.getConfig();
	}
	
	// Les reports sont stockes dans trois listes paralleles : "hn" (raison), "pr" (joueur reporte), "pq" (auteur du report)
	public static void addReport(String HackName,String PlayerReport,String PlayerHowReport) {
		// Each list is read from config, or started empty when its key is absent, then one item is
		// appended to each so the new report sits at the same index in all three.
		List<String> hack;
		if(config.get("hn") != null) {
			hack =  config.getStringList("hn");
		}else {
			hack = new ArrayList<String>();
		}
		List<String> pr;
		if(config.get("pr") != null) {
			pr =  config.getStringList("pr");
		}else {
			pr = new ArrayList<String>();
		}
		List<String> howtor;
		if(config.get("pq") != null) {
			howtor =  config.getStringList("pq");
		}else {
			howtor = new ArrayList<String>();
		}
		hack.add(HackName);
		pr.add(PlayerReport);
		howtor.add(PlayerHowReport);
		config.set("hn", hack);
		config.set("pr", pr);
		config.set("pq", howtor);
		pl.saveConfig();
		
	}
	
	
	
	public static void Intialister(Inventory inv) {
		  ArrayList<Book> report = getAllBook();
		// getAllBook never returns null, so the size check is the one that ends early when no
		// reports exist.
		if(report== null || report.size() == 0 )
			return;
		List<String> test = new ArrayList<>();
		for(Book b : report ) {
		
			// test holds names already handled, so a player reported several times gets one head.
			// Bukkit.getPlayer returns null for an offline name, AjouterTete then throws, and the
			// empty catch skips that player.
			if(!test.contains(b.getPlayerReported())) {
				try {
					AjouterTete(Bukkit.getPlayer(b.getPlayerReported()),inv);
					test.add(b.getPlayerReported());
				}catch(Exception e) {}
			}
			
			
			
		}
		
		
	}
	
	private static void AjouterTete(Player pla,Inventory inv) {
		ItemStack item = new ItemStack(Material.SKULL_ITEM,1,(short) 3);
		ItemMeta meta = item.getItemMeta();
		// onClick strips this §6 prefix to recover the player's name.
		meta.setDisplayName("§6" + pla.getName());
		item.setItemMeta(meta);
		SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
		skullMeta.setOwner(pla.getName());
		item.setItemMeta(skullMeta);
		if(!inv.contains(item)) {
			inv.addItem(item);
		}
	}
	
	public static ArrayList<Book> getAllBook(){
		ArrayList<Book> b = new ArrayList<Book>();
		if(config.get("pq")!= null) {
			// The count from pq also indexes hn and pr, relying on equal lengths. Counting down
			// yields newest first: three entries give indices 2, 1, 0.
			int i  = config.getStringList("pq").size();
			List<String> hack =  config.getStringList("hn");
			List<String> pr = config.getStringList("pr");
			List<String> howtor = config.getStringList("pq");
			while(i>0) {
				b.add(new Book(hack.get(i-1), pr.get(i-1),howtor.get(i-1)));
				i--;
			}
			return b;
		}else {
			return b;
		}
		
	}
	 /**
	  * Both menus are told apart by inventory title and clicked item type; any exception along the
	  * way is swallowed.
	  */
	 @EventHandler
	    public void onClick(InventoryClickEvent e){
		 try {
		 boolean hasPerm = e.getWhoClicked().hasPermission("command.reportlist.use");
		 String name = e.getInventory().getName();
		 Material mat = e.getCurrentItem().getType();
		 if(name.equalsIgnoreCase("§6Report list") && hasPerm && mat == Material.SKULL_ITEM) {
			 e.setCancelled(true);
			 Player p = (Player)e.getWhoClicked();
			 p.closeInventory();
			 String[] args = e.getCurrentItem().getItemMeta().getDisplayName().split(" ");
			 // The last word of the head's name, minus §6, is the reported name; it goes into the
			 // new menu's title, which the book branch later matches.
			 String s = args[args.length - 1].replace("§6", "");
			 Inventory inv = Bukkit.createInventory(null, 27, "§6Report de " + s);
			  InitaliserDouble(inv,s);
			 p.openInventory(inv);
			 return;
		 }
		 else if(name.contains("§6Report de ") && hasPerm && mat == Material.BOOK) {
			 ArrayList<Book> report = getAllBook();
			 boolean x = false;
			 for(Book b : report) {
				 if(name.equalsIgnoreCase("§6Report de " + b.getPlayerReported())){
					 e.setCancelled(true);
					 e.getWhoClicked().closeInventory();
					 // x limits Remove to the first matching Book; the book's name without §9
					 // gives the reason, its first lore line without the prefix the reporter.
					 if(!x) {
						 Remove(b,e.getCurrentItem().getItemMeta().getDisplayName().replace("§9", ""),e.getCurrentItem().getItemMeta().getLore().get(0).replace("§6Joueur qui a report : §7", ""));
						 x = true;
						 }  
					 }
			 }
			 return;
		 }
		 
		 }catch(Exception ex) {}
	 }
	 
	private void InitaliserDouble(Inventory inv,String s) {
		List<Book> book = getAllBook();
		for(Book b : book) {
			if(b.getPlayerReported().equalsIgnoreCase(s)) {
				AddedReport(b,inv);
			}
		}
	}

	private void AddedReport(Book b, Inventory inv) {
		inv.addItem(getBookItem(b));
		
	}
	
	private ItemStack getBookItem(Book b) {
		ItemStack i = new ItemStack(Material.BOOK);
		ItemMeta m = i.getItemMeta();
		m.setDisplayName("§9" +b.getHack());
		m.setLore(Arrays.asList("§6Joueur qui a report : §7" + b.getPlayerQuiAReport()));
		i.setItemMeta(m);
		return i;
	}
	
	public void Remove(Book b,String name,String lore) {
		// Walks down from the last index and deletes every entry whose three values match ignoring
		// case; removing at t only shifts entries already visited, so none are skipped.
		int i  = config.getStringList("pq").size();
		List<String> hack =  config.getStringList("hn");
		List<String> pr =  config.getStringList("pr");
		List<String> howtor =  config.getStringList("pq");
		while(i>0) {
			int t = i-1;
			if(hack.get(t).equalsIgnoreCase(name) && pr.get(t).equalsIgnoreCase(b.getPlayerReported()) && howtor.get(t).equalsIgnoreCase(lore)) {
					hack.remove(t);
					pr.remove(t);
					howtor.remove(t);
					config.set("hn", hack);
					config.set("pr", pr);
					config.set("pq", howtor);
					pl.saveConfig();
					}
			i--; 
			}
	
	}
	

}
