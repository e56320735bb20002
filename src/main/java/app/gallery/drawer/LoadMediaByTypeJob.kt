/*
 * Builds a SwitchGalleryTypeAction for the given media type and activity, casts it to a suspend
 * scope lambda and runs it on the main dispatcher.
 */
package app.gallery.drawer

import renmero.items.Media
import com.easy.apps.easygallery.activity.main.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun loadMediaByType(it: Media.Type, activity: MainActivity) {
    withContext(Dispatchers.Main) {
        (SwitchGalleryTypeAction(
            it,
            activity, null
        ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)(this)
    }
}
