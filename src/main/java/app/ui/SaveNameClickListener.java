/*
 * Handles TagNameDialog's buttons: selector 0 is positive and any other value is cancel. Positive
 * locks the dialog, hides the keyboard, and launches SaveTagCoroutine with the typed text. That
 * coroutine posts the new_tag result and dismisses. Cancel dismisses only when no save is in
 * progress.
 */
package app.ui;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;

import app.media2.GalleryUtils;
import kotlinx.coroutines.BuildersKt;

public final class SaveNameClickListener implements View.OnClickListener {
    public final int selector;

    public final TagNameDialog owner;

    public SaveNameClickListener(TagNameDialog owner, int selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0: {
                TagNameDialog owner = this.owner;
                if (!owner.isBusy) {
                    // isBusy is set first so that a second tap before launch returns at the guard
                    // above.
                    owner.isBusy = true;
                    owner.setCancelable(false);
                    owner.getBinding().cancel.setEnabled(false);
                    owner.getBinding().positive.setEnabled(false);
                    View progressBar = owner.getBinding().progressBar;
                    progressBar.setVisibility(View.VISIBLE);
                    owner.getBinding().positive.setText("");
                    // The text is captured before launch, so the coroutine uses the value at tap
                    // time.
                    String text = String.valueOf(owner.getBinding().editText.getText());
                    AppCompatEditText editText = owner.getBinding().editText;
                    GalleryUtils.hideKeyboard(editText);
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
                    // The launch is skipped when the lifecycle scope is no longer active, and the
                    // dialog then stays locked because isBusy remains true.
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveTagCoroutine(null, owner, text));
                    }
                }
                return;
            }
            default: {
                TagNameDialog owner = this.owner;
                if (!owner.isBusy) {
                    owner.dismiss();
                }
                return;
            }
        }
    }
}
