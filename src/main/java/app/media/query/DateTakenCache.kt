package app.media.query

import androidx.room.util.performSuspending
import renmero.items.DateTakenData
import renmero.repo.room.MediaCacheDB

/** Every row of the DateTakenData table: the dates taken read for files whose MediaStore date is missing. */
suspend fun MediaCacheDB.getAllActiveCache(): List<DateTakenData> =
    performSuspending(this, true, false) { connection ->
        connection.prepare("SELECT `path`, `dateTaken` FROM `DateTakenData`").use { statement ->
            val rows = ArrayList<DateTakenData>()
            while (statement.step()) {
                rows.add(DateTakenData(statement.getText(0), statement.getLong(1)))
            }
            rows
        }
    }
