package app.gallery.media2;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import renmero.items.DateTakenData;
import renmero.items.MD5;

/**
 * Insert adapter for two key/value tables keyed by path. Kind 0 writes DateTakenData rows (the
 * LayerSet DAO), kind 1 writes MD5 rows (saveMd5).
 */
public final class MediaDaoBridge extends androidx.room.EntityInsertAdapter {
    public final int kind;

    public MediaDaoBridge(int kind) {
        this.kind = kind;
    }

    /** Inserts or replaces one MD5 row. */
    public final void saveMd5(SQLiteConnection connection, MD5 md5) {
        insert(connection, md5);
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        if (kind == 0) {
            DateTakenData data = (DateTakenData) entity;
            statement.bindText(1, data.getPath());
            statement.bindLong(2, data.getDateTaken());
        } else {
            MD5 md5 = (MD5) entity;
            statement.bindText(1, md5.getPath());
            statement.bindText(2, md5.getMd5());
        }
    }

    @Override
    public final String createQuery() {
        if (kind == 0) {
            return "INSERT OR REPLACE INTO `DateTakenData` (`path`,`dateTaken`) VALUES (?,?)";
        }
        return "INSERT OR REPLACE INTO `MD5` (`path`,`md5`) VALUES (?,?)";
    }
}
