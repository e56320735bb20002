/*
 * Coroutine body that switches the video activity to a media item at a new path. It asks the
 * playlist to load the new path in place of the item's old one, then saves a copy of the item
 * carrying the new path as the last opened media and shows it. Playback starts only if the extras
 * ask for it. create binds a fresh instance to a continuation, and invoke creates and runs it in
 * one call; with no suspension point, the body finishes in a single pass.
 */
package app.video.controls;

import android.os.Bundle;

import app.media2.MediaPathKt;
import app.playback.PlaybackControls;
import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.video.VideoActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class OpenMediaCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoActivity activity;
    public final Media media;
    public final String path;
    public final Bundle extras;

    public OpenMediaCoroutine(VideoActivity videoActivity, Media media, String path, Bundle bundle, Continuation continuation) {
        // Arity 2 matches the Function2 interface, whose invoke takes the scope and the
        // continuation.
        super(2, continuation);
        this.activity = videoActivity;
        this.media = media;
        this.path = path;
        this.extras = bundle;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String path = this.path;
        Bundle bundle = this.extras;
        VideoActivity videoActivity = this.activity;
        return new OpenMediaCoroutine(videoActivity, this.media, path, bundle, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(obj);
        PlaybackControls playbackControls = this.activity.playlist;
        String path = this.path;
        Media media = this.media;
        // With no playlist the load is skipped, but the saved preference and the shown media are
        // still updated below.
        if (playbackControls != null) {
            playbackControls.loadMedia(media.getPath(), path);
        }

        // The copy carries the new path, so the saved item and the displayed item point at the
        // same file the playlist was asked to load.
        Media mediaCopyWithNewPath = MediaPathKt.copyWithNewPath(path, media);
        PrefOpenMedias prefOpenMedias = this.activity.getPrefOpenMedias();
        // A missing preference store stops the body with an uninitialised-property exception, so
        // neither showMedia nor play runs.
        if (prefOpenMedias == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefOpenMediasAudio");
            throw null;
        }
        prefOpenMedias.setLast(mediaCopyWithNewPath);
        this.activity.showMedia(mediaCopyWithNewPath);
        // A missing "is_play" key reads as false, so playback starts only when the caller set it
        // to true explicitly.
        if (this.extras.getBoolean("is_play", false)) {
            PlaybackControls playbackControls2 = this.activity.playlist;
            if (playbackControls2 != null) {
                playbackControls2.play();
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException; Unit is returned whatever invokeSuspend yields.
        OpenMediaCoroutine openMediaCoroutine = (OpenMediaCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        openMediaCoroutine.invokeSuspend(unit);
        return unit;
    }
}
