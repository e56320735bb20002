/*
 * Reads and writes the Media table through Room. queryTypesAndPath builds SQL with one placeholder
 * per requested type plus a path-prefix placeholder and runs it read-only. saveMedia writes one
 * row inside a transaction. Every database call goes through DBUtil.performSuspending on the
 * shared database field, so each one suspends on the caller's continuation. Two static helpers map
 * Media.Type to and from the exact strings IMAGE, VIDEO and AUDIO.
 */
package app.gallery.media2;

import renmero.items.Media;
import renmero.repo.room.MediaCacheDB_Impl;

import java.util.HashSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaCacheDao extends MediaCacheRepository implements ProgressReporter {
    public final MediaCacheDB_Impl database;
    public final MediaInsertAdapter insertAdapter;
    public final EntityDeleteAdapter mediaRoomHelper;

    /**
     * Convert an {@link Media.Type} to its string representation
     */
    public static String mediaTypeToString(final Media.Type value) {
        // Any enum value other than these three reaches the default branch and throws, so a new
        // Media.Type constant needs a case here and in mediaTypeFromString.
        switch (value) {
            case IMAGE: {
                return "IMAGE";
            }
            case VIDEO: {
                return "VIDEO";
            }
            case AUDIO: {
                return "AUDIO";
            }
            default: {
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: "
                        + value);
            }
        }
    }

    /**
     * Convert a {@link Media.Type} string to its enum instance
     */
    public static Media.Type mediaTypeFromString(final String value) {
        // Matching is case-sensitive, so "image" throws IllegalArgumentException. A null value
        // throws NullPointerException, because a switch on a String calls hashCode.
        switch (value) {
            case "IMAGE": {
                return Media.Type.IMAGE;
            }
            case "VIDEO": {
                return Media.Type.VIDEO;
            }
            case "AUDIO": {
                return Media.Type.AUDIO;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: "
                        + value);
            }
        }
    }

    public MediaCacheDao(final MediaCacheDB_Impl __db) {
        this.database = __db;
        this.insertAdapter = new MediaInsertAdapter(this);
        this.mediaRoomHelper = new EntityDeleteAdapter(1);
    }

    @Override
    protected final Object perform(boolean readOnly, boolean inTransaction, kotlin.jvm.functions.Function1 block, Continuation continuation) {
        // The flags pass straight through, so the caller chooses read-only and transaction mode.
        return androidx.room.util.DBUtil.performSuspending(this.database, readOnly, inTransaction, block, continuation);
    }

    @Override
    public Object queryTypesAndPath(String path, final HashSet types, Continuation continuation) {
        final StringBuilder stringBuilder = new StringBuilder("select * from Media where type IN (");
        final int size = types.size();
        // Emits one ? per type with commas between them, so three types give (?,?,?). An empty set
        // gives IN (), which SQLite accepts and which matches no row.
        for (int i = 0; i < size; ++i) {
            stringBuilder.append("?");
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        // The last placeholder takes path, and the appended % makes it a case-insensitive prefix
        // match: /DCIM matches /dcim/camera/a.jpg. A % or _ inside path also acts as a wildcard.
        String str = ") and LOWER(path) LIKE LOWER(?) || '%'";
        final String sql = stringBuilder.append(str).toString();
        // Types fill placeholders 1 to size, and the path goes in placeholder size + 1.
        final MediaQueryCallable callable = new MediaQueryCallable(this, sql, types, size, path);
        // Runs read-only and outside a transaction, since the statement only selects.
        return androidx.room.util.DBUtil.performSuspending(this.database, true, false, callable, continuation);
    }

    public Object saveMedia(final Media media, ContinuationImpl continuation) {
        // getClass() dereferences media, so a null media throws NullPointerException before any
        // database work starts.
        media.getClass();
        final MediaRowCallable callable = new MediaRowCallable(this, media, 0);
        // Runs as a write (readOnly false) inside a transaction.
        return androidx.room.util.DBUtil.performSuspending(this.database, false, true, callable, continuation);
    }
}
