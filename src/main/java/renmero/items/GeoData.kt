/*
 * Holds a serializable map point with its address parts, builds a one-line address from the
 * non-blank parts, and wraps a map-view intent for the point in a chooser titled with that
 * address.
 */
package renmero.items

import android.content.Intent
import android.net.Uri
import kotlinx.serialization.Serializable

@Serializable
data class GeoData(
    val latitude: Double,
    val longitude: Double,

    val country: String,
    val adminArea: String,
    val locality: String,
    val thoroughfare: String,
    val subThoroughfare: String,
    val postalCode: String
) {

    /**
     * Appends each non-blank part in a fixed order, e.g. postal code "75001", street "Rue X",
     * number "5" gives "75001, Rue X 5"; returns null when nothing was appended.
     */
    fun description(): String? {
        val sb = StringBuilder()

        if (!postalCode.isNullOrBlank()) {
            sb.append(postalCode)
        }
        if (!thoroughfare.isNullOrBlank()) {
            sb.append(", $thoroughfare")
        }
        if (!subThoroughfare.isNullOrBlank()) {
            sb.append(" $subThoroughfare")
        }
        if (!locality.isNullOrBlank()) {
            sb.append(", $locality")
        }
        if (!adminArea.isNullOrBlank()) {
            sb.append(", $adminArea")
        }
        if (!country.isNullOrBlank()) {
            sb.append(", $country")
        }

        val text = sb.toString()
        return if (text.isBlank()) null else text
    }

    /**
     * The geo URI's q=lat,lng query asks map apps to mark the point; a null description leaves the
     * chooser untitled.
     */
    fun geoIntent(): Intent =
        Intent.createChooser(
            Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=$latitude,$longitude")),
            description()
        )
}
