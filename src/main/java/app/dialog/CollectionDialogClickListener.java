package app.dialog;

import android.view.View;

import androidx.lifecycle.y0_2;

public final class CollectionDialogClickListener implements View.OnClickListener {
    public final int action;
    public final DeleteCollectionDialog owner;

    public CollectionDialogClickListener(DeleteCollectionDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 only dismisses; any other action launches MoveMediaContinuation and does not
        // dismiss here.
        switch (action) {
            case 0:
                owner.p0(false, false);
                return;
            default:
                DeleteCollectionDialog dialog = owner;
                fi.c0_2.t(y0_2.f(dialog), null, null, new MoveMediaContinuation(dialog, null), 3);
                return;
        }
    }
}
