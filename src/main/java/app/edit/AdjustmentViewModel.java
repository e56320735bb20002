package app.edit;

import androidx.appcompat.widget.AppCompatTextView;

import adjust.ImageAdjuster;
import app.media2.LruCache;

/**
 * The image editor's adjustment screen (FragmentEditImgAdjustmentBinding: brightness, contrast,
 * saturation, temperature and tint), as its tool listeners and binders see it. ImageFragmentBinder
 * is the screen that is shown.
 */
public abstract class AdjustmentViewModel extends BaseImageFragment {

    /**
     * Shared by the screen's tool clicks and its first binding: an action runs only when more than
     * 500 ms have passed since the last one that ran.
     */
    public final LruCache clickThrottle = new LruCache(500L);

    public AdjustmentViewModel(app.media2.BindingInflater bindingFactory) {
        super(bindingFactory);
    }

    /** The screen's adjustments and the preview they show on, made once on first use. */
    public abstract ImageAdjuster getAdjustment();

    public final ImageAdjuster getImageAdjuster() {
        return getAdjustment();
    }

    /** Marks the tab as the selected one; the other tabs go back to their normal colours. */
    public abstract void applyTextStyle(AppCompatTextView textView);

    public final void selectTab(AppCompatTextView tab) {
        applyTextStyle(tab);
    }

    public final void setupValueLabel(AppCompatTextView tab) {
        applyTextStyle(tab);
    }

    public final Object useVB(kotlin.jvm.functions.Function1 block) {
        return withBinding(block);
    }
}
