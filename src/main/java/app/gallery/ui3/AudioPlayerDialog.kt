/*
 * Runs an audio bottom sheet that attaches to the playback service, shows its state, and on close
 * either stops playback or leaves it running in the background. bindPlaybackService is called from
 * onResume and from the playback-stopped intent. If the service is missing, it starts playback
 * once the dialog is resumed and calls itself again when the launcher reports back. Once bound, a
 * lifecycle-scoped job collects the holder's flows into the views. releasePlayback is reached from
 * both onCancel and onDismiss but acts only on its first call. onViewCreated shows the last opened
 * audio and its saved position before any binding happens.
 */
package app.gallery.ui3

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.arguments.ArgumentDelegate
import androidx.fragment.app.setFragmentResultListener
import app.gallery.AppContext
import app.gallery.ui4.MediaBaseActivity
import app.gallery.media2.DecoderBufferProvider
import app.media2.GalleryUtils
import app.playback.PlaybackControls
import app.playback.PlaybackLauncher
import app.playback2.PlaybackFlags
import app.playback2.PlaybackStateFlows
import resume.ResumePositions
import app.playback2.SliderRange
import androidx.core.content.ContextCompat
import renmero.items.Media
import renmero.playback.service.PlaybackService
import renmero.prefs.PrefPlayer
import renmero.repo.pref_media_cache.PrefFavoriteMediaCache
import renmero.repo.pref_media_cache.open_media.PrefOpenMediasAudio
import com.easy.apps.easygallery.App
import com.easy.apps.easygallerypro.R
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.coroutineScope

/**
 * Built with the companion's binding factory; views are reached through binding, which is
 * null-checked before each use.
 */
class AudioPlayerDialog : InjectableFragment(factory, 0.toByte()) {
    /**
     * The coroutine collecting the current holder's flows; it is cancelled and replaced on every
     * successful bind.
     */
    private var updateJob: Job? = null
    @JvmField var isSeekingUser = false
    /**
     * Set on the first releasePlayback call and never cleared in this class, so the later of
     * onCancel and onDismiss does nothing.
     */
    @JvmField var isReleased = false
    /**
     * While true, releasePlayback keeps playback running whatever the background preference says;
     * onResume resets it to false.
     */
    @JvmField var isRestoring = false
    lateinit var prefPlayer: PrefPlayer
    lateinit var prefOpenMediasAudio: PrefOpenMediasAudio
    lateinit var pipModeHolder: PlaybackFlags
    /**
     * Read from the fragment arguments; when true, stopping playback sends no history or
     * favourites update.
     */
    val isTrash: Boolean by ArgumentDelegate
    @JvmField var playbackSession: PlaybackControls? = null
    @JvmField var playbackHolder: PlaybackStateFlows? = null
    @JvmField var progressAnimator: ViewPropertyAnimator? = null
    @JvmField var prefFavoriteMediaCache: PrefFavoriteMediaCache? = null

