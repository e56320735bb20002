/*
 * Callbacks for the text-config controller. Each looks up the owner's text overlay through
 * findOverlay with ActionInvoker(24). Case 0 returns that overlay's config. Any other index marks
 * the overlay active, redraws it, updates its layout and returns Unit. When findOverlay returns
 * null, case 0 returns null and the other case does nothing to any view.
 */
package app.edit;

import app.gallery.ui.ActionInvoker;
import textoverlay.TextOverlayView;

public final class TextConfigAction implements kotlin.jvm.functions.Function0 {
    public final int caseIndex;
    public final ImageFragment owner;

    public TextConfigAction(ImageFragment imageFragment, int i) {
        this.caseIndex = i;
        this.owner = imageFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        ImageFragment fragment = this.owner;
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The cast expects findOverlay to return a TextOverlayView or null; any other type
                // throws ClassCastException.
                TextOverlayView stickerView = (TextOverlayView) fragment.findOverlay(new ActionInvoker(24));
                if (stickerView != null) {
                    return stickerView.getConfig();
                }
                return null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TextOverlayView stickerView2 = (TextOverlayView) fragment.findOverlay(new ActionInvoker(24));
                if (stickerView2 != null) {
                    stickerView2.setActive(true);
                    stickerView2.invalidate();
                    stickerView2.updateLayout();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
