/*
 * Transaction commands that SqlStatement.finishTransaction selects by ordinal, so their order
 * matters.
 */
package app.sqlite.bridge;

import kotlin.enums.EnumEntriesKt;

public enum TransactionType {
	END,
	ROLLBACK,
	BEGIN_EXCLUSIVE,
	BEGIN_IMMEDIATE,
	BEGIN_DEFERRED;

	private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
