/*
 * Shows a growing dots placeholder in the location row while a reverse-geocode lookup runs on the
 * IO dispatcher, then replaces it. A launched child job animates the dots until it is cancelled
 * once the lookup returns. The final text is either the description plus a globe emoji with a
 * GeoLinkSpan, or the unknown string.
 */
package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.exifinterface.media.ExifInterface
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogMediaDetailBinding
import app.media2.ReverseGeocodeCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the media's location for the detail dialog's location row.
 * Shows dots growing on two lines while the lookup runs, then writes the
 * description with a tappable GeoLinkSpan, or the "unknown" string.
 */
class LocationLoader(
    private val repository: ExifInterface,
    private val binding: DialogMediaDetailBinding,
    private val host: MediaDetailDialog,
) {
    suspend fun load(scope: CoroutineScope) {
        // The animation runs in its own job so the row keeps changing while this coroutine is
        // suspended on the lookup.
        val job = scope.launch {
            var first = ""
            var second = ""
            while (isActive) {
                first += "."
                // Each pass adds a dot to the first line and then to the second, so the text goes
                // ".\n", ".\n.", "..\n.", "..\n..".
                binding.location.text = "$first\n$second"
                delay(150L)
                second += "."
                binding.location.text = "$first\n$second"
                delay(150L)
            }
        }
        val geo = withContext(Dispatchers.IO) { ReverseGeocodeCoroutine(repository) }
        val description = geo?.description()
        // The loop is cancelled before the final text is set.
        job.cancel()
        binding.location.text = if (description != null) {
            // The link movement method is needed for clicks to reach the span, and it is set only
            // when a description exists.
            binding.location.movementMethod = LinkMovementMethod.getInstance()
            SpannableString("$description \uD83C\uDF0D").apply {
                // The span covers indices 0 to description.length, so the trailing space and emoji
                // are left out of it.
                setSpan(GeoLinkSpan(host, geo), 0, description.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            // The !! throws if the host has no context.
            host.context!!.resources.getString(R.string.unknown)
        }
    }
}
