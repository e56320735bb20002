/*
 * Finishes the image editor with a result that points at the edited file. invokeSuspend builds an
 * intent whose data is the media URI for currentPath2, marks the result OK and closes the
 * activity. invoke makes a fresh instance through create, which keeps the scope, and runs it once.
 * The body never suspends.
 */
package app.gallery.ui4;

import android.content.Intent;

import com.easy.apps.easygallery.activity.EditImageActivity;

import app.storage2.MediaFileUtilsKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

public final class PickResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditImageActivity activity;
    public Object scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Intent intent = new Intent();
        EditImageActivity editImageActivity = this.activity;
        // currentPath2 is read when the coroutine runs, so the URI matches the path at that
        // moment.
        intent.setData(MediaFileUtilsKt.getMediaUriForPath(editImageActivity, editImageActivity.currentPath2));
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, so the activity that receives the
        // result can read the URI.
        intent.addFlags(1);
        // -1 is Activity.RESULT_OK. setResult must come before finish, since the result is
        // delivered as the activity finishes.
        editImageActivity.setResult(-1, intent);
        editImageActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PickResultCoroutine pickResultCoroutine = new PickResultCoroutine(this.activity, continuation);
        pickResultCoroutine.scope = obj;
        return pickResultCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PickResultCoroutine pickResultCoroutine = (PickResultCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pickResultCoroutine.invokeSuspend(unit);
        return unit;
    }

    public PickResultCoroutine(EditImageActivity editImageActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = editImageActivity;
    }
}
