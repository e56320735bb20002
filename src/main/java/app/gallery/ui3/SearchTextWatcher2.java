/*
 * Text watcher with two roles chosen by kind. For kind 0 it copies the folder picker's search text
 * into the dialog, sends a lowercased query to every created folder page and restarts that page's
 * file scan. It then switches the back button between clear and back icons. For other kinds it
 * copies typed text into the image editor's text overlay, shows the clear button while there is
 * text, and activates the overlay.
 */
package app.gallery.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogFolderIncludeExcludeBinding;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;

import java.util.Locale;

import app.edit.ImageFragment;
import app.gallery.ui.ActionInvoker;
import app.gallery2.CollectFilesCoroutineKt;
import app.gallery2.FolderSelectionFragment2;
import textoverlay.TextOverlayView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import media.pager.FoldersPagerAdapter;

public final class SearchTextWatcher2 implements TextWatcher {
    public final int kind;
    public final Fragment host;
    /**
     * Cast per kind: DialogFolderIncludeExcludeBinding for 0, FragmentEditAddTextBinding
     * otherwise.
     */
    public final ViewBinding binding;

    public SearchTextWatcher2(Fragment host, ViewBinding valueBinding, int kind) {
        this.kind = kind;
        this.host = host;
        this.binding = valueBinding;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                String string = editable != null ? editable.toString() : null;
                // Null text counts as empty, so searchText is never set to null here.
                if (string == null) {
                    string = "";
                }
                FolderPickDialog folderPickDialog = (FolderPickDialog) host;
                // Stored in its raw case; the back handlers check whether it is blank to choose
                // between clearing and dismissing.
                folderPickDialog.searchText = string;
                FoldersPagerAdapter adapter = folderPickDialog.selectionHelper;
                // A text change before the adapter is set throws instead of being ignored.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                for (int position = 0; position < adapter.treePaths.size(); position++) {
                    // pager fragments are tagged "f" + item id
                    Fragment fragment = adapter.fragmentManager.findFragmentByTag("f" + ((long) position));
                    FolderSelectionFragment2 folderSelectionFragment2 = fragment instanceof FolderSelectionFragment2 ? (FolderSelectionFragment2) fragment : null;
                    if (folderSelectionFragment2 != null) {
                        String lowerCase = string.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                        folderSelectionFragment2.searchQuery = lowerCase;
                        Job scanJob = folderSelectionFragment2.scanJob;
                        // Cancelling the previous scan first leaves only the latest query's
                        // collectFiles run going. That run lives in the page's lifecycle scope, so
                        // it ends with the page.
                        if (scanJob != null) {
                            scanJob.cancel(null);
                        }
                        folderSelectionFragment2.scanJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(folderSelectionFragment2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (coroutineScope, completion) -> CollectFilesCoroutineKt.collectFiles(folderSelectionFragment2, completion));
                    }
                }
                ((DialogFolderIncludeExcludeBinding) binding).back.setImageResource(!StringsKt.isBlank(folderPickDialog.searchText) ? R.drawable.ic_clear : R.drawable.ic_home_back);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No kind reacts before a change.
        switch (kind) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String string;
        switch (kind) {
            // Kind 0 handles the change in afterTextChanged instead.
            case 0:
                break;
            default:
                // Without a text overlay, typing has no visible effect.
                TextOverlayView textOverlayView = (TextOverlayView) ((ImageFragment) host).findOverlay(new ActionInvoker(24));
                if (textOverlayView != null) {
                    // A null sequence stops here, leaving the overlay and the clear button as they
                    // were.
                    if (charSequence == null || (string = charSequence.toString()) == null)
                        return;

                    textOverlayView.setText(string);
                    View clearText = ((FragmentEditAddTextBinding) binding).clearText;
                    Intrinsics.checkNotNullExpressionValue(clearText, "clearText");
                    clearText.setVisibility(!StringsKt.isBlank(string) ? View.VISIBLE : View.GONE);
                    // Activation and redraw happen only while the overlay is inactive, so normally
                    // on the first edit.
                    if (!textOverlayView.isActive) {
                        textOverlayView.setActive(true);
                        textOverlayView.invalidate();
                    }
                }
                break;
        }

    }
}
