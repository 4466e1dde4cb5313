// Stand-in for a Bukkit command declared in plugin.yml; the stand-in Server runs it.
package org.bukkit.command;

public class Command {
	public final String usage;
	public CommandExecutor executor;

	public Command(String usage) {
		this.usage = usage;
	}

	public void setExecutor(CommandExecutor executor) {
		// Null is kept as given; Bukkit's PluginCommand falls back to its owning plug-in instead.
		this.executor = executor;
	}
}
