/*
 * Adapts one statement interface to three backings chosen by constructor. Kind 0 forwards to a
 * SupportStatement, kind 1 to a NativeStatement compiled from the handle at construction, and kind
 * 2 runs a transaction command named by a TransactionType. Kinds 1 and 2 expose no rows, so their
 * read methods raise a "no row" error, and kind 2 binding raises "column index out of range".
 * Kinds 1 and 2 check the inherited closed flag before most operations and set it on close, while
 * kind 0 leaves closing to its delegate. finishTransaction is where each kind actually executes.
 */
package app.sqlite.bridge;

import app.gallery.view.MediaFileUtils;
import app.sqlite.compiled.NativeStatement;
import app.sqlite.support.DatabaseHandle;

import java.io.IOException;

import kotlin.NoWhenBranchMatchedException;

import app.collections.l_2;

public final class SqlStatement extends BaseStatement {
	public final int kind;
	/**
	 * Holds a SupportStatement, NativeStatement or TransactionType to match kind; each method
	 * casts it accordingly.
	 */
	public final Object delegate;

	/**
	 * Binds go straight through for kind 0, and for kind 1 only while open. Kind 2 always reports
	 * error 25, because a transaction command takes no parameters.
	 */
	@Override
	public final void bindBlob(int index, byte[] value) {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).bindBlob(index, value);
				return;
			case 1:
				throwIfClosed();
				((NativeStatement) delegate).bindBlob(index, value);
				return;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(25, "column index out of range");
				throw null;
		}
	}

	@Override
	public final void bindNull(int index) {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).bindNull(index);
				return;
			case 1:
				throwIfClosed();
				((NativeStatement) delegate).bindNull(index);
				return;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(25, "column index out of range");
				throw null;
		}
	}

	@Override
	public final void bindText(int index, String str) {
		switch (kind) {
			case 0:
				l_2.f(str, "value");
				((SupportStatement) delegate).bindText(index, str);
				return;
			case 1:
				l_2.f(str, "value");
				throwIfClosed();
				((NativeStatement) delegate).bindString(index, str);
				return;
			default:
				l_2.f(str, "value");
				throwIfClosed();
				MediaFileUtils.throwSqlError(25, "column index out of range");
				throw null;
		}
	}

	@Override
	public final void bindLong(int index, long value) {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).bindLong(index, value);
				return;
			case 1:
				throwIfClosed();
				((NativeStatement) delegate).bindLong(index, value);
				return;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(25, "column index out of range");
				throw null;
		}
	}

	@Override
	public void clearBindings() {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).clearBindings();
				return;
			case 1:
				throwIfClosed();
				((NativeStatement) delegate).clearBindings();
				return;
			default:
				super.clearBindings();
				return;
		}
	}

	/**
	 * Kind 1 closes the native statement before marking itself closed, after which throwIfClosed
	 * rejects further use. Kind 2 has nothing to release.
	 */
	@Override
	public final void close() throws IOException {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).close();
				return;
			case 1:
				((NativeStatement) delegate).close();
				closed = true;
				return;
			default:
				closed = true;
				return;
		}
	}

	/**
	 * Compiled and transaction statements expose no result columns, so both report zero while
	 * open.
	 */
	@Override
	public final int getColumnCount() {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).getColumnCount();
			case 1:
				throwIfClosed();
				return 0;
			default:
				throwIfClosed();
				return 0;
		}
	}

	/**
	 * Only kind 0 can return values; the other kinds report error 21 "no row" once the open check
	 * passes.
	 */
	@Override
	public final String getString(int index) {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).getString(index);
			case 1:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
		}
	}

	@Override
	public final long getLong(int index) {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).getLong(index);
			case 1:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
		}
	}

	@Override
	public final byte[] getBlob(int index) {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).getBlob(index);
			case 1:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
		}
	}

	@Override
	public final String getText(int index) {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).getText(index);
			case 1:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
		}
	}

	@Override
	public final boolean isNull(int index) {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).isNull(index);
			case 1:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
			default:
				throwIfClosed();
				MediaFileUtils.throwSqlError(21, "no row");
				throw null;
		}
	}

	/**
	 * Kind 0 steps its delegate; other kinds use the BaseStatement behaviour.
	 */
	@Override
	public boolean step() {
		switch (kind) {
			case 0:
				return ((SupportStatement) delegate).step();
			default:
				return super.step();
		}
	}

	@Override
	public void reset() {
		switch (kind) {
			case 0:
				((SupportStatement) delegate).reset();
				return;
			default:
				super.reset();
				return;
		}
	}

	/**
	 * Kind 0 runs the delegate, then switches the handle's write-ahead logging to match the text
	 * in column 0, so it expects a journal mode result. Kind 1 executes the compiled statement,
	 * and kind 2 maps the TransactionType ordinal to handle calls. Every kind except 0 returns
	 * false.
	 */
	@Override
	public final boolean finishTransaction() {
		switch (kind) {
			case 0:
				SupportStatement statement = (SupportStatement) delegate;
				boolean result = statement.finishTransaction();
				// The journal mode reported by the statement decides the write-ahead logging state.
				boolean isWal = statement.getString(0).equalsIgnoreCase("wal");
				DatabaseHandle db = this.db;
				if(isWal) {
					db.enableWriteAheadLogging();
				} else {
					db.disableWriteAheadLogging();
				}
				return result;
			case 1:
				throwIfClosed();
				((NativeStatement) delegate).statement.execute();
				return false;
			default:
				// Ordinals follow declaration order. END commits by marking success before ending,
				// and ROLLBACK ends without marking success. BEGIN_EXCLUSIVE, BEGIN_IMMEDIATE and
				// BEGIN_DEFERRED call beginTransaction, beginTransactionNonExclusive and
				// beginTransactionReadUncommitted. Reordering the enum changes this mapping.
				int ordinal = ((TransactionType) delegate).ordinal();
				DatabaseHandle db2 = this.db;
				if (ordinal == 0) {
					db2.setTransactionSuccessful();
					db2.endTransaction();
				} else if (ordinal == 1) {
					db2.endTransaction();
				} else if (ordinal == 2) {
					db2.beginTransaction();
				} else if (ordinal == 3) {
					db2.beginTransactionNonExclusive();
				} else if (ordinal != 4) {
					throw new NoWhenBranchMatchedException();
				} else {
					db2.beginTransactionReadUncommitted();
				}
				return false;
		}
	}

	/**
	 * Kind 0 wraps a statement prepared elsewhere; the sql is kept only by the base class.
	 */
	public SqlStatement(DatabaseHandle handle, String sql, SupportStatement statement) {
		this.kind = 0;
		l_2.f(handle, "db");
		l_2.f(sql, "sql");
		super(handle, sql);
		this.delegate = statement;
	}

	public SqlStatement(DatabaseHandle handle, String sql, TransactionType transactionType) {
		this.kind = 2;
		l_2.f(handle, "db");
		l_2.f(sql, "sql");
		super(handle, sql);
		this.delegate = transactionType;
	}

	/**
	 * Kind 1 compiles sql on the handle here, so any failure from compileStatement surfaces from
	 * the constructor.
	 */
	public SqlStatement(DatabaseHandle handle, String sql) {
		this.kind = 1;
		l_2.f(handle, "db");
		l_2.f(sql, "sql");
		super(handle, sql);
		this.delegate = handle.compileStatement(sql);
	}
}
