/*
 * A one-shot window focus listener bound to a single edit field.
 */
package app.media2;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatEditText;

import app.task.SerialTask;

// Once the window gains focus, posts the task for a focused field and stops listening.
public final class FocusKeyboardListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final AppCompatEditText editText;

    public FocusKeyboardListener(AppCompatEditText editText) {
        this.editText = editText;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            View view = editText;
            if (view.isFocused()) {
                // The task gets the field twice and the code 9, and runs later from the field's
                // message queue.
                view.post(new SerialTask(view, 9, view));
            }
            // Removal follows any focus gain, even when the field is unfocused, while focus losses
            // keep the listener registered.
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
        }
    }
}
