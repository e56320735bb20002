package app.task;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * A posted task; kind says what it runs on its target:
 * 9: shows the soft keyboard for the target view (posted by FocusKeyboardListener once the window
 * has focus, as GalleryUtils does when it already has).
 */
public final class SerialTask implements Runnable {
    public final Object target;
    public final int kind;
    public final Object argument;

    public SerialTask(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 9: {
                View view = (View) this.argument;
                InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.showSoftInput(view, 0);
                return;
            }
            default:
                throw new IllegalArgumentException("SerialTask kind " + this.kind);
        }
    }
}
