/*
 * Runs on a FragmentFolderSelectionBinding and sets the select-all TextView to the label that
 * matches the flag.
 */
package app.gallery2;

import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding;

/**
 * Called to update select/unselect label.
 */
public final class SelectAllTextUpdater implements kotlin.jvm.functions.Function1 {

    public final boolean selectAll;

    public SelectAllTextUpdater(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public final Object invoke(Object obj) {

        TextView textView;

        FragmentFolderSelectionBinding binding = (FragmentFolderSelectionBinding) obj;
        // The untyped binding is cast first; a null binding then throws NullPointerException here.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding, "$this$useVB");

        textView = binding.selectAll;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "selectAll");

        int select;
        // The label offers the opposite of the flag: true shows R.string.unselect_all and false
        // shows R.string.select_all.
        if (selectAll) {

            select = R.string.unselect_all;
        } else {

            select = R.string.select_all;
        }
        textView.setText(select);

        return kotlin.Unit.INSTANCE;
    }
}
