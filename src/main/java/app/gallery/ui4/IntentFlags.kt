package app.gallery.ui4

import android.content.Intent

/**
 * True for a viewer opened on a media of the recycle bin ("is_trash"), whose actions restore
 * and delete instead of favoring and sharing.
 */
fun Intent.isRestoreIntent(): Boolean = getBooleanExtra("is_trash", false)
