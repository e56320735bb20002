/*
 * A coroutine body launched from SaveNameClickListener. It posts the typed tag text to the
 * activity's fragment manager under new_tag with the key text, then dismisses TagNameDialog. It
 * never suspends and finishes within a single invokeSuspend call.
 */
package app.ui;

import androidx.core.os.BundleKt;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SaveTagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    public final TagNameDialog owner;

    public final String text;

    public SaveTagCoroutine(Continuation continuation, TagNameDialog owner, String text) {
        super(2, continuation);
        this.owner = owner;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SaveTagCoroutine coroutine = new SaveTagCoroutine(continuation, this.owner, this.text);
        coroutine.scope = value;
        return coroutine;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Creates the instance and runs it straight away with Unit as the resume value.
        return ((SaveTagCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any result is posted.
        ResultKt.throwOnFailure(value);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        this.owner.requireActivity().getSupportFragmentManager().setFragmentResult("new_tag", BundleKt.bundleOf(new Pair<>("text", this.text)));
        this.owner.dismiss();
        return Unit.INSTANCE;
    }
}
