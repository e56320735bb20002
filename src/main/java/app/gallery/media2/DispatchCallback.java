/*
 * Performs one DateTakenData write on a SQLite connection for a LayerSet. Kind 0 inserts the
 * record through the owner's insert adapter, and any other kind passes it to the owner's delete
 * adapter. Both branches return Unit.
 */
package app.gallery.media2;

import renmero.items.DateTakenData;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DispatchCallback implements Function1 {
    public final int kind;
    public final LayerSet owner;
    public final DateTakenData data;

    public DispatchCallback(LayerSet layerSet, DateTakenData dateTakenData, int i) {
        this.kind = i;
        this.owner = layerSet;
        this.data = dateTakenData;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // The argument must be a SQLiteConnection; any other type fails this cast with
        // ClassCastException.
        SQLiteConnection dbConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                MediaDaoBridge mediaDaoBridge = (MediaDaoBridge) this.owner.insertAdapter;
                mediaDaoBridge.insert(dbConnection, this.data);
                return Unit.INSTANCE;
            // Every kind other than 0 deletes, including negative values.
            default:
                EntityDeleteAdapter entityDeleteAdapter = (EntityDeleteAdapter) this.owner.deleteAdapter;
                entityDeleteAdapter.handle(dbConnection, this.data);
                return Unit.INSTANCE;
        }
    }
}
