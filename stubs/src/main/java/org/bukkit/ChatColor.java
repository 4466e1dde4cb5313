// Stand-in for Bukkit's ChatColor: turns alternate colour codes into Minecraft's.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char alt, String text) {
		char[] c = text.toCharArray();
		for (int i = 0; i < c.length - 1; i++) {
			if (c[i] == alt && "0123456789abcdefklmnor".indexOf(Character.toLowerCase(c[i + 1])) >= 0) {
				// Bukkit also lowercases the code letter after the '§'; this stub keeps its case.
				c[i] = '\u00a7';
			}
		}
		return new String(c);
	}
}
