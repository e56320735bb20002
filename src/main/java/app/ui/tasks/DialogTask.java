/*
 * Runs one of four deferred steps chosen by kind, with kind and source fixed at construction:
 * dimming a save dialog's window, dismissing the fragment tagged "progress", clearing a dialog's
 * dim when another dialog fragment is resumed, or publishing a folder scan's list once it has
 * grown. invoke casts source to the type its kind needs, so a mismatched pair throws
 * ClassCastException only when the task runs.
 */
package app.ui.tasks;

import android.app.Dialog;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.media.scan.FolderScanner;
import app.ui.SaveMediaDialogFragment;

import java.util.Iterator;
import java.util.List;

/**
 * Deferred action selected by kind, with the type of source depending on kind. Every kind returns
 * Unit. It holds the app's own part of app.ui.DialogTask, whose other kind (the array factory of a
 * flow combine) is a copy of kotlinx.coroutines internals and stays out of the build (README).
 */
public final class DialogTask implements Function0 {
    public final int kind;

    public final Object source;

    /**
     * Nothing is checked here; a wrong kind or source surfaces only when invoke is called.
     */
    public DialogTask(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SaveMediaDialogFragment saveMediaDialogFragment = (SaveMediaDialogFragment) this.source;
                Dialog dialog = saveMediaDialogFragment.getDialog();
                // The dialog or its window may be null, and then the step does nothing.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setDimAmount(0.91f);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.fragment.app.Fragment progress = ((androidx.fragment.app.FragmentActivity) this.source).getSupportFragmentManager().findFragmentByTag("progress");
                // Only a DialogFragment under that tag is dismissed; a missing fragment or one of
                // another type leaves nothing to do.
                if (progress != null && progress instanceof androidx.fragment.app.DialogFragment) {
                    ((androidx.fragment.app.DialogFragment) progress).dismiss();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) this.source;
                List fragments = dialogFragment.requireActivity().getSupportFragmentManager().getFragments();
                Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
                // An empty list, or a loop that runs out of candidates, returns without touching
                // the window. Reaching the code after the loop means another resumed dialog
                // fragment was found.
                if (!fragments.isEmpty()) {
                    Iterator iterator = fragments.iterator();
                    androidx.fragment.app.Fragment other;
                    // Clear the dim only when another dialog fragment is at least in state 7.
                    do {
                        if (!iterator.hasNext()) {
                            return Unit.INSTANCE;
                        }
                        other = (androidx.fragment.app.Fragment) iterator.next();
                    } while (other == dialogFragment || !(other instanceof androidx.fragment.app.DialogFragment)
                            || !((androidx.fragment.app.DialogFragment) other).isResumed());
                    Dialog dialog = dialogFragment.getDialog();
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Clears window flag 2 on this fragment's own dialog, not on the other
                            // one.
                            window.clearFlags(2);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                FolderScanner folderScanner = (FolderScanner) this.source;
                int size = folderScanner.scannedItems.size();
                androidx.lifecycle.MutableLiveData itemsData = folderScanner.itemsData;
                Object value = itemsData.getValue();
                List list = (List) value;
                // A value of null counts as size 0. With 12 scanned items and 10 published, the
                // list is set; with 10 or fewer scanned, nothing changes, so a shrinking scan is
                // not published here.
                if (size > (list != null ? list.size() : 0)) {
                    itemsData.setValue(folderScanner.scannedItems);
                }
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind outside 0 to 3, since each case returns.
        throw new IllegalArgumentException("kind " + this.kind);
    }
}
