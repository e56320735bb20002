package database;

import android.database.Cursor;

/**
 * Reads a column of the cursor's current row by column name. The object-returning readers give
 * null for an SQL NULL; a name that is not in the cursor throws IllegalArgumentException.
 */
public abstract class CursorUtils {

    public static int getInt(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }

    public static Long getLongOrNull(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getLong(index);
    }

    public static Long getLong(Cursor cursor, String column) {
        return getLongOrNull(cursor, column);
    }

    public static Long getLongValue(Cursor cursor, String column) {
        return getLongOrNull(cursor, column);
    }

    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    public static String getStringValue(Cursor cursor, String column) {
        return getString(cursor, column);
    }
}
