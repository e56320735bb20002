/*
 * Empties the activity's cache directory and reports by toast whether anything was there. Counting
 * and deleting both run on the IO dispatcher. A 500 ms delay job started first is joined before
 * any UI work, so the result toast shows no sooner than half a second after start, even when the
 * cache is tiny.
 */
package app.gallery.ui4

import android.widget.Toast.LENGTH_SHORT
import android.widget.Toast.makeText
import app.gallery.AppHelper.launchInLifecycle
import com.easy.apps.easygallery.activity.SettingsActivity
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearCacheTask(private val activity: SettingsActivity) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch {
            delay(500)
            isActive
        }
        // Every entry under the cache directory, the directory itself included, is counted.
        // Clearing happens only when there are more than one in total.
        val newCacheExist = withContext(Dispatchers.IO) {
            activity.cacheDir.walkTopDown()
                    .count()
        } > 1

        // Example: an empty cache directory counts 1, so nothing is deleted and the "not found"
        // toast shows; a single file inside makes the count 2 and triggers the clear.
        if (newCacheExist) {
            withContext(Dispatchers.IO) {
                activity.cacheDir.deleteRecursively()
            }
        }

        job.join()
        launchInLifecycle(activity)
        if (newCacheExist) {
            makeText(activity,
                R.string.cache_cleared,
                LENGTH_SHORT).show()
        } else {
            makeText(activity,
                R.string.cache_not_found,
                LENGTH_SHORT).show()
        }
    }
}
