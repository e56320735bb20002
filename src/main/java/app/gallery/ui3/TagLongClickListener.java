/*
 * Long-press handler for a tag chip in `TagPickDialog`. It opens a popup menu, built from
 * `R.menu.menu_tag`, anchored to the pressed view. Item clicks go to a `LambdaDispatcher` that
 * carries the chip, the dialog and the tag name.
 */
package app.gallery.ui3;

import android.view.View;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.ui3.listeners.LambdaDispatcher;

public final class TagLongClickListener implements android.view.View.OnLongClickListener {

    public final TagPickDialog fragment;
    public final com.google.android.material.chip.Chip chip;
    public final String tag;

    public TagLongClickListener(TagPickDialog fragment, com.google.android.material.chip.Chip chip, String tag) {
        this.fragment = fragment;
        this.chip = chip;
        this.tag = tag;
    }

    @Override
    public final boolean onLongClick(View view) {
        final DialogBindingFactory companion = TagPickDialog.COMPANION;
        final androidx.fragment.app.Fragment owner = fragment;
        // These checks throw if the fragment, chip or tag is null, before any menu is built.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        final Chip tagChip = chip;
        Intrinsics.checkNotNullParameter(tagChip, "$this_apply");
        String tagName = tag;
        Intrinsics.checkNotNullParameter(tagName, "$tag");
        // `requireContext()` and `requireActivity()` throw when the fragment is not attached, so a
        // long press on a detached dialog fails here.
        androidx.appcompat.widget.PopupMenu popup = new androidx.appcompat.widget.PopupMenu(owner.requireContext(), view, 0);
        android.view.Menu menu = popup.getMenu();
        Intrinsics.checkNotNullExpressionValue(menu, "getMenu(...)");
        owner.requireActivity().getMenuInflater().inflate(R.menu.menu_tag, menu);
        popup.setOnMenuItemClickListener(new LambdaDispatcher(tagChip, owner, tagName, 0));
        popup.show();
        // Returning true marks the long press as consumed, so no normal click is reported for it.
        return true;
    }
}
