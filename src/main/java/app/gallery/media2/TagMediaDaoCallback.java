/*
 * Runs one TagMediaData write on a SQLite connection. The kind chosen at construction picks the
 * adapter from the parent MediaSelection: the insert adapter from values, the delete adapter from
 * target, or the update adapter from handler. Each branch returns Unit.
 */
package app.gallery.media2;

import androidx.sqlite.SQLiteConnection;
import app.gallery.media2.selection.MediaSelection;

import renmero.items.TagMediaData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagMediaDaoCallback implements Function1 {
    public final int kind;
    public final MediaSelection parent;
    public final TagMediaData data;

    // kind 0 = insert, kind 1 = delete, any other kind = update
    public TagMediaDaoCallback(MediaSelection parent, TagMediaData data, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.data = data;
    }

    @Override
    public final Object invoke(Object native_connection) {
        int kind = this.kind;
        SQLiteConnection c = (SQLiteConnection) native_connection;

        // Each cast relies on the parent field holding the matching adapter type. A mismatch
        // throws ClassCastException only when the callback runs.
        switch (kind) {

            case 0: {
                TagMediaInsertAdapter tmia = (TagMediaInsertAdapter) this.parent.values;
                TagMediaData data = this.data;
                tmia.insert(c, data);
                return Unit.INSTANCE;
            }

            case 1: {
                EntityDeleteAdapter eda = (EntityDeleteAdapter) this.parent.target;
                TagMediaData data = this.data;
                eda.handle(c, data);
                return Unit.INSTANCE;
            }

            // Every kind other than 0 and 1 lands here, so 2 and -1 both perform an update.
            default: {
                TagMediaUpdateAdapter tmua = (TagMediaUpdateAdapter) this.parent.handler;
                TagMediaData data = this.data;
                tmua.handle(c, data);
                return Unit.INSTANCE;
            }
        }
    }
}
