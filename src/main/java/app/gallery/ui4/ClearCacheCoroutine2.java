/*
 * Coroutine body that first checks that the owner scope is still active, then, if asked, passes
 * the files to the activity's addToAudioDialog, and finally calls AppHelper.launchInLifecycle and
 * ProgressDialog.clear on the activity. create copies the captured values into a new instance
 * bound to the scope, and invoke chains create with invokeSuspend, so each call runs the whole
 * body once. The body never suspends and always ends with Unit.
 */
package app.gallery.ui4;

import app.cache.MediaCacheDbProvider;
import app.gallery.AppHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import progress.FileOperationOwner;
import progress.ProgressDialog;

public final class ClearCacheCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Scope whose cancellation stops the body before any UI work; it is checked separately from
     * the scope this body runs in.
     */
    public final kotlinx.coroutines.CoroutineScope $owner;
    public final boolean $clearFirst;
    public final MediaBaseActivity $activity;
    public final List $files;

    public ClearCacheCoroutine2(kotlin.coroutines.Continuation continuation, kotlinx.coroutines.CoroutineScope coroutineScope, boolean z, MediaBaseActivity mediaBaseActivity, List list) {
        super(2, continuation);
        this.$owner = coroutineScope;
        this.$clearFirst = z;
        this.$activity = mediaBaseActivity;
        this.$files = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        ClearCacheCoroutine2 clearCacheCoroutine2 = new ClearCacheCoroutine2(continuation, this.$owner, this.$clearFirst, this.$activity, this.$files);
        clearCacheCoroutine2.scope = obj;
        return clearCacheCoroutine2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearCacheCoroutine2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        // Throws CancellationException if $owner's job is no longer active, so a cancelled owner
        // skips the dialog and progress calls below.
        kotlinx.coroutines.CoroutineScopeKt.ensureActive(this.$owner);
        if (this.$clearFirst) {
            this.$activity.addToAudioDialog(this.$files);
        }
        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(this.$activity);
        ProgressDialog.Companion.getClass();
        ProgressDialog.clear(this.$activity);
        return kotlin.Unit.INSTANCE;
    }
}
