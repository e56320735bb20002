package app.gallery.media2;

import renmero.items.DateTakenData;

import database.DbConnection;

import functions.ResultCallback;

import lang.Unit;

/**
 * Applies one DateTakenData change on a given connection. Kind 0 goes to the insert adapter, any
 * other kind to the delete adapter.
 */
public final class DispatchCallback implements ResultCallback {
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
        DbConnection dbConnection = (DbConnection) obj;
        switch (i) {
            case 0:
                // The casts require the owner's adapters to be these exact types; otherwise a
                // ClassCastException is thrown here.
                MediaDaoBridge mediaDaoBridge = (MediaDaoBridge) this.owner.insertAdapter;
                mediaDaoBridge.s(dbConnection, this.data);
                return Unit.INSTANCE;
            default:
                EntityDeleteAdapter entityDeleteAdapter = (EntityDeleteAdapter) this.owner.deleteAdapter;
                entityDeleteAdapter.executeStatement(dbConnection, this.data);
                return Unit.INSTANCE;
        }
    }
}
