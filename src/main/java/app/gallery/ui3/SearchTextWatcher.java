/*
 * Text watcher for the width or height field of a `CompressDialog`. Only `afterTextChanged` acts:
 * mode 0 passes the parsed number to `syncWidthField`, and any other mode passes it to
 * `syncHeightField`.
 */
package app.gallery.ui3;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {

    public final CompressDialog owner;
    public final int mode;

    public SearchTextWatcher(CompressDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    private void beforeWidthTextChanged(int start, int count, int after, CharSequence s) {}

    private void onWidthTextChanged(int start, int count, int after, CharSequence s) {}

    private void beforeHeightTextChanged(int start, int count, int after, CharSequence s) {}

    private void onHeightTextChanged(int start, int count, int after, CharSequence s) {}

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Mode 0 breaks out and every other mode falls through, so this method has no effect.
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Mode 0 handles width; every other mode handles height.
        switch (mode) {
            case 0:
                if(s != null){
                    String text = s.toString();

                    if(text != null){
                        // `toIntOrNull` returns null for empty text, non-digits such as "12a" and
                        // numbers beyond `int` range such as "3000000000", so such text never
                        // reaches the dialog. For example, "640" calls `syncWidthField(640)`.
                        Integer param = kotlin.text.StringsKt.toIntOrNull(text);

                        if(param != null){
                            int width = param.intValue();

                            DialogBindingFactory companion = CompressDialog.companion;

                            owner.syncWidthField(width);
                        }
                    }
                }
                break;
            default:
                if(s != null){
                    String text = s.toString();

                    if(text != null){
                        // Same parsing rule as the width branch; for example, "480" calls
                        // `syncHeightField(480)` and "" does nothing.
                        Integer param = kotlin.text.StringsKt.toIntOrNull(text);

                        if(param != null){
                            int height = param.intValue();

                            DialogBindingFactory companion = CompressDialog.companion;

                            owner.syncHeightField(height);
                        }
                    }
                }
                break;
        }
    }
}
