/*
 * Reuses Action's one-target broadcast with the punch message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Punch extends Action {
	public Punch(ChatFeelingsReloaded i) {
		super(i, "punch");
	}
}
