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
import app.args.FragmentArgument
import app.common.CursorUtils
import app.gallery.AppContext
import app.gallery.media2.DecoderBufferProvider
import app.media2.GalleryUtils
import app.playback.PlaybackControls
import app.playback.PlaybackLauncher
import app.playback2.PlaybackFlags
import app.playback2.PlaybackStateFlows
import app.positions.PlaybackPositions
import app.support.ViewUtils
import app.tint.TintUtils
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

/**
 * Bottom-sheet audio player. It binds to the running PlaybackService, or starts it and retries,
 * and on close decides whether playback goes on in the background.
 */
class AudioPlayerDialog : InjectableFragment(DialogBindingFactory(5), 0.toByte()) {
    private var updateJob: Job? = null
    @JvmField var isSeekingUser = false
    private var isReleased = false
    @JvmField var isRestoring = false
    lateinit var prefPlayer: PrefPlayer
    lateinit var prefOpenMediasAudio: PrefOpenMediasAudio
    lateinit var pipModeHolder: PlaybackFlags
    private val isTrash: Boolean by FragmentArgument
    @JvmField var playbackSession: PlaybackControls? = null
    @JvmField var playbackHolder: PlaybackStateFlows? = null
    private var progressAnimator: ViewPropertyAnimator? = null
    @JvmField var prefFavoriteMediaCache: PrefFavoriteMediaCache? = null

    /**
     * Calls itself again when no service instance exists yet. It launches playback only while
     * RESUMED and retries on success, waits for RESUMED otherwise, and gives up once DESTROYED.
     */
    fun bindPlaybackService() {
        val service = PlaybackService.instance
        if (service == null) {
            val targetState = Lifecycle.State.RESUMED
            val currentState = lifecycle.currentState

            if (currentState == targetState) {
                PlaybackLauncher.start(requireActivity(), Media.Type.AUDIO) { s ->
                    if (s) {
                        bindPlaybackService()
                    }
                }
            } else if (currentState != Lifecycle.State.DESTROYED) {
                // Retry once the dialog reaches the resumed state
                lifecycle.addObserver(object : LifecycleEventObserver {
                    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                        // upTo(RESUMED) is ON_RESUME, so the observer runs once and removes itself
                        // before the retry.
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
        // Throws if the binder's state reference is empty.
        playbackHolder = playback.playStateRef.get()!!

        // Cancels the previous collector so repeated binds never leave two observers running.
        updateJob?.cancel()
        updateJob = lifecycleScope.launch {
            playbackHolder?.observe(this@AudioPlayerDialog)
        }

        withBinding {
            audioSpeedFab.updateIcon(prefPlayer.getSpeedAudio())
            repeat.updateIcon(prefPlayer.getRepeatModeAudio())
            autoplay.isChecked = prefPlayer.getAutoPlayAudio()
        }

        // Preference values are applied only to an idle player, so a track already playing keeps
        // its speed, repeat mode and autoplay.
        val m = playbackSession!!.isPlaying()

        if (!m) {
            playbackSession!!.setPlaybackParameters(
                prefPlayer.getSpeedAudio(),
                prefPlayer.getRepeatModeAudio(),
                prefPlayer.getAutoPlayAudio()
            )
        }
    }

    fun releasePlayback() {
        // onCancel and onDismiss both call this, and the flag turns the second call into a no-op.
        if (isReleased) return

        isReleased = true

        progressAnimator?.cancel()
        progressAnimator = null

        // While restoring, the session is always kept, as if background playback were enabled.
        val n = if (isRestoring) {
            true
        } else {
            prefPlayer.getBackgroundPlaybackAudio()
        }

        // Without background playback, the player is released, the service stopped, and history
        // and favorites refresh broadcasts sent unless the dialog shows trash.
        if (!n) {
            playbackSession?.release()
            playbackSession = null
            playbackHolder = null

            pipModeHolder.stopped = false
            pipModeHolder.ducked = false

            val app = AppContext.get() as App
            PlaybackLauncher.stopPlayback(app)

            if (!isTrash) {
                val broadcastManager = LocalBroadcastManager.getInstance(app)
                broadcastManager.sendBroadcast(Intent("update_history"))
                broadcastManager.sendBroadcast(Intent("update_favorites"))
            }
        } else {
            // With background playback the service keeps running. Only the local references are
            // dropped and the stopped flag set.
            pipModeHolder.stopped = true

            playbackSession = null
            playbackHolder = null
        }
    }

    fun onMediaDeleted(deletedMedia: Media) {
        lifecycleScope.launch {
            prefOpenMediasAudio.removeOpenMedia(deletedMedia)
        }

        // With no session the index falls back to 0, so the dialog is dismissed too.
        val index = playbackSession?.findIndex(deletedMedia) ?: 0

        if (index <= 0) {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()

        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_dialog)

        // Resuming ends any restore state and clears the stopped flag set when leaving for the
        // background.
        isRestoring = false
        pipModeHolder.stopped = false
        pipModeHolder.ducked = prefPlayer.getBackgroundPlaybackAudio()

        // Rebinds when the service is not running or releasePlayback dropped either reference.
        var x_2: Boolean
        if (!PlaybackService.isRunning) {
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

        binding?.let { binding ->
            binding.minimize.imageTintList = if (prefPlayer.getBackgroundPlaybackAudio()) {
                TintUtils.getColorStateList(context!!, R.color.color_primary)
            } else {
                TintUtils.getColorStateList(context!!, R.color.icon_tint)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val dialog = this.dialog

        if (dialog != null) {
            val behavior = BottomSheetBehavior.from(dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout)
            behavior.skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // Lifecycle-bound receivers. A deleted media may close the dialog, and a stop action
        // triggers a rebind, which can start the service again.
        DecoderBufferProvider(lifecycle, arrayOf("media_deleted")) { intent ->
            val media = intent.getParcelableExtra<Media>("media")
            if (media != null) {
                onMediaDeleted(media)
            }
        }

        DecoderBufferProvider(lifecycle, arrayOf("renmero.playback.ACTION_PLAYBACK_STOPPED")) { _ ->
            bindPlaybackService()
        }

        val mediaActions = CursorUtils.registerMediaActions(this)

        CursorUtils.setResultListener(this, "allow_restore") { _, _ ->
            mediaActions.onAllowRestore()
        }

        CursorUtils.setResultListener(this, "allow_delete") { _, _ ->
            mediaActions.onAllowDelete()
        }

        requireActivity().supportFragmentManager.setFragmentResultListener("new_media_name", this) { _, _ ->
            bindPlaybackService()
        }

        dialog?.window?.setSoftInputMode(48)

        // Without a last opened item the player views keep their defaults.
        val lastOpen = prefOpenMediasAudio.getLast() ?: return

        withBinding {
            EffectivePlaybackLauncher.setupMetaData(lastOpen)
        }

        val duration = lastOpen.getDuration()

        val playPosition = PlaybackPositions.getPosition(lastOpen.getPath())

        binding?.let { binding ->
            binding.currentDuration.text = GalleryUtils.formatDuration(playPosition)

            // The slider is left alone while the user is dragging it.
            if (!isSeekingUser) {
                ViewUtils.updateSliderRange(binding.seekBar, duration, playPosition)
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        releasePlayback()
    }

    override fun onDismiss(dialog: DialogInterface) {
        releasePlayback()
        super.onDismiss(dialog)
    }
    companion object
}
