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

fun GalleryUtils.logEvent(name: String) {
    logAnalyticsEvent(name)
}

fun GalleryUtils.logEventWithParams(name: String, params: Bundle) {
    FirebaseAnalytics.getInstance(AppContext.getContext()).logEvent(name, params)
}
