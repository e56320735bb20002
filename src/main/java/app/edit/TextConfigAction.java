package app.edit;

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
        d6.r_2 fragment = this.owner;
        // Both cases look up the current sticker through n0; without one, case 0 returns null and
        // any other case does nothing.
        switch (i) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                t7.h stickerView = (t7.h) fragment.n0(new a0.a_2(24));
                if (stickerView != null) {
                    return stickerView.getConfig();
                }
                return null;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                t7.h stickerView2 = (t7.h) fragment.n0(new a0.a_2(24));
                if (stickerView2 != null) {
                    // Reactivates, redraws and then calls j() on the sticker, in that order.
                    stickerView2.setActive(true);
                    stickerView2.invalidate();
                    stickerView2.j();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
