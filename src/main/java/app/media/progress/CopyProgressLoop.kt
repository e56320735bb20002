/*
 * Keeps the copy service in the foreground with a progress notification that is rebuilt every
 * second until its scope is cancelled. Each pass reads the service's state, builds a notification
 * with current/count text, a percent bar and a cancel action, and reposts it under the same id.
 */
package app.media.progress

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat
import renmero.broadcasts.TransitionActionBR
import renmero.file_transfers.CopyService
import com.easy.apps.easygallerypro.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * Can be passed directly as a suspend lambda taking the scope; invoke just forwards to run.
 */
internal class CopyProgressLoop(val service: CopyService) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run(scope)
    suspend fun run(scope: CoroutineScope) {
        while (true) {
            if (scope.isActive) {

                val context: android.content.Context = service
                val state1 = service.state
                // FLAG_IMMUTABLE is added because newer Android versions reject PendingIntents
                // without a mutability flag, and FLAG_UPDATE_CURRENT with the same request code
                // reuses one PendingIntent on every pass.
                val flags = PendingIntent.FLAG_UPDATE_CURRENT 
val mutableFlags = PendingIntent.FLAG_IMMUTABLE
                val actionIntent = Intent(context, TransitionActionBR::class.java).apply {
                    action = "cancel_copy"
                }
                val cancelIntent =
                    PendingIntent.getBroadcast(context, 1, actionIntent, flags or mutableFlags)

                val builder = NotificationCompat.Builder(context, "Transition channel").apply {
                    setSmallIcon(IconCompat.createWithResource(context, R.drawable.ic_gallery))
                    setContentTitle(service.getString(R.string.copying))
                    setContentText("${state1.current} / ${state1.count}")
                    // The maximum of 100 matches percent, so a state of 40 shows the bar 40
                    // percent full.
                    setProgress(100, service.state.percent, false)
                    addAction(
                        NotificationCompat.Action.Builder(
                            IconCompat.createWithResource(context, R.drawable.ic_cancel),
                            service.getString(R.string.cancel), cancelIntent
                        ).build()
                    )
                }
                val notification = builder.build()
                // Calling startForeground again with id 1 replaces the shown notification instead
                // of adding another one.
                service.startForeground(1, notification)

                kotlinx.coroutines.delay(1000)
            } else break
        }
    }
}
