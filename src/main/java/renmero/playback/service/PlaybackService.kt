/*
 * Runs the playback player as a lifecycle-aware service: the first bind builds one
 * PlaybackControls and chooses audio or video mode from the intent action "audio". onCreate
 * injects the preference fields through the generated component before any bind, so onBind can
 * pick the open-media preferences for that mode. In audio mode, onBind also registers a receiver
 * for notification actions. It collects the PlaybackStateFlows flows in lifecycleScope, turning
 * media, play-state, seek and repeat changes into postNotification or updateNotification calls on
 * the stored PlaybackNotifier. onDestroy undoes this: receiver, notification and media session
 * first, then the player, the static instance and the process lifecycle observer.
 */
package renmero.playback.service

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import renmero.items.Media
import renmero.prefs.PrefPlayer
import renmero.prefs.PrefSettings
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasVideo
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.component.FragmentComponent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.playback2.AudioFocusObserver
import app.playback2.PlaybackFlags
import app.playback2.PlaybackNotifier
import app.playback2.PlaybackStateFlows
import app.playback.ApiLevelCompat as ForegroundCompat
import app.playback.receivers.MultiActionReceiver
import app.playback.NoOpPlaybackControls
import app.playback.PlaybackBinder
import app.playback.PlaybackControls
import app.playback.PlaybackController
import app.playback.PlaybackServiceAction
import app.playback.DispatchLambda
import app.playback.FrameworkCompat

class PlaybackService : LifecycleService(), GeneratedComponentManager<Any> {

    /**
     * True when the first bind's action was "audio"; decides whether onBind wires notification
     * collectors and whether onDestroy removes the receiver and the foreground notification.
     */
    @JvmField var audioMode = false

    /**
     * Created on first access and cast to AudioFocusObserver. The same object is added to and
     * removed from the process lifecycle, so the removal in onDestroy matches the earlier add.
     */
    private val lifecycleObserver by lazy(PlaybackServiceAction(this, 1))
    /**
     * Created once and returned, cast to PlaybackBinder, from every onBind, so every client gets
     * the same binder object.
     */
    private val binder by lazy(PlaybackServiceAction(this, 2))
    /**
     * NoOpPlaybackControls.INSTANCE marks "no player yet": onBind only builds a controller while
     * this value is set, and onDestroy puts it back after release.
     */
    @JvmField var player: PlaybackControls = NoOpPlaybackControls.INSTANCE
    /**
     * Handed to the PlaybackController and read by the notification collectors in onBind.
     */
    @JvmField val playbackState = PlaybackStateFlows()
    @JvmField val cache = mutableMapOf<String, Bitmap?>()

    // actions received from the notification
    private val actionReceiver = MultiActionReceiver(0, this)
    /**
     * postNotification and updateNotification do nothing while this is null; onDestroy resets it
     * to null.
     */
    @JvmField var notificationManager: PlaybackNotifier? = null

