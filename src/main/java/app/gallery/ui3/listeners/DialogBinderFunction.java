/*
 * Fills in one of two dialogs' views through their view binding, acting as a single-argument
 * function. Variant 0 sets the audio dialog's repeat icon from a repeat-mode number. Any other
 * variant relabels and enables the sorting dialog's two order options for the sort field whose
 * view id is given. The constructor fixes both numbers once, and invoke applies them to whatever
 * binding it receives, then returns Unit.
 */
package app.gallery.ui3.listeners;

import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAudioBinding;
import com.easy.apps.easygallerypro.databinding.DialogSortingBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0: repeat icon of the audio dialog; any other variant (1): order labels of the sorting
 * dialog.
 * <p>These are the app's own variants of app.gallery.ui3.DialogBinderFunction, which the decompiler
 * merged with a copy of WorkManager's work-spec query (the schedulable work specs, read from Room's
 * workspec table); that file stays out of the build (README).
 */
public final class DialogBinderFunction implements Function1 {
    /**
     * Chooses the branch in invoke: 0 for the audio dialog, every other value for the sorting
     * dialog.
     */
    public final int variant;
    /**
     * Holds the repeat mode (0, 1 or 2) for variant 0, or the checked sort option's view id for
     * the sorting variant.
     */
    public final int argument;

    /**
     * The argument comes first and the variant second, the reverse of the field order, so new
     * DialogBinderFunction(2, 0) shows the repeat-all icon.
     */
    public DialogBinderFunction(int value, int i) {
        this.variant = i;
        this.argument = value;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.argument;
        switch (this.variant) {
            case 0:
                // The caller must pass the binding type that matches the variant, or the cast
                // fails with a ClassCastException; a null binding fails the check on the next
                // line.
                DialogAudioBinding binding = (DialogAudioBinding) value;
                Intrinsics.checkNotNullParameter(binding, "$this$useVB");
                // 0 disables repeat, 1 repeats one item and 2 repeats all; any other value leaves
                // the current icon as it is.
                if (i != 0) {
                    if (i != 1) {
                        if (i == 2) {
                            binding.repeatMode.setImageResource(R.drawable.ic_repeat_all);
                        }
                    } else {
                        binding.repeatMode.setImageResource(R.drawable.ic_repeat_one);
                    }
                } else {
                    binding.repeatMode.setImageResource(R.drawable.ic_repeat_disable);
                }
                return unit;
            default:
                DialogSortingBinding sortingBinding = (DialogSortingBinding) value;
                Intrinsics.checkNotNullParameter(sortingBinding, "$this$useVB");
                // Each listed sort field gets its own pair of direction labels, descending first;
                // any id not listed here, such as manual sorting, keeps the labels already shown.
                switch (i) {
                    case R.id.sortCount:
                    case R.id.sortRandom: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.descending);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.ascending);
                        break;
                    }
                    case R.id.sortDateModify:
                    case R.id.sortDateTaken: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.from_new_to_old);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.from_old_to_new);
                        break;
                    }
                    case R.id.sortName:
                    case R.id.sortPath: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.za_order);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.az_order);
                        break;
                    }
                    case R.id.sortSize: {
                        TextView orderDescending = sortingBinding.orderDescending;
                        Intrinsics.checkNotNullExpressionValue(orderDescending, "orderDescending");
                        orderDescending.setText(R.string.from_large_to_small);
                        TextView orderAscending = sortingBinding.orderAscending;
                        Intrinsics.checkNotNullExpressionValue(orderAscending, "orderAscending");
                        orderAscending.setText(R.string.from_small_to_large);
                        break;
                    }
                }
                // This runs for every id, listed or not. Both order choices are enabled only when
                // neither manual nor random sorting is checked, so after choosing random the
                // labels read descending/ascending yet both are disabled.
                sortingBinding.orderAscending.setEnabled(!sortingBinding.sortManual.isChecked() && !sortingBinding.sortRandom.isChecked());
                sortingBinding.orderDescending.setEnabled(!sortingBinding.sortManual.isChecked() && !sortingBinding.sortRandom.isChecked());
                return unit;
        }
    }
}
