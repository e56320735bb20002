package app.gallery.media2;

import renmero.items.Media;

import database.DbConnection;

import functions.ResultCallback;

import lang.Unit;

/**
 * Applies one Media change on a connection. Kind 0 deletes by path; any other kind goes to the
 * insert adapter.
 */
public final class MediaRowCallable implements ResultCallback {
    public final int kind;
    public final MediaCacheDao owner;
    public final Media media;

    public MediaRowCallable(MediaCacheDao mediaCacheDao, Media media, int i) {
        this.kind = i;
        this.owner = mediaCacheDao;
        this.media = media;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        DbConnection dbConnection = (DbConnection) obj;
        switch (i) {
            case 0:
                // Returns whatever the delete statement returns, not Unit.
                return this.owner.mediaRoomHelper.executeStatement(dbConnection, this.media);
            default:
                this.owner.insertAdapter.s(dbConnection, this.media);
                return Unit.INSTANCE;
        }
    }
}