    /**
     * These lateinit fields are filled by initDependencies during onCreate; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var prefSettings: PrefSettings

    lateinit var prefPlayer: PrefPlayer

    lateinit var prefOpenMediasVideo: PrefOpenMediasVideo

    lateinit var prefOpenMediasAudio: PrefOpenMediasAudio

    lateinit var mediaSettings: PlaybackFlags

    fun getPlaybackBinder(): PlaybackBinder = binder as PlaybackBinder

    override fun onBind(intent: Intent): IBinder {
        // Only the first bind builds the player; later binds reuse it and their action is ignored,
        // so the mode stays fixed while this instance lives.
        if (player == NoOpPlaybackControls.INSTANCE) {
            // Any other action, including null, selects video mode.
            audioMode = intent.action == "audio"
            val prefs = if (audioMode) prefOpenMediasAudio else prefOpenMediasVideo
            player = PlaybackController(this, prefs, playbackState)

            ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver as AudioFocusObserver)

            if (audioMode) {
                IntentFilter().apply {
                    addAction("renmero.playback.ACTION_PLAY")
                    addAction("renmero.playback.ACTION_PAUSE")
                    addAction("renmero.playback.ACTION_PREVIOUS")
                    addAction("renmero.playback.ACTION_NEXT")
                    addAction("renmero.playback.ACTION_REPEAT")
                }.let { filter ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From Android 13 on, the receiver is registered through the not-exported
                        // path; older versions use the plain registerReceiver overload.
                        FrameworkCompat.registerNotExportedReceiver(this, actionReceiver, filter)
                    } else {
                        registerReceiver(actionReceiver, filter)
                    }
                }

                // A media change sets the notifier up and loads the cover for the notification
                // (MediaChangedCoroutine), a play state change posts or refreshes it (PlayStateUpdater).
                @Suppress("UNCHECKED_CAST")
                playbackState.mediaState.onEach(app.playback.MediaChangedCoroutine(this, null) as suspend (Media) -> Unit).launchIn(lifecycleScope)
                playbackState.playingState.onEach { playing -> app.playback.PlayStateUpdater(this, playing) }.launchIn(lifecycleScope)
                // A new media item posts a fresh notification, which can also start foreground
                // mode. Values are read from playbackState when the flow emits, with false, 0 and
                // 0 used for nulls.
                playbackState.mediaState.onEach { media ->
                    postNotification(
                        this,
                        media,
                        playbackState.isPlaying() == true,
                        playbackState.position() ?: 0L,
                        null,
                        playbackState.repeatMode() ?: 0,
                    )
                }.launchIn(lifecycleScope)
                // Play-state changes, and the two collectors below, only refresh the notification
                // through updateNotification and never call startForeground.
                playbackState.playingState.onEach { playing ->
                    updateNotification(
                        this,
                        playbackState.currentMedia(),
                        playing,
                        playbackState.position() ?: 0L,
                        null,
                        playbackState.repeatMode() ?: 0,
                    )
                }.launchIn(lifecycleScope)
                playbackState.seekPositionState.onEach { position ->
                    updateNotification(
                        this,
                        playbackState.currentMedia(),
                        playbackState.isPlaying() == true,
                        playbackState.position() ?: 0L,
                        null,
                        playbackState.repeatMode() ?: 0,
                    )
                }.launchIn(lifecycleScope)
                playbackState.repeatModeState.onEach {
                    updateNotification(
                        this,
                        playbackState.currentMedia(),
                        playbackState.isPlaying() == true,
                        playbackState.position() ?: 0L,
                        null,
                        playbackState.repeatMode() ?: 0,
                    )
                }.launchIn(lifecycleScope)
            }
        }
        // super.onBind is still called for LifecycleService's lifecycle dispatch, but its result
        // is dropped in favour of the shared playback binder.
        return super.onBind(intent).let {
            return getPlaybackBinder()
        }
    }

    /**
     * super.onCreate is not called here; initDependencies calls it after injecting the fields.
     */
    override fun onCreate() {
        running = true
        instance = this
        initDependencies()
    }

    override fun onDestroy() {
        if (audioMode) {
            try {
                // unregisterReceiver throws if the receiver was never registered; the exception is
                // swallowed so teardown continues.
                unregisterReceiver(actionReceiver)
            } catch (e: Exception) {
                // ignored
            }
            // Id 101 is the one startForeground uses before Android Q; the notifier's media
            // session is released too.
            notificationManager?.also { manager ->
                manager.notificationManager.cancel(101)
                manager.mediaSession.release()
            }
            // With the notifier gone, a collector that still fires before its scope is cancelled
            // returns early.
            notificationManager = null
            stopForeground(STOP_FOREGROUND_REMOVE)
        }
        cache.clear()
        // After release, the no-op controls take the player's place for any later calls.
        player.release()
        player = NoOpPlaybackControls.INSTANCE
        instance = null
        running = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(lifecycleObserver as AudioFocusObserver)
        // Called last: LifecycleService dispatches the destroy event here, which cancels
        // lifecycleScope and every collector started in onBind.
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        instance = this
        running = true
        super.onStartCommand(intent, flags, startId)
        // START_STICKY asks the system to recreate the service after it is killed, calling this
        // method again with a null intent.
        return START_STICKY
    }

