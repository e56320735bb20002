package app.edit;

import android.view.View;

import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

/**
 * The add-text screen's keyboard follower before Android R: the text input frame shows while the
 * soft keyboard is up and goes away with it. The window resizes around the keyboard there, so the
 * frame needs no moving.
 */
public final class TextFrameKeyboardListener implements KeyboardVisibilityEventListener {
    public final FragmentEditAddTextBinding binding;

    public TextFrameKeyboardListener(FragmentEditAddTextBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onVisibilityChanged(boolean isOpen) {
        this.binding.setTextFrame.setVisibility(isOpen ? View.VISIBLE : View.GONE);
    }
}
