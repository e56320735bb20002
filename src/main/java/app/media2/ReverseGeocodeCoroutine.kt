/*
 * Looks up a street address for the GPS position stored in an image's EXIF data and returns it as
 * GeoData. It returns null when there is no position, when no address is found, or when the lookup
 * throws. On Android 13 and later, the geocoder's listener form is bridged into the coroutine.
 * Older versions use the blocking call on the current thread.
 */
package app.media2

import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.gallery.AppContext
import androidx.exifinterface.media.ExifInterface
import renmero.items.GeoData
import java.util.Locale
import kotlin.coroutines.suspendCoroutine

internal suspend fun ReverseGeocodeCoroutine(locationProvider: ExifInterface): GeoData? {

    val latLong = locationProvider.getLatLong() ?: return null

    val lat = latLong[0]

    val lon = latLong[1]

    // A location with both latitude and longitude at zero is not geocoded and returns null.
    if (lat == 0.0 && lon == 0.0) return null

    return try {

        val context = AppContext.get()
        val geocoder = Geocoder(context, Locale.getDefault())

        val addresses: List<Address>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            // The coroutine stays suspended until GeocodeCallback, which is given the
            // continuation, resumes it.
            suspendCoroutine { cont ->
                geocoder.getFromLocation(lat, lon, 1, GeocodeCallback(cont))
            }

        } else {

            @Suppress("DEPRECATION")
            geocoder.getFromLocation(lat, lon, 1)
        }

        // Only the first match is used, and any address fields that are absent become empty
        // strings.
        val addr = addresses?.firstOrNull()

        addr?.let {

            GeoData(
                latitude = lat,
                longitude = lon,
                country = it.countryName ?: "",
                adminArea = it.adminArea ?: "",
                locality = it.locality ?: "",
                thoroughfare = it.thoroughfare ?: "",
                subThoroughfare = it.subThoroughfare ?: "",
                postalCode = it.postalCode ?: ""
            )
        }

    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
