/*
 * Coroutine body that deletes the settings activity's cache directory by passing its absolute path
 * to GalleryUtils.deleteRecursively. create makes a copy that carries the same activity, with the
 * scope in L$0. invoke runs that copy's invokeSuspend at once and returns Unit.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.SettingsActivity;

import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.media2.GalleryUtils;

public final class SettingsCacheDirCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsActivity $activity;
    public Object L$0;

    /**
     * The constructor takes the activity first, the reverse of some sibling coroutines, and create
     * calls it in that order.
     */
    public SettingsCacheDirCoroutine(SettingsActivity settingsActivity, Continuation continuation) {
        super(2, continuation);
        this.$activity = settingsActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SettingsCacheDirCoroutine settingsCacheDirCoroutine = new SettingsCacheDirCoroutine(this.$activity, continuation);
        settingsCacheDirCoroutine.L$0 = obj;
        return settingsCacheDirCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SettingsCacheDirCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // The cache directory is read when the body runs, not when the coroutine is built.
        File cacheDir = this.$activity.getCacheDir();
        // A null cacheDir gives a null path, which is passed to deleteRecursively as it is.
        GalleryUtils.deleteRecursively(cacheDir != null ? cacheDir.getAbsolutePath() : null);
        return Unit.INSTANCE;
    }
}
