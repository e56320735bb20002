package app.args

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads a fragment property from the fragment's arguments, under the property's name; an absent
 * flag reads as false.
 */
object FragmentArgument {
    @Suppress("DEPRECATION")
    inline operator fun <reified T> getValue(thisRef: Fragment, property: KProperty<*>): T {
        val value = thisRef.arguments?.get(property.name)
        if (value == null && false is T) return false as T
        return value as T
    }
}
