/*
 * Implements the excited command: no arguments broadcasts the excited template for the sender, and
 * one online player's name broadcasts excited-at with sender and target substituted. Other
 * argument counts and offline targets get a prefixed reply sent only to the sender. Every template
 * is read from the plugin's messages configuration, and & colour codes are converted before
 * sending.
 */
package commands.emotions;

import core.ChatFeelingsReloaded;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Excited implements CommandExecutor {
	ChatFeelingsReloaded plugin;
	public Excited(ChatFeelingsReloaded i) {
		this.plugin = i;
	}
	public void msg(CommandSender s, String msg) {
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			String ms = plugin.msg().getString("excited");
			ms = ms.replace("%player%", s.getName());
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ms));
			return true;
		}
		if(args.length == 1) {
			// The target must be online; otherwise the not-online text is sent back to the sender.
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("not-online"));
				return true;
			}
			String ms = plugin.msg().getString("excited-at");
			ms = ms.replace("%player%", s.getName());
			ms = ms.replace("%target%", t.getName());
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ms));
			return true;
		}
		else {
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("incorrect-usage"));
		}
		// Reached only with two or more arguments, and false lets Bukkit append the usage line.
		return false;
	}
}
