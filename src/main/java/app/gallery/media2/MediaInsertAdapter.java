/*
 * Binds a Media entity to the eleven parameters of an INSERT OR REPLACE into the Media table,
 * following the column order in createQuery. Room prepares that text and calls bind for each
 * entity. The media type is stored as text through MediaCacheDao.mediaTypeToString.
 */
package app.gallery.media2;

import renmero.items.Media;

import androidx.sqlite.SQLiteStatement;

public final class MediaInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final MediaCacheDao owner;

    public MediaInsertAdapter(MediaCacheDao mediaCacheDao) {
        this.owner = mediaCacheDao;
    }

    @Override
    public final void bind(SQLiteStatement dbStatement, Object obj) {
        Media media = (Media) obj;
        dbStatement.bindLong(1, media.getMediaId());
        // A null path becomes SQL NULL instead of being passed to bindText.
        if (media.getPath() == null) {
            dbStatement.bindNull(2);
        } else {
            dbStatement.bindText(2, media.getPath());
        }
        dbStatement.bindLong(3, media.getDateTaken());
        dbStatement.bindLong(4, media.getDateModify());
        dbStatement.bindLong(5, media.getSize());
        dbStatement.bindLong(6, media.getDuration());
        Media.Type type = media.getType();
        // getClass serves only as a null check on the owner before the static conversion call.
        this.owner.getClass();
        dbStatement.bindText(7, MediaCacheDao.mediaTypeToString(type));
        if (media.getAlbumCoverUri() == null) {
            dbStatement.bindNull(8);
        } else {
            dbStatement.bindText(8, media.getAlbumCoverUri());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; MediaQueryCallable
        // reads any non-zero value back as true.
        dbStatement.bindLong(9, (long) (media.isTrash() ? 1 : 0));
        // Width and height are stored in the `_width` and `_height` columns at parameters 10 and
        // 11.
        dbStatement.bindLong(10, media.getWidth());
        dbStatement.bindLong(11, media.getHeight());
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `Media` (`mediaId`,`path`,`dateTaken`,`dateModify`,`size`,`duration`,`type`,`albumCoverUri`,`isTrash`,`_width`,`_height`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
