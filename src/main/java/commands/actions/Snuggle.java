/*
 * Reuses Action's one-target broadcast with the snuggle message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Snuggle extends Action {
	public Snuggle(ChatFeelingsReloaded i) {
		super(i, "snuggle");
	}
}
