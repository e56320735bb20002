/*
 * Builds and binds DELETE statements that remove rows by path from the DateTakenData, Media or
 * TagMediaData table. createQuery supplies the SQL text and bind fills its single parameter. For a
 * given kind, both switches must select the same table, or the statement would target one table
 * with another entity's path.
 */
package app.gallery.media2;

import renmero.items.DateTakenData;
import renmero.items.Media;
import renmero.items.TagMediaData;

import androidx.sqlite.SQLiteStatement;


/**
 * One delete adapter for three tables. The kind picks both the table and the entity type expected
 * in bind.
 */
public final class EntityDeleteAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    /**
     * 0 means DateTakenData, 1 means Media, and any other value means TagMediaData; the value is
     * fixed at construction.
     */
    public final int kind;

    public EntityDeleteAdapter(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final void bind(SQLiteStatement dbStatement, Object obj) {
        // An entity of a class other than the one this kind expects throws ClassCastException at
        // the cast.
        switch (this.kind) {
            case 0:
                DateTakenData dateTakenData = (DateTakenData) obj;
                // A null path is bound as SQL NULL; because `path = NULL` is never true in SQL,
                // that delete removes no rows.
                if (dateTakenData.getPath() == null) {
                    dbStatement.bindNull(1);
                    return;
                } else {
                    dbStatement.bindText(1, dateTakenData.getPath());
                    return;
                }
            case 1:
                Media media = (Media) obj;
                if (media.getPath() == null) {
                    dbStatement.bindNull(1);
                    return;
                } else {
                    dbStatement.bindText(1, media.getPath());
                    return;
                }
            // Kinds other than 0 and 1, negative ones included, reach this branch.
            default:
                TagMediaData tagMediaData = (TagMediaData) obj;
                if (tagMediaData.getPath() == null) {
                    dbStatement.bindNull(1);
                    return;
                } else {
                    dbStatement.bindText(1, tagMediaData.getPath());
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "DELETE FROM `DateTakenData` WHERE `path` = ?";
            case 1:
                return "DELETE FROM `Media` WHERE `path` = ?";
            default:
                return "DELETE FROM `TagMediaData` WHERE `path` = ?";
        }
    }
}