    private val lock = Any()

    @Volatile
    private var componentManager: ServiceComponentManager? = null

    override fun generatedComponent(): Any {
        // Double-checked locking on the volatile field: the first check skips the lock once set,
        // and the second stops two threads from each creating a ServiceComponentManager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private var initialized = false

    fun initDependencies() {
        // The flag limits injection to one run per service instance.
        if (!initialized) {
            initialized = true
            // field injection through the generated component
            val singletonComponent = (generatedComponent() as FragmentComponent).host
            singletonComponent.playerState.get()
            // Each cast throws ClassCastException if the component supplies another type.
            prefSettings = singletonComponent.settings.get() as PrefSettings
            prefPlayer = singletonComponent.player.get() as PrefPlayer
            prefOpenMediasVideo = singletonComponent.openVideosPref.get() as PrefOpenMediasVideo
            prefOpenMediasAudio = singletonComponent.openAudioPref.get() as PrefOpenMediasAudio
            mediaSettings = singletonComponent.viewerState.get() as PlaybackFlags
        }
        // Comes after injection so the fields are set before LifecycleService.onCreate runs.
        super.onCreate()
    }

    fun applyRepeatMode() {
        // switches to the next repeat mode
        val mode = when (playbackState.repeatMode() ?: 0) {
            1 -> 0
            2 -> 1
            0 -> 2
            else -> 0
        }
        prefPlayer.setRepeatModeAudio(mode)
        player.seekToItem(mode)
    }

    companion object {
        @JvmStatic fun setupNotificationManager(service: PlaybackService) {
            // Once a notifier exists the elvis short-circuits; the also block sits on its right
            // side, so it only stores a newly built notifier.
            service.notificationManager ?: PlaybackNotifier(service).apply {
                onPlay = PlaybackServiceAction(service, 3)
                onPause = PlaybackServiceAction(service, 4)
                onNext = PlaybackServiceAction(service, 5)
                onPrevious = PlaybackServiceAction(service, 6)
                onStop = PlaybackServiceAction(service, 7)
                onSeek = DispatchLambda(0, service)
                onRepeat = PlaybackServiceAction(service, 0)
            }.also {
                service.notificationManager = it
            }
        }

        @JvmStatic suspend fun postNotification(
            service: PlaybackService,
            media: Media?,
            isPlaying: Boolean,
            duration: Long,
            img: Bitmap?,
            repeat: Int,
        ) {
            // Returns quietly before a notifier exists or after onDestroy cleared it.
            val notificationManager = service.notificationManager ?: return
            // If createNotification yields null, foreground mode is not started. From Android Q
            // on, foreground starts through ForegroundCompat; earlier versions use id 101, which
            // onDestroy cancels.
            notificationManager.createNotification(
                item = media,
                playbackState = isPlaying,
                mediaArtwork = img,
                durationMs = duration,
                repeatMode = repeat,
            )?.also { notification ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ForegroundCompat.startForegroundNotification(service, notification)
                } else {
                    service.startForeground(101, notification)
                }
            }
        }

        /**
         * Refreshes the shown notification without touching foreground state.
         */
        suspend fun updateNotification(
            service: PlaybackService,
            media: Media?,
            isPlaying: Boolean,
            duration: Long,
            img: Bitmap?,
            repeat: Int,
        ) {
            service.notificationManager?.showNotification(
                item = media,
                playbackState = isPlaying,
                mediaArtwork = img,
                durationMs = duration,
                repeatMode = repeat,
            )
        }

        /**
         * Set in onCreate and onStartCommand and cleared in onDestroy, together with running.
         */
        @JvmField var instance: PlaybackService? = null
        @JvmField var running: Boolean = false
    }
}
