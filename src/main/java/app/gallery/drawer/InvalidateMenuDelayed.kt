/*
 * Waits 350 ms, then has the activity rebuild its options menu.
 */
package app.gallery.drawer

import com.easy.apps.easygallery.activity.main.MainActivity
import kotlinx.coroutines.delay

private suspend fun invalidateMenuDelayed(activity: MainActivity) {
    delay(350)
    activity.invalidateOptionsMenu()
}
