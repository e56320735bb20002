package app.media.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.gallery.media2.Md5Provider
import app.media2.BaseRecord
import app.media2.ScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import renmero.items.Media
import renmero.prefs.PrefScanFolders

/**
 * The duplicates scan (job B2): media of equal size, then equal MD5, in the scanned folders. It
 * runs again each time the store's loading ends (FlagObserver -> CallbackAdapter kind 0 ->
 * FolderLoader); the result feeds the Duplicates collection.
 */
class FolderScanner(
    @JvmField val prefScanFolders: PrefScanFolders,
    @JvmField val mediaSource: FolderMediaSource2,
    @JvmField val md5Cache: Md5Provider,
) {
    /** True while a scan runs. */
    @JvmField
    val isRunningState = MutableStateFlow(false)

    /** The time of the last scan start (dateValue), taken at most once per kind milliseconds. */
    @JvmField
    val throttle: BaseRecord = object : BaseRecord(THROTTLE_MS) {}

    /** The duplicates found so far, published batch by batch. */
    @JvmField
    var scannedItems: List<Media?> = emptyList()

    /** The list shown while a scan runs; DialogTask kind 3 moves [scannedItems] into it. */
    @JvmField
    val itemsData = MutableLiveData<List<Media?>>()

    /** The found duplicates for the collections page (the Duplicates tile's count). */
    @JvmField
    val resultLiveData: LiveData<List<Media?>> = itemsData

    var duplicates: List<Media?>
        get() = scannedItems
        set(value) {
            scannedItems = value
        }

    init {
        ScopeHolder.mainScope.launch(Dispatchers.Default) { FlagObserver(this@FolderScanner).run() }
    }

    fun isScanning(): Boolean = isRunningState.value

    private companion object {
        const val THROTTLE_MS = 1000
    }
}
