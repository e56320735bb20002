/*
 * Deletes every file that GalleryUtils.listChildFiles returns for the edit screen's getFolderPath3
 * folder. It is a Kotlin suspend lambda with two arguments. invoke builds a fresh instance through
 * create, which keeps the scope object, then runs invokeSuspend once with Unit. The body has no
 * suspension point, so it runs to the end and returns Unit in that one call.
 */
package app.gallery.ui4;

import com.easy.apps.easygallery.activity.EditImageActivity;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import java.io.File;
import java.util.Iterator;
import app.media2.GalleryUtils;

public final class ClearCacheCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final EditImageActivity activity;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The folder path is read when the coroutine runs, not when it is built. Each File's
        // delete result is dropped, so a file that cannot be removed is passed over without
        // notice.
        Iterator iterator = GalleryUtils.listChildFiles(new File(this.activity.getFolderPath3())).iterator();
        while (iterator.hasNext()) {
            ((File) iterator.next()).delete();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClearCacheCoroutine clearCacheCoroutine = new ClearCacheCoroutine(this.activity, continuation);
        clearCacheCoroutine.scope = obj;
        return clearCacheCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClearCacheCoroutine clearCacheCoroutine = (ClearCacheCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clearCacheCoroutine.invokeSuspend(unit);
        return unit;
    }

    public ClearCacheCoroutine(EditImageActivity editImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = editImageActivity;
    }
}
