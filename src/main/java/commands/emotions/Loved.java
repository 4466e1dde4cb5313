/*
 * Implements the loved command, which takes no target: with no arguments it broadcasts the loved
 * template with the sender's name, and any argument gets a private incorrect-usage reply with the
 * configured prefix.
 */
package commands.emotions;

import core.ChatFeelingsReloaded;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Loved implements CommandExecutor {
	ChatFeelingsReloaded plugin;
	public Loved(ChatFeelingsReloaded i) {
		this.plugin = i;
	}
	public void msg(CommandSender s, String msg) {
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			String ms = plugin.msg().getString("loved");
			ms = ms.replace("%player%", s.getName());
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ms));
			return true;
		}
		else {
			// Even one argument lands here, since there is no targeted form of this command.
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("incorrect-usage"));
		}
		// Returning false after the reply makes Bukkit show the registered usage too.
		return false;
	}
}
