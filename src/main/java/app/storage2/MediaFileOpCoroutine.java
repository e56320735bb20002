/*
 * A coroutine body that rewrites media paths for the video content URI chosen by isCopy. It does
 * this by calling StorageHelper.replaceMediaPaths with the source path, target path and path list.
 * create copies the captured fields into a fresh instance bound to the given continuation, and
 * invoke builds that instance and runs its body at once. Exceptions from the replacement are
 * printed and swallowed, so the coroutine finishes with Unit either way.
 */
package app.storage2;

import android.content.Context;

import renmero.items.Media;

import app.media2.MediaUris;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MediaFileOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean isCopy;
    public final String sourcePath;
    public final String targetPath;
    public final String[] paths;

    public MediaFileOpCoroutine(Context context, boolean isCopy, String sourcePath, String targetPath, String[] paths, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.isCopy = isCopy;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MediaFileOpCoroutine(context, isCopy, sourcePath, targetPath, paths, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The casts require the first argument to be a CoroutineScope and the second a
        // Continuation; anything else throws ClassCastException.
        MediaFileOpCoroutine coroutine = (MediaFileOpCoroutine) create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so its return value is ignored and Unit is returned directly.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value before any work is done.
        ResultKt.throwOnFailure(obj);
        try {
            // The media type is fixed to VIDEO whatever the paths are; only isCopy varies the URI.
            Media.Type type = Media.Type.VIDEO;
            StorageHelper.replaceMediaPaths(context, MediaUris.getContentUri(type, isCopy), sourcePath, targetPath, paths);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
