/*
 * A Kotlin coroutine body that calls StorageHelper.replaceMediaPaths with the image content URI
 * selected by includeHidden, along with the path, the display name and the path array. create
 * rebuilds the coroutine from its captured fields with a new continuation, and invoke immediately
 * runs the new instance's invokeSuspend with Unit. Nothing in the body suspends. An Exception
 * thrown by the call is printed and not rethrown, so the result is always Unit.
 */
package app.storage2;

import android.content.Context;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.media2.MediaUris;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import renmero.items.Media;

public final class ScanImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final boolean includeHidden;
    public final String path;
    public final String displayName;
    public final String[] paths;

    public ScanImageCoroutine(Context context, boolean includeHidden, String path, String displayName, String[] paths, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke receives.
        super(2, continuation);
        this.context = context;
        this.includeHidden = includeHidden;
        this.path = path;
        this.displayName = displayName;
        this.paths = paths;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.context;
        boolean includeHidden = this.includeHidden;
        String path = this.path;
        String displayName = this.displayName;
        String[] paths = this.paths;
        return new ScanImageCoroutine(context, includeHidden, path, displayName, paths, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ScanImageCoroutine) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the content URI is chosen.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        // includeHidden selects which image content URI the paths are replaced under.
        boolean includeHidden = this.includeHidden;
        try {
            StorageHelper.replaceMediaPaths(context, MediaUris.getContentUri(Media.Type.IMAGE, includeHidden), this.path, this.displayName, this.paths);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
