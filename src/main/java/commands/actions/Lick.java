/*
 * Reuses Action's one-target broadcast with the lick message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Lick extends Action {
	public Lick(ChatFeelingsReloaded i) {
		super(i, "lick");
	}
}
