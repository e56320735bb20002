package app.dialog;

import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogConfirmBinding;

/**
 * Fills the shared confirm layout for deleting a collection; it runs in the coroutine that
 * DeleteCollectionDialog launches.
 */
public final class DeleteCollectionLambda extends jh.i implements sh.p_2 {
    public final DialogConfirmBinding binding;
    public final DeleteCollectionDialog dialog;

    public DeleteCollectionLambda(DialogConfirmBinding binding, DeleteCollectionDialog dialog, hh.c_2 c) {
        super(2, c);
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final hh.c_2 create(Object o, hh.c_2 continuation) {
        return new DeleteCollectionLambda(binding, dialog, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        DeleteCollectionLambda lambda = (DeleteCollectionLambda) create((fi.y_2) o, (hh.c_2) o1);
        dh.v_2 unit = dh.v_2.a;
        // The body never suspends, so invoke always returns Unit directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ih.a_2 coroutineSuspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(o);
        DialogConfirmBinding binding = this.binding;
        TextView positive = binding.positive;
        th.l_2.e(positive, "positive");
        positive.setText(R.string.delete);
        TextView text = binding.text;
        th.l_2.e(text, "text");
        text.setText(R.string.delete_collection);
        DeleteCollectionDialog dialog;
        // Both buttons use the same dialog; action 0 cancels and action 1 starts the move task.
        binding.cancel.setOnClickListener(new CollectionDialogClickListener(dialog = this.dialog, 0));
        binding.positive.setOnClickListener(new CollectionDialogClickListener(dialog, 1));
        return dh.v_2.a;
    }
}
