/*
 * Runs a database read for one delivery context inside the event store's own transaction handling.
 * The requestCode chooses the query. Kind 0 answers whether any stored event belongs to the
 * context. Every other kind hands the context to the store's inTransaction helper and returns its
 * result as an Iterable.
 */
package app.telemetry;

import app.ui.TaggedDispatcher;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import delivery.DeliveryContext;

import storage.SqlEventStore;

import sync.CriticalWork;

public final class QueryTask implements CriticalWork {
    public final int kind;
    public final DeliveryContext event;
    public final ProgressReporter owner;

    public QueryTask(ProgressReporter progressreporter, DeliveryContext mTaskBean, int requestCode) {
        this.kind = requestCode;
        this.owner = progressreporter;
        this.event = mTaskBean;
    }

    @Override
    public final Object execute() {
        // Kind 0 returns a Boolean. Any other value falls through to the default branch.
        switch (this.kind) {
            case 0:
                {
                    DeliveryContext context = this.event;
                    SqlEventStore store = (SqlEventStore) this.owner.eventStore;
                    SQLiteDatabase database = store.getDatabase();
                    // The context id lookup and the existence query share one transaction. The
                    // finally at the end always closes it, and it commits only if
                    // setTransactionSuccessful was reached.
                    database.beginTransaction();
                    Boolean hasEvents;
                    try {
                        // A context with no stored id cannot own events, so the answer is false
                        // without running the query.
                        Long contextId = SqlEventStore.findContextId(database, context);
                        if (contextId == null) {
                            hasEvents = Boolean.FALSE;
                        } else {
                            Cursor cursor = store.getDatabase()
                                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1",
                                    new String[]{contextId.toString()});
                            try {
                                // LIMIT 1 keeps the query cheap. moveToNext is true exactly when
                                // at least one matching row exists.
                                hasEvents = cursor.moveToNext();
                            } finally {
                                cursor.close();
                            }
                        }
                        database.setTransactionSuccessful();
                    } finally {
                        database.endTransaction();
                    }
                    return hasEvents;
                }
            default:
                {
                    SqlEventStore store = (SqlEventStore) this.owner.eventStore;
                    // getClass serves as a null check: a missing event store fails here with a
                    // NullPointerException.
                    store.getClass();
                    // Tag 9 selects which query TaggedDispatcher runs inside the store's
                    // transaction. Its result is cast to Iterable for the caller.
                    return (Iterable) store.inTransaction(new TaggedDispatcher(store, 9, this.event));
                }
        }
    }
}
