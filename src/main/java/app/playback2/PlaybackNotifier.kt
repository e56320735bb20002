/*
 * Owns an active media session and posts the playback notification on a silent channel that is
 * created when the notifier is constructed. There are two pairs of create and show methods. The
 * pair taking a nullable Media hands the building to PlaybackNotificationUpdate and passes it this
 * notifier. The other pair builds a plain notification with a title, the artist and a large icon.
 * Both pairs post under id 101, so each call replaces the notification shown before. The action,
 * style and command fields are mutable and start as null.
 */
package app.playback2

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.Handler
import android.support.v4.media.session.MediaSessionCompat

import renmero.items.Media
import app.playback.DispatchLambda
import app.playback.PlaybackServiceAction
import kotlinx.coroutines.CoroutineScope
import renmero.playback.service.PlaybackService

import com.easy.apps.easygallerypro.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PlaybackNotifier(@JvmField val service: PlaybackService) {
    val notificationManager: NotificationManager =
        service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @JvmField val mediaSession: MediaSessionCompat = MediaSessionCompat(service, "PlaybackService").apply {
        // Handler() binds the callback to the Looper of the thread that constructs this notifier,
        // so that thread needs a Looper.
        setCallback(PlaybackSessionCallback(this@PlaybackNotifier), Handler())
        isActive = true
    }

    /**
     * The request code is action.hashCode(), so each action string has its own PendingIntent, and
     * FLAG_UPDATE_CURRENT reuses it on later calls.
     */
    fun buildPendingIntent(
        action: String
    ): PendingIntent = PendingIntent.getBroadcast(
        service,
        action.hashCode(),
        Intent(action).apply {
            // An explicit package limits delivery of the broadcast to this app.
            setPackage(service.packageName)
        },
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Cached notification actions and media style, null until they are assigned.
     */
    var prevAction: androidx.core.app.NotificationCompat.Action? = null
    var playPauseAction: androidx.core.app.NotificationCompat.Action? = null
    var nextAction: androidx.core.app.NotificationCompat.Action? = null
    var stopAction: androidx.core.app.NotificationCompat.Action? = null
    var sleepTimerAction: androidx.core.app.NotificationCompat.Action? = null
    var mediaStyle: androidx.media.app.NotificationCompat.MediaStyle? = null
    var loopModeAction: androidx.core.app.NotificationCompat.Action? = null

    /**
     * Slots for playback commands, null until assigned.
     */
    @JvmField var onPlay: PlaybackServiceAction? = null
    @JvmField var onPause: PlaybackServiceAction? = null
    @JvmField var onNext: PlaybackServiceAction? = null
    @JvmField var onPrevious: PlaybackServiceAction? = null
    @JvmField var onStop: PlaybackServiceAction? = null
    @JvmField var onSeek: DispatchLambda? = null
    @JvmField var onRepeat: PlaybackServiceAction? = null

    /**
     * The media-style notification of [item] (null without one), built by PlaybackNotificationUpdate,
     * which also pushes the metadata and state to the media session.
     */
    @JvmName("createNotificationFor")
    suspend fun createNotification(
        item: Media?,
        playbackState: Boolean,
        mediaArtwork: Bitmap?,
        durationMs: Long,
        repeatMode: Int
    ): Notification? = item?.let { media ->
        withContext(Dispatchers.IO) {
            (PlaybackNotificationUpdate(null, this@PlaybackNotifier, repeatMode, media, mediaArtwork, playbackState, durationMs)
                as suspend CoroutineScope.() -> Notification)(this)
        }
    }

    @JvmName("showNotificationFor")
    suspend fun showNotification(
        item: Media?,
        playbackState: Boolean,
        mediaArtwork: Bitmap?,
        durationMs: Long,
        repeatMode: Int
    ) {
        // When item is null no notification is created, so nothing is posted and the current one
        // stays.
        createNotification(item, playbackState, mediaArtwork, durationMs, repeatMode)?.let {
            notificationManager.notify(101, it)
        }
    }

    /**
     * Runs on the IO dispatcher because extractArtist opens the media file. Of the arguments, only
     * media and thumb are used here.
     */
    suspend fun createNotification(
        media: Media,
        playing: Boolean,
        thumb: Bitmap?,
        thumbKey: Long,
        position: Int
    ): Notification = withContext(Dispatchers.IO) {
        Notification.Builder(service).also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels exist only from API 26; older builders take no channel id.
                it.setChannelId(CHANNEL_DEFAULT_KEY)
            }
            it.setSmallIcon(R.drawable.ic_notification_logo)
            it.setColor(service.getColor(R.color.color_btn))

            // Stamped with the build time, so every rebuild shows a new time.
            it.setWhen(System.currentTimeMillis())

            it.setLargeIcon(thumb)
            it.setContentTitle(media.name)
            // Shows the artist tag, or the no_found string when the tag is missing.
            it.setContentText(extractArtist(media))
        }.build()
    }

    fun extractArtist(media: Media): String {
        val retriever = MediaMetadataRetriever()
        var artist: String? = null
        try {
            retriever.setDataSource(media.path)
            // extractMetadata returns null when the file has no artist tag.
            artist = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
            retriever.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception, such as an unreadable path, is printed and gives the same no_found
        // fallback as a missing tag.
        return artist ?: service.getString(R.string.no_found)
    }

    suspend fun showNotification(
        media: Media,
        playing: Boolean,
        thumb: Bitmap?,
        thumbKey: Long,
        position: Int
    ) {
        // Shares id 101 with the nullable overload, so the two replace each other.
        notificationManager.notify(
            101,
            createNotification(
                media,
                playing,
                thumb,
                thumbKey,
                position
            )
        )
    }

    /**
     * Init blocks run in order with the property initializers, and this one comes after them, so
     * notificationManager is already set here.
     */
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val playbackServiceChannel = NotificationChannel(
                CHANNEL_DEFAULT_KEY,
                service.getString(R.string.audio_playback),
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = service.getString(R.string.audio_playback_notification_desc)
                // With no sound, no vibration and no badge, updates on every state change stay
                // quiet.
                setSound(null, null)
                enableVibration(false)
                setShowBadge(false)
            }

            // Creating a channel with an id that already exists does not reset the settings the
            // user has changed.
            notificationManager.createNotificationChannel(playbackServiceChannel)
        }
    }

    companion object {
        /**
         * The same id is used to create the channel and to set it on every builder.
         */
        const val CHANNEL_DEFAULT_KEY = "audio_playback_channel"
    }
}
