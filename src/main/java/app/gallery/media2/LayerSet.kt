package app.gallery.media2

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.ContactsContract
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.gallery.ui4.MediaBaseActivity
import renmero.items.DateTakenData

/**
 * One class in several roles, told apart by the constructor:
 * - the DateTakenData table DAO of renmero.repo.room.MediaCacheDB ([insertDateTaken],
 *   [deleteFromCache]; [insertAdapter], [deleteAdapter]);
 * - the contact picker of "set as contact photo" ([viewModel] is the activity, [launcher] picks a
 *   contact and hands its id to the callback);
 * - the image editor's layer buffers ([main], [first], [second]);
 * - a plain triple ([first], [second], [third]) for the drag-select callback.
 */
class LayerSet {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    /** The editor's working bitmap. */
    @JvmField var main: Any? = null

    /** DAO role: insert adapter (MediaDaoBridge kind 0) and delete adapter (EntityDeleteAdapter kind 0). */
    @JvmField var insertAdapter: Any? = null
    @JvmField var deleteAdapter: Any? = null
    private var database: RoomDatabase? = null

    /** Contact role: the activity that asks for the contacts permission and shows the picker. */
    lateinit var viewModel: MediaBaseActivity
    lateinit var launcher: ActivityResultLauncher<Intent>

    /** DAO of the DateTakenData table. */
    constructor(database: RoomDatabase) {
        this.database = database
        this.insertAdapter = MediaDaoBridge(0)
        this.deleteAdapter = EntityDeleteAdapter(0)
    }

    /** Contact picker that hands the picked contact's id to [onContact]. */
    constructor(activity: MediaBaseActivity, onContact: Function1<Long, *>) {
        this.viewModel = activity
        this.launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val uri = result.data?.data
            if (result.resultCode == Activity.RESULT_OK && uri != null) {
                activity.contentResolver.query(uri, arrayOf(ContactsContract.Contacts._ID), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        onContact.invoke(cursor.getLong(0))
                    }
                }
            }
        }
    }

    /** The activity's contact helper without a result callback. */
    constructor(activity: Activity) {
        if (activity is MediaBaseActivity) {
            this.viewModel = activity
        }
        if (activity is AppCompatActivity) {
            this.launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
        }
    }

    /** The editor's buffers: the working bitmap and two scratch bitmaps of its size. */
    constructor(main: Bitmap, firstBuffer: Bitmap, secondBuffer: Bitmap, kind: Int) {
        this.main = main
        this.first = firstBuffer
        this.second = secondBuffer
    }

    /** A triple. */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.first = first
        this.second = second
        this.third = third
    }

    /** Stores the date taken of one path, replacing an earlier one. */
    suspend fun insertDateTaken(data: DateTakenData) {
        performSuspending(database!!, false, true, DispatchCallback(this, data, 0))
    }

    /** Forgets the date taken stored for [path]. */
    suspend fun deleteFromCache(path: String) {
        performSuspending(database!!, false, true) { connection ->
            connection.prepare("DELETE FROM `DateTakenData` WHERE `path` = ?").use { statement ->
                statement.bindText(1, path)
                statement.step()
            }
        }
    }
}
