/*
 * Runs one of five small tasks when invoked, chosen by kind, with source cast to the type that
 * task expects. Kind 0 dims a SaveMediaDialogFragment's window. Kind 1 calls n0 on the fragment
 * tagged "progress" when it is a w_2. Kind 2 clears the dim of a dialog fragment when another
 * qualifying w_2 is present. Kind 3 publishes scanned folder items. Any other kind allocates a
 * FlowValue array. Every branch returns Unit.a, except the last, which returns that array.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;

import app.collections.Intrinsics;
import app.core.Unit;
import app.flow.ItemFlow;
import app.functions.Function0;
import app.media.scan.FolderScanner;
import app.worker.FlowValue;

import java.util.Iterator;
import java.util.List;

public final class DialogTask implements Function0 {
    public final int kind;

    public final Object source;

    public DialogTask(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SaveMediaDialogFragment saveMediaDialogFragment = (SaveMediaDialogFragment) this.source;
                Dialog dialog = saveMediaDialogFragment.A0;
                // Nothing happens if the dialog or its window does not exist yet.
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        window.setDimAmount(0.91f);
                    }
                }
                return Unit.a;
            }
            case 1: {
                androidx.fragment.app.c0_2 progress = ((androidx.fragment.app.h0_2) this.source).r().F("progress");
                if (progress != null && progress instanceof androidx.fragment.app.w_2) {
                    ((androidx.fragment.app.w_2) progress).n0();
                }
                return Unit.a;
            }
            case 2: {
                androidx.fragment.app.w_2 dialogFragment = (androidx.fragment.app.w_2) this.source;
                List fragments = dialogFragment.c0().r().c.s();
                Intrinsics.e(fragments, "getFragments(...)");
                // With an empty list, or when every fragment is skipped, the loop returns without
                // touching the window.
                if (!fragments.isEmpty()) {
                    Iterator iterator = fragments.iterator();
                    androidx.fragment.app.c0_2 other;
                    // Clear the dim only when another dialog fragment is at least in state 7.
                    do {
                        if (!iterator.hasNext()) {
                            return Unit.a;
                        }
                        other = (androidx.fragment.app.c0_2) iterator.next();
                    } while (other == dialogFragment || !(other instanceof androidx.fragment.app.w_2)
                            || ((androidx.fragment.app.w_2) other).r < 7);
                    Dialog dialog = dialogFragment.A0;
                    if (dialog != null) {
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // Flag 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, so clearing it
                            // removes this dialog's dim.
                            window.clearFlags(2);
                        }
                    }
                }
                return Unit.a;
            }
            case 3: {
                FolderScanner folderScanner = (FolderScanner) this.source;
                int size = folderScanner.scannedItems.size();
                androidx.lifecycle.h0_2 itemsData = folderScanner.itemsData;
                Object value = itemsData.e;
                // The h0_2.k sentinel is treated as no list, which counts as size 0.
                List list = (List) (value == androidx.lifecycle.h0_2.k ? null : value);
                // The live value is replaced only when the scan has more items. For example, 5
                // scanned items against 3 shown triggers g; 3 against 3 does nothing, so the
                // published list never shrinks here.
                if (size > (list != null ? list.size() : 0)) {
                    itemsData.g(folderScanner.scannedItems);
                }
                return Unit.a;
            }
            default:
                // The array has one null slot for each ItemFlow in source.
                return new FlowValue[((ItemFlow[]) this.source).length];
        }
    }
}
