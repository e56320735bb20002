package app.gallery.media

import android.content.Context
import android.widget.Toast
import com.easy.apps.easygallerypro.R

/**
 * The toasts of a restore from the recycle bin that failed; each is shown and returned, so a batch
 * keeps the first one and shows no other.
 */
internal fun reinsertSdCardToast(context: Context): Toast = showLongToast(context, R.string.reinsert_sdcard)

internal fun sdCardDamagedToast(context: Context): Toast = showLongToast(context, R.string.sd_card_damaged)

internal fun unexpectedErrorToast(context: Context): Toast = showLongToast(context, R.string.unexpected_error)

private fun showLongToast(context: Context, text: Int): Toast =
    Toast.makeText(context, text, Toast.LENGTH_LONG).also { it.show() }
