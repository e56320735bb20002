/*
 * Tracks the selection action mode for a MediaBaseActivity: the current ActionMode, an optional
 * selection listener and a DelegatingHolder built around this host. The mode counts as active
 * exactly while actionMode is non-null.
 */
package app.media.actions;

import android.content.Context;

import androidx.appcompat.view.ActionMode;

import app.gallery.ui4.MediaBaseActivity;
import app.media.actions.modes.DelegatingHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionModeHost {
    public final MediaBaseActivity activity;
    public final DelegatingHolder invalidateAction;
    public ActionMode actionMode;
    public Function1 selectionListener;

    public ActionModeHost(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The cast throws ClassCastException unless the context is a MediaBaseActivity.
        this.activity = (MediaBaseActivity) context;
        this.invalidateAction = new DelegatingHolder(24, this);
    }

    public final boolean isActionModeActive() {
        return actionMode != null;
    }
}
