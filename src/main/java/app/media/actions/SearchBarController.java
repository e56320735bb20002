/*
 * Drives the search bar of a MediaBaseActivity as a support action mode and publishes the current
 * item filter. setItemFilter writes the filter both to a static field shared by all instances and
 * to LiveData observers. open starts the action mode with a DelegatingHolder as its callback and
 * keeps the returned mode so it can be finished later, as SelectionActionModeCallback does when a
 * selection ends.
 */
package app.media.actions;

import android.content.Context;
import android.widget.EditText;

import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import app.filter.Filter;
import app.filter.NoFilter;

import app.gallery.ui4.MediaBaseActivity;

import app.media2.Debouncer;
import app.media2.GalleryUtils;

import app.media.actions.modes.DelegatingHolder;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBarController {
    /**
     * Static, so the last filter set through any controller is the one seen here; it starts as
     * NoFilter.
     */
    public static Filter itemFilter = NoFilter.INSTANCE;
    public final MediaBaseActivity activity;
    public final Debouncer debouncer;
    public final MutableLiveData filterData;
    public final DelegatingHolder startActionModeRunnable;
    public ActionMode actionMode;
    public EditText searchField;
    public int hintRes;

    public SearchBarController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.activity = (MediaBaseActivity) context;
        this.debouncer = new Debouncer(LifecycleOwnerKt.getLifecycleScope(this.activity), 200);
        this.hintRes = R.string.search;
        this.filterData = new MutableLiveData();
        this.startActionModeRunnable = new DelegatingHolder(25, this);
    }

    public final void setItemFilter(Filter filter) {
        Intrinsics.checkNotNullParameter(filter, "itemFilter");
        itemFilter = filter;
        // MutableLiveData.setValue must be called on the main thread.
        this.filterData.setValue(filter);
    }

    /** Opens the search bar: the search action mode. */
    public final void open() {
        startActionMode();
    }

    public final void startActionMode() {
        ActionMode actionMode1 = this.activity.getDelegate().startSupportActionMode(this.startActionModeRunnable);
        // startSupportActionMode can return null; then no popup background is applied and
        // actionMode is set to null.
        if (actionMode1 != null) {
            GalleryUtils.setPopupBackground(actionMode1);
        }
        this.actionMode = actionMode1;
    }
}