    /**
     * Without a service, playback is started only from the RESUMED state; any earlier live state
     * waits for ON_RESUME, and a destroyed dialog gives up. With a service, the binder's controls
     * and state holder are stored and the views are filled from preferences.
     */
    fun bindPlaybackService() {
        val service = PlaybackService.instance
        if (service == null) {
            val targetState = Lifecycle.State.RESUMED
            val currentState = lifecycle.currentState

            if (currentState == targetState) {
                // A non-null result from the launcher means the service is up, so the bind is
                // retried; a null result ends the attempt.
                PlaybackLauncher.startPlayback(requireActivity(), Media.Type.AUDIO) { s: Any? ->
                    if (s != null) {
                        bindPlaybackService()
                    }
                }
            } else if (currentState != Lifecycle.State.DESTROYED) {
                // Retry once the dialog reaches the resumed state
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // upTo(RESUMED) is ON_RESUME. The observer removes itself first so the
                        // retry runs once, even if the dialog is resumed again later.
                        if (event == Lifecycle.Event.upTo(targetState)) {
                            source.lifecycle.removeObserver(this)
                            bindPlaybackService()
                        }
                    }
                })
            }
            return
        }

        val playback = service.getPlaybackBinder()
        playbackSession = playback.playback
        // Throws if the binder's state reference is empty at this point.
        playbackHolder = playback.playStateRef.get()!!

        // Cancelling first keeps a rebind, for example after a playback-stopped intent, from
        // leaving two collectors writing to the same views.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch {
            playbackHolder?.observe(this@AudioPlayerDialog)
        }

        (binding as DialogAudioBinding?)?.run {
            SpeedButtonBinder(prefPlayer.getSpeedAudio(), this@AudioPlayerDialog).invoke(this)
            repeatMode.updateRepeatUI(prefPlayer.getRepeatModeAudio())
        }

        val m = playbackSession!!.isPlaying()

        // Only an idle player takes the stored speed, repeat mode and autoplay; one already
        // playing keeps its current parameters.
        if (!m) {
            playbackSession!!.setPlaybackParameters(
                prefPlayer.getSpeedAudio(),
                prefPlayer.getRepeatModeAudio(),
                prefPlayer.getAutoPlayAudio()
            )
        }
    }

    /**
     * Stops playback unless it should go on in the background. Both branches drop the session and
     * holder references so this dialog no longer drives the player.
     */
    fun releasePlayback() {
        if (isReleased) return

        isReleased = true

        progressAnimator?.cancel()
        progressAnimator = null

        // n means "keep playing": true while restoring, otherwise the background-playback
        // preference.
        val n = if (isRestoring) {
            true
        } else {
            prefPlayer.getBackgroundPlaybackAudio()
        }

        if (!n) {
            playbackSession?.release()
            playbackSession = null
            playbackHolder = null

            // Stopping clears both flags on the shared holder before the service itself is
            // stopped.
            pipModeHolder.stopped = false
            pipModeHolder.ducked = false

            val app = AppContext.get() as App
            PlaybackLauncher.stopPlayback(app)

            // History and favourites listeners are told to refresh only for media outside the
            // trash.
            if (!isTrash) {
                val broadcastManager = LocalBroadcastManager.getInstance(app)
                broadcastManager.sendBroadcast(Intent("update_history"))
                broadcastManager.sendBroadcast(Intent("update_favorites"))
            }
        } else {
            // Background case: the holder is marked stopped, but the service and player stay
            // alive.
            pipModeHolder.stopped = true

            playbackSession = null
            playbackHolder = null
        }
    }

    /**
     * The removal from the open-audio list runs asynchronously. The dialog closes when the session
     * is null or findIndex returns 0 or less: index 0 closes it, index 3 keeps it open.
     */
    fun onMediaDeleted(deletedMedia: Media) {
        lifecycleScope.launch {
            prefOpenMediasAudio.remove(deletedMedia)
        }

        val index = playbackSession?.findIndex(deletedMedia) ?: 0

        if (index <= 0) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog)

        isRestoring = false
        pipModeHolder.stopped = false
        // Ducking mirrors the background-playback preference on every resume.
        pipModeHolder.ducked = prefPlayer.getBackgroundPlaybackAudio()

        // A rebind is needed when the service is not running or either stored reference is null,
        // as after releasePlayback.
        var x_2: Boolean
        if (!PlaybackService.running) {
            x_2 = true
        } else {
            if (playbackSession == null) {
                x_2 = true
            } else {
                x_2 = playbackHolder == null
            }
        }

        if (x_2) {
            bindPlaybackService()
        }

        (binding as DialogAudioBinding?)?.let { binding ->
            binding.minimize.imageTintList = if (prefPlayer.getBackgroundPlaybackAudio()) {
                // The minimise icon uses the primary colour when background playback is on, and
                // the plain icon tint otherwise.
                ContextCompat.getColorStateList(context!!, R.color.color_primary)
            } else {
                ContextCompat.getColorStateList(context!!, R.color.icon_tint)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog

        if (dialog != null) {
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
            // With skipCollapsed, dragging the sheet down hides it instead of stopping at the
            // collapsed height.
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The callback gets the intent; one without a Media "media" extra is ignored.
        DecoderBufferProvider(lifecycle, arrayOf("media_deleted")) { intent ->
            val media = intent.getParcelableExtra<Media>("media")
            if (media != null) {
                onMediaDeleted(media)
            }
        }

        // When playback stops elsewhere, the dialog binds again so a new service instance gets
        // attached.
        DecoderBufferProvider(lifecycle, arrayOf("renmero.playback.ACTION_PLAYBACK_STOPPED")) { _ ->
            bindPlaybackService()
        }

        val mediaActions = requireActivity() as MediaBaseActivity

        setFragmentResultListener("allow_restore") { key, bundle ->
            DialogCallback(this, mediaActions, 0).invoke(key, bundle)
        }

        setFragmentResultListener("allow_delete") { key, bundle ->
            DialogCallback(this, mediaActions, 1).invoke(key, bundle)
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("new_media_name", this) { _, result ->
            // The renamed song is loaded, saved as the last opened audio and shown before the bind, which plays on from it.
            prefOpenMediasAudio.last?.let { lifecycleScope.launch { (PlayMediaCoroutine(this@AudioPlayerDialog, it, result.getString("path")!!, result, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this) } }
            bindPlaybackService()
        }

        dialog?.window?.setSoftInputMode(48)

        // the sheet's controls: speed, favourite, more, play, next, previous, seek bar, minimise, repeat
        withBinding(AudioDialogInitializer(this, 3))

        // With no last-opened audio the rest is skipped, and the views stay empty until the
        // service fills them.
        val lastOpen = prefOpenMediasAudio.last ?: return

        withBinding {
            AudioBindingUpdater(lastOpen, this).invoke(it)
        }

        val duration = lastOpen.duration

        // The position saved for this path is shown straight away, before the service reports its
        // own position.
        val playPosition = ResumePositions.get(lastOpen.path)

        (binding as DialogAudioBinding?)?.let { binding ->
            binding.currentDuration.text = GalleryUtils.formatDuration(playPosition)

            // The slider is left alone while the user is dragging it, so the drag is not
            // overwritten.
            if (!isSeekingUser) {
                SliderRange.updateSliderRange(binding.seekBar, duration, playPosition)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        releasePlayback()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Released before the superclass handles the dismissal.
        releasePlayback()
        super.onDismiss(dialog)
    }
    companion object {
        /** isTrash's property, for Java callers that write the "isTrash" argument through a delegate. */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(AudioPlayerDialog::isTrash)

        /** The audio sheet's binding factory: the one the sheet is built with, which its Java callers also read. */
        @JvmField
        val factory = DialogBindingFactory(5)
    }
}

/**
 * Connects the dialog to five of the playback state flows: media, seek position, speed, repeat
 * mode and playing (PlaybackViewUpdater: each value goes to the dialog's matching update,
 * [VideoControlHandler] types 0 to 4). PlaybackViewUpdater reads the flows from the dialog's
 * playbackHolder, which the one caller sets to this receiver just before. Suspends until the
 * calling coroutine is cancelled, which ends all five collectors.
 */
suspend fun PlaybackStateFlows.observe(dialog: AudioPlayerDialog) = coroutineScope {
    (PlaybackViewUpdater(dialog, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)(this)
}
