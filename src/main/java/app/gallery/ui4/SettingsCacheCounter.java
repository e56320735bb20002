/*
 * Counts every entry the top-down walk of the activity's cache directory yields and returns the
 * count boxed as an Integer, run as a coroutine body. The walk includes the start directory and
 * every subdirectory, so a cache directory holding two files gives 3.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.SettingsActivity;

import java.io.File;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.io.FileTreeWalk;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SettingsCacheCounter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final SettingsActivity activity;

    public SettingsCacheCounter(SettingsActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given scope and runs its body at once.
        return ((SettingsCacheCounter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SettingsCacheCounter settingsCacheCounter = new SettingsCacheCounter(this.activity, continuation);
        // The scope is kept in a field so invokeSuspend can read it.
        settingsCacheCounter.scope = value;
        return settingsCacheCounter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is thrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        File cacheDir = this.activity.getCacheDir();
        Intrinsics.checkNotNullExpressionValue(cacheDir, "getCacheDir(...)");
        // The body has no suspension point, so the whole walk runs in one call on the caller's
        // dispatcher.
        FileTreeWalk walk = FilesKt.walkTopDown(cacheDir);
        Iterator iterator = walk.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            iterator.next();
            // If the count passes Int.MAX_VALUE the increment wraps below zero and
            // throwCountOverflow throws ArithmeticException instead of returning a negative count.
            if (++count < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return new Integer(count);
    }
}
