package renmero.items

import androidx.annotation.StringRes
import app.gallery.AppContext

/**
 * A string resource of the running application; the item models (Folder names, the recycle-bin
 * path, the built-in collection names) take their labels from here.
 */
fun getString(@StringRes resId: Int): String = AppContext.get().getString(resId)
