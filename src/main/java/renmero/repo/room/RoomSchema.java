package renmero.repo.room;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * Schema check shared by the hand-written Room implementations: each table must exist with the
 * columns its DAO SQL reads and writes.
 */
final class RoomSchema {
    private RoomSchema() {
    }

    /** Each row of {@code tables} is a table name followed by its column names. */
    static RoomOpenDelegate.ValidationResult validate(SQLiteConnection connection, String[][] tables) {
        for (String[] table : tables) {
            TableInfo existing = TableInfo.read(connection, table[0]);
            for (int i = 1; i < table.length; i++) {
                if (!existing.columns.containsKey(table[i])) {
                    return new RoomOpenDelegate.ValidationResult(false,
                            table[0] + "(" + table[0] + "). Missing column: " + table[i] + "\n Found:\n" + existing);
                }
            }
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
