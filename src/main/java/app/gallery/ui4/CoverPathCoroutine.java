/*
 * Coroutine body that turns a captured File into its absolute path and passes that path to
 * CoverActivity.applyCoverAndFinish. create clones the activity and the file into a new instance
 * with the scope in L$0. invoke runs that instance's invokeSuspend immediately and returns Unit.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.CoverActivity;

import kotlin.ResultKt;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CoverPathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoverActivity $activity;
    public final File $file;
    public Object L$0;

    /**
     * Both the activity and the file are fixed at construction, and create copies them over
     * unchanged.
     */
    public CoverPathCoroutine(Continuation continuation, CoverActivity coverActivity, File file) {
        super(2, continuation);
        this.$activity = coverActivity;
        this.$file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CoverPathCoroutine coverPathCoroutine = new CoverPathCoroutine(continuation, this.$activity, this.$file);
        coverPathCoroutine.L$0 = obj;
        return coverPathCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CoverPathCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        // getAbsolutePath resolves a relative file against the current working directory, so the
        // activity always receives a full path string.
        String absolutePath = this.$file.getAbsolutePath();
        int i = CoverActivity.defaultFlags;
        // The path is computed before this call, so a null $file throws a NullPointerException on
        // the line above and the activity is never called.
        this.$activity.applyCoverAndFinish(absolutePath);
        return Unit.INSTANCE;
    }
}
