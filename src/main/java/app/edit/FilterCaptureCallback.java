package app.edit;

import android.graphics.Bitmap;

import app.ui.providers.ConstantProvider;
import app.utils.CursorUtils;
import glfilter.FilterCallback;
import glfilter.GlFilterView;

/**
 * Listener of the filter screen's full-size target view: the image rendered after a capture
 * request (FilterFragment.pendingCapture) is handed to the edit activity to be saved.
 */
public final class FilterCaptureCallback implements FilterCallback {
    public final FilterFragment fragment;

    public FilterCaptureCallback(FilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        FilterFragment fragment = this.fragment;
        // The flag is cleared first, so only the first bitmap after a capture request is saved.
        if (fragment.pendingCapture) {
            fragment.pendingCapture = false;
            GlFilterView glFilterView = fragment.targetImageFilter;
            // The view's listener is reset before the bitmap is handed to the activity.
            glFilterView.onFilterApplied = BindingInflater.DEFAULT;
            CursorUtils.editActivity(fragment).saveBitmap(bitmap, true, new ConstantProvider(12));
        }
    }
}
