package app.arguments

import androidx.fragment.app.Fragment
import renmero.items.Folder
import renmero.items.Media
import kotlin.reflect.KProperty

/**
 * Reads a fragment property from the fragment's arguments, under the property's name. A Folder or
 * Media is kept there as its JSON text (its toString()) and is parsed back; an absent flag reads as false.
 */
object ArgumentDelegate {
    @Suppress("DEPRECATION")
    inline operator fun <reified T> getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = thisRef.arguments?.get(property.name)
        // An absent flag reads as false.
        if (value == null && false is T) return false as T
        if (value is String && value !is T) {
            if (T::class == Folder::class) return Folder.fromJson(value) as T
            if (T::class == Media::class) return Media.fromJson(value) as T
        }
        return value as T
    }
}
