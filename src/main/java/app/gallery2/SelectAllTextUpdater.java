package app.gallery2;

import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding;

/**
 * Called to update select/unselect label.
 */
public final class SelectAllTextUpdater implements sh.l_2 {

    public final boolean selectAll;

    public SelectAllTextUpdater(boolean selectAll) {
        this.selectAll = selectAll;
    }

    @Override
    public final Object invoke(Object obj) {

        TextView textView;

        FragmentFolderSelectionBinding binding = (FragmentFolderSelectionBinding) obj;
        th.l_2.f(binding, "$this$useVB");

        textView = binding.selectAll;
        th.l_2.e(textView, "selectAll");

        int select;
        // A true flag shows the unselect text, and false shows the select text.
        if (selectAll) {

            select = R.string.unselect_all;
        } else {

            select = R.string.select_all;
        }
        textView.setText(select);

        // The caller of useVB gets the unit value back, not the text.
        return dh.v_2.a;
    }
}
