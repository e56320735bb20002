package app.task

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.TransactionTooLargeException
import android.widget.Toast
import com.easy.apps.easygallerypro.R

/**
 * The app's part of app.dispatch.DispatchTask (left out with its library branches), for the kind
 * that SwitchCallable posts: 3 starts the share [target] intent from the [payload] activity
 * through a chooser.
 */
class DispatchTask(private val payload: Any?, private val kind: Int, private val target: Any?) : Runnable {
    override fun run() {
        check(kind == 3) { "DispatchTask kind $kind" }
        val context = payload as Context
        try {
            context.startActivity(Intent.createChooser(target as Intent, context.getString(R.string.share_via)))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, R.string.no_app_found, Toast.LENGTH_SHORT).show()
        } catch (e: RuntimeException) {
            if (e.cause is TransactionTooLargeException) Toast.makeText(context, R.string.maximum_share_reached, Toast.LENGTH_SHORT).show()
            else e.printStackTrace()
        }
    }
}
