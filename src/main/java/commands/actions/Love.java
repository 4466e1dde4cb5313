/*
 * Reuses Action's one-target broadcast with the love message key.
 */
package commands.actions;

import core.ChatFeelingsReloaded;

public class Love extends Action {
	public Love(ChatFeelingsReloaded i) {
		super(i, "love");
	}
}
