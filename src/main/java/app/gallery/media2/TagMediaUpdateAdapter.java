/*
 * Binds a TagMediaData row for an UPDATE OR REPLACE keyed by path. Placeholders 1 and 3 both
 * receive the entity's path, so the matched row keeps its path and only its tags change. A null
 * path binds NULL in both, and WHERE path = NULL matches no row.
 */
package app.gallery.media2;

import androidx.sqlite.SQLiteStatement;
import app.gallery.media2.selection.MediaSelection;

import renmero.items.TagMediaData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.Json;

public final class TagMediaUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    public final MediaSelection parent;

    public TagMediaUpdateAdapter(MediaSelection parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TagMediaData data = (TagMediaData) entity;

        if (data.getPath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, data.getPath());
        }

        List<String> tags = data.getTags();
        Object converters = this.parent.converters;

        // A null tag list throws here, before column 2 is bound, as in the insert adapter.
        Intrinsics.checkNotNullParameter(tags, "collection");
        Json v = Json.Default;
        v.getClass();
        // Uses the same JSON array encoding as the insert adapter, so both adapters store
        // identical text for identical lists.
        String _tmp = v.encodeToString(new ArrayListSerializer<>(StringSerializer.INSTANCE), tags);

        statement.bindText(2, _tmp);

        // The WHERE key comes from the same path as column 1, so this adapter cannot move a row to
        // a new path.
        if (data.getPath() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, data.getPath());
        }
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR REPLACE `TagMediaData` SET `path` = ?,`tags` = ? WHERE `path` = ?";
    }
}
