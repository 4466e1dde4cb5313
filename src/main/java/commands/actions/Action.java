package commands.actions;

import core.ChatFeelingsReloaded;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Shared executor for targeted actions; key selects the message text.
 */
public class Action implements CommandExecutor {
	ChatFeelingsReloaded plugin;
	String key;
	public Action(ChatFeelingsReloaded i, String key) {
		this.plugin = i;
		this.key = key;
	}
	public void msg(CommandSender s, String msg) {
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	/**
	 * One argument names the target and broadcasts the action's text to everyone. Any other count
	 * tells only the sender, and returning false makes Bukkit also print the command usage.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(args.length == 1) {
			// On a real server this also matches a name prefix; %target% then shows the matched
			// player's full name.
			Player t = Bukkit.getPlayer(args[0]);
			if(t == null) {
				msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("not-online"));
				return true;
			}
			String ms = plugin.msg().getString(key);
			ms = ms.replace("%player%", s.getName());
			ms = ms.replace("%target%", t.getName());
			// Every online player gets it, the sender included, not only the target.
			Bukkit.broadcastMessage(ChatColor.translateAlternateColorCodes('&', ms));
			return true;
		}
		else {
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("incorrect-usage"));
		}
		return false;
	}
}
