/*
 * Reuses Action's one-target broadcast with the highfive message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Highfive extends Action {
	public Highfive(ChatFeelingsReloaded i) {
		super(i, "highfive");
	}
}
