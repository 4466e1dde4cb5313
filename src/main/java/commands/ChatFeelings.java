package commands;

import core.ChatFeelingsReloaded;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChatFeelings implements CommandExecutor {
	ChatFeelingsReloaded plugin;
	public ChatFeelings(ChatFeelingsReloaded i) {
		this.plugin = i;
	}
	public void msg(CommandSender s, String msg) {
		// Each '&' before a colour or format code becomes the section sign Minecraft reads.
		s.sendMessage(ChatColor.translateAlternateColorCodes('&', msg));
	}
	/**
	 * No arguments sends the help text and "reload" reloads messages.yml and config.yml, both to
	 * the sender only. Anything else gets the usage text, and returning false makes Bukkit also
	 * print the command usage.
	 */
	public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("help"));
			return true;
		}
		// Matched case-insensitively, so "RELOAD" also works; "reload" with any further argument
		// gets the usage text.
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			plugin.rlmsg();
			plugin.reloadConfig();
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("reloaded"));
			return true;
		}
		else {
			msg(s, plugin.msg().getString("prefix") + plugin.msg().getString("incorrect-usage"));
		}
		return false;
	}
}
