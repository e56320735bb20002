/*
 * Coroutine body that switches the audio player dialog to a new file path. It loads the path into
 * the playback session, saves a copy of the media with that path as the last opened audio, and
 * refreshes the bound views. It then stops playback when the bundle's is_play flag is set.
 */
package app.gallery.ui3;

import android.os.Bundle;

import renmero.items.Media;

import app.media2.MediaPathKt;
import app.playback.PlaybackControls;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final String path;
    public final Bundle bundle;

    public final AudioPlayerDialog fragment;

    public PlayMediaCoroutine(AudioPlayerDialog audioPlayerDialog, Media media, String str, Bundle bundle, Continuation continuation) {
        super(2, continuation);
        this.fragment = audioPlayerDialog;
        this.media = media;
        this.path = str;
        this.bundle = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.path;
        Bundle bundle = this.bundle;
        // Builds a fresh instance with the same inputs, so each start runs on its own object.
        return new PlayMediaCoroutine(this.fragment, this.media, str, bundle, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((PlayMediaCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlaybackControls playbackControls;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        playbackControls = this.fragment.playbackSession;
        String str = this.path;
        Media current = this.media;
        // When there is no session, loading is skipped, but the preference and views are still
        // updated.
        if (playbackControls != null) {
            // Passes the old path first and the new one second.
            playbackControls.loadMedia(current.getPath(), str);
        }
        // The copy carries the new path and is what both the preference and the view update
        // receive.
        Media info = MediaPathKt.copyWithNewPath(str, current);
        this.fragment.getPrefOpenMediasAudio().setLast(info);
        this.fragment.withBinding(new AudioBindingUpdater(info, this.fragment));
        // A missing key counts as false, which leaves playback running.
        if (this.bundle.getBoolean("is_play", false)) {
            // The session is read again here rather than reused; if it is null now, the stop is
            // skipped.
            playbackControls = this.fragment.playbackSession;
            if (playbackControls != null) {
                playbackControls.stop();
            }
        }
        return Unit.INSTANCE;
    }
}
