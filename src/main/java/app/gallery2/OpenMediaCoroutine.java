/*
 * Coroutine body run after a viewed media file gets a new path. It writes the path into the viewer
 * fragment's Media and stores that media, as a string, as the fragment's "media" argument. It then
 * records the media as the last opened one and, when the host is attached, puts it into the
 * ImageActivity's list at the pager's current position and shows it. There is no suspension point,
 * so the whole update runs in a single invokeSuspend call.
 */
package app.gallery2;

import android.os.Bundle;

import app.media2.MediaPathKt;
import renmero.items.Media;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.ImageActivity;
import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class OpenMediaCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MediaViewerFragment fragment;
    public final String path;

    public OpenMediaCoroutine(MediaViewerFragment fragment, String path, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // Each start gets a fresh instance bound to the same fragment and path.
        return new OpenMediaCoroutine(this.fragment, path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Returns Unit whatever happens inside; invokeSuspend here either returns Unit or throws.
        OpenMediaCoroutine coroutine = (OpenMediaCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        MediaViewerFragment owner;
        Pair[] pairs;
        Bundle arguments;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows a failure passed in from the caller before any state is changed.
        kotlin.ResultKt.throwOnFailure(result);

        owner = this.fragment;
        // owner.media is read again after each step instead of being held in a local; each read
        // throws UninitializedPropertyAccessException when it is null.
        Media media = owner.media;
        if (media != null) {
            MediaPathKt.updateMediaPath(this.path, media);
            media = owner.media;
            if (media != null) {
                pairs = new Pair[1];
                // The new argument bundle holds media.toString() under "media" and replaces any
                // arguments set before.
                pairs[0] = new Pair<String, String>("media", media.toString());

                arguments = BundleKt.bundleOf(pairs);
                owner.setArguments(arguments);
                PrefOpenMedias prefOpenMedias = owner.openMediasCache;
                // Without openMediasCache the update stops here with an exception, after the path
                // and arguments have already changed.
                if (prefOpenMedias != null) {
                    media = owner.media;
                    if (media != null) {
                        prefOpenMedias.setLast(media);
                        ImageActivityHost host = owner.listener;
                        // A null listener skips the activity update but still returns Unit; a
                        // non-null one must be an ImageActivity, or the cast throws
                        // ClassCastException.
                        if (host != null) {
                            media = owner.media;
                            if (media == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");
                                throw null;
                            }
                            ImageActivity activity = (ImageActivity) host;

                            int currentItem = activity.getViewPager().getCurrentItem();
                            // Replaces the entry at the current pager position, so the list and
                            // the shown page keep the same index.
                            activity.getMediaList().items.set(currentItem, media);
                            activity.showMedia(media);
                        }

                        return kotlin.Unit.INSTANCE;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");

                    throw null;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefOpenMediasImage");

                    throw null;
                }
            }

            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");
            throw null;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("media");

        throw null;

    }
}
