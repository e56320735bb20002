/*
 * Coroutine body that fills DeleteCollectionDialog's confirm layout. It sets the delete label and
 * the collection message, then attaches CollectionDialogClickListener instances to both buttons.
 * It never suspends, so one invokeSuspend call finishes all the work.
 */
package app.dialog;

import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

public final class DeleteCollectionLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final DialogConfirmBinding binding;
    public final DeleteCollectionDialog dialog;

    public DeleteCollectionLambda(DialogConfirmBinding binding, DeleteCollectionDialog dialog, kotlin.coroutines.Continuation c) {
        super(2, c);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object o, kotlin.coroutines.Continuation continuation) {
        // Each start runs on a fresh instance bound to the same binding and dialog; the scope
        // argument is not kept because the body never uses it.
        return new DeleteCollectionLambda(binding, dialog, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The body finishes in one pass, so invoke can return Unit without checking for
        // COROUTINE_SUSPENDED.
        DeleteCollectionLambda lambda = (DeleteCollectionLambda) create((kotlinx.coroutines.CoroutineScope) o, (kotlin.coroutines.Continuation) o1);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before any view is touched.
        kotlin.ResultKt.throwOnFailure(o);
        DialogConfirmBinding binding = this.binding;
        TextView positive = binding.positive;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positive, "positive");
        positive.setText(R.string.delete);
        TextView text = binding.text;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "text");
        text.setText(R.string.delete_collection);
        DeleteCollectionDialog dialog;
        // Both buttons use the same dialog; action 0 cancels and action 1 starts the delete task.
        binding.cancel.setOnClickListener(new CollectionDialogClickListener(dialog = this.dialog, 0));
        binding.positive.setOnClickListener(new CollectionDialogClickListener(dialog, 1));
        return kotlin.Unit.INSTANCE;
    }
}
