package androidx.appcompat.app;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Runnable that the edit fragments post or run before the next draw of their image view, once that
 * view holds the image: kinds 11 to 14 (adjustment, crop, draw and filter fragments) start the
 * fragment's postponed enter transition. Kind 9 is posted to the main thread with a Context when a
 * path has no content URI, and shows the unexpected-error toast there.
 */
public final class j0_2 implements Runnable {
    public final int kind;
    public final View view;
    public final Fragment fragment;
    public final Object target;

    public j0_2(View view, Fragment fragment, int kind) {
        this.kind = kind;
        this.view = view;
        this.fragment = fragment;
        this.target = null;
    }

    public j0_2(int kind, Object target) {
        this.kind = kind;
        this.view = null;
        this.fragment = null;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11:
            case 12:
            case 13:
            case 14:
                this.fragment.startPostponedEnterTransition();
                return;
            case 9:
                android.widget.Toast.makeText((android.content.Context) this.target, com.easy.apps.easygallerypro.R.string.unexpected_error, 0).show();
                return;
            default:
                throw new IllegalArgumentException("j0_2 kind " + this.kind);
        }
    }
}
