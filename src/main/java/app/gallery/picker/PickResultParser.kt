/*
 * Collects the URIs returned by a pick activity and passes the list to the picker's callback; the
 * list is empty on cancel, missing data or failure.
 */
package app.gallery.picker

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun pickResultParser(result: ActivityResult, picker: MediaPicker) {
    val uris = ArrayList<Uri>()
    try {
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            // A single selection arrives in data and multiple selections arrive in clipData; data
            // wins when both are set.
            if (intent.data != null) {
                intent.data?.let { uris.add(it) }
            } else if (intent.clipData != null) {
                val data = intent.clipData!!
                val count = data.itemCount
                for (i in 0 until count) {
                    val item = data.getItemAt(i)
                    uris.add(item.uri)
                }
            }
        }
    } catch (ignore: Exception) {
        withContext(Dispatchers.Main) {}
    }
    // An exception while reading keeps any URIs gathered before it.
    picker.callback.invoke(uris)
}
