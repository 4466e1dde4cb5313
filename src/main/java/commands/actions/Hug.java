/*
 * Reuses Action's one-target broadcast with the hug message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Hug extends Action {
	public Hug(ChatFeelingsReloaded i) {
		super(i, "hug");
	}
}
