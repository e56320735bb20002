/*
 * Forwards each radio check in the sort dialog to SortDialog.withBinding, using a
 * DialogBinderFunction built from the checked button id and 1.
 */
package app.gallery.ui3;

import app.gallery.ui3.listeners.DialogBinderFunction;
import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SortDialog owner;

    public RadioCheckListener(SortDialog sortDialog) {
        this.owner = sortDialog;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        DialogBindingFactory companion = SortDialog.companion;
        SortDialog sortDialog = this.owner;
        Intrinsics.checkNotNullParameter(sortDialog, "this$0");
        Intrinsics.checkNotNullParameter(radioGroup, "<unused var>");
        // The radio group itself is ignored; only the checked id is passed on.
        sortDialog.withBinding(new DialogBinderFunction(i, 1));
    }
}
