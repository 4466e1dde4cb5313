/*
 * Reuses Action's one-target broadcast with the slap message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Slap extends Action {
	public Slap(ChatFeelingsReloaded i) {
		super(i, "slap");
	}
}
