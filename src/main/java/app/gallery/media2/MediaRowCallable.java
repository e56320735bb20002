/*
 * Performs a single-row Media write on a SQLiteConnection as a Function1. Kind 0 hands the media
 * to the owner's mediaRoomHelper and returns its result; any other kind inserts through the
 * owner's insertAdapter and returns Unit.
 */
package app.gallery.media2;

import renmero.items.Media;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class MediaRowCallable implements Function1 {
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
        SQLiteConnection dbConnection = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                // Room's handle returns the number of rows affected by the bound statement.
                return this.owner.mediaRoomHelper.handle(dbConnection, this.media);
            default:
                // MediaInsertAdapter uses INSERT OR REPLACE, so an existing row with a conflicting
                // key is overwritten.
                this.owner.insertAdapter.insert(dbConnection, this.media);
                return Unit.INSTANCE;
        }
    }
}
