// Stand-in for Bukkit's Material: the item types this plug-in uses.
package org.bukkit;

public enum Material {
	SKULL_ITEM, BOOK
}
