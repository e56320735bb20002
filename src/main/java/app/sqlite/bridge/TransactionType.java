package app.sqlite.bridge;

import app.dispatch.MenuItems;

/**
 * SqlStatement.finishTransaction maps these by ordinal, so reordering constants changes behavior.
 */
public enum TransactionType {
	END,
	ROLLBACK,
	BEGIN_EXCLUSIVE,
	BEGIN_IMMEDIATE,
	BEGIN_DEFERRED;

	private static final kh.a_2 $ENTRIES = MenuItems.entriesOf(values());
}
