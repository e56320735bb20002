/*
 * Binds a TagMediaData row for an INSERT OR REPLACE. The path goes in the first placeholder and
 * the tags, encoded as a JSON string array, in the second. On a constraint conflict the existing
 * row is replaced rather than the insert failing.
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

public final class TagMediaInsertAdapter extends androidx.room.EntityInsertAdapter {
    public final MediaSelection parent;

    public TagMediaInsertAdapter(MediaSelection parent) {
        this.parent = parent;
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        TagMediaData tmd = (TagMediaData) entity;
        // A null path binds SQL NULL instead of throwing.
        if (tmd.getPath() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, tmd.getPath());
        }

        List<String> tags = tmd.getTags();
        Object converters = this.parent.converters;

        // Unlike path, a null tag list throws here, before column 2 is bound.
        Intrinsics.checkNotNullParameter(tags, "collection");
        Json v = Json.Default;
        v.getClass();
        // Encodes the list as a JSON array, so [a, b] becomes ["a","b"] and an empty list becomes
        // [].
        String _tmp = v.encodeToString(new ArrayListSerializer<>(StringSerializer.INSTANCE), tags);

        statement.bindText(2, _tmp);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `TagMediaData` (`path`,`tags`) VALUES (?,?)";
    }
}
