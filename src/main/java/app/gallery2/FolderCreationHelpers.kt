package app.gallery2

import android.os.Bundle
import app.gallery.AppContext
import app.media.scan.FolderMediaSource2
import app.media2.GalleryUtils
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.delay

/** Keeps the progress dialog up at least this long, so it does not flash. */
suspend fun FolderSelectionFragment.progressDelay() {
    delay(500L)
}

/** Reloads the media source; onEnd gets whether the load ran to its end. */
@Suppress("UNCHECKED_CAST")
fun FolderMediaSource2.update(onEnd: (Boolean) -> Any?) {
    sendAction(onEnd as (Boolean) -> Unit)
}

/**
 * Tells the open screens that a folder was made: the callers name the local broadcasts that the folder picker
 * listens for ("folder_created"; "single_folder_selected" with the new folder's path, which selects it).
 */
fun GalleryUtils.logEvent(name: String) {
    sendEmptyBroadcast(name)
}

fun GalleryUtils.logEventWithParams(name: String, params: Bundle) {
    sendLocalBroadcast(name, params)
}
