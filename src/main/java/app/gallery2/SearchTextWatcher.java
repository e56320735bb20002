/*
 * Text watcher that turns edits into searches, acting only in afterTextChanged. Type 0 writes the
 * text into a FolderSelectionFragment3's FolderPickerViewModel filter. Any other type refreshes a
 * SearchBarController's hint and hands the text to its debouncer. beforeTextChanged and
 * onTextChanged do nothing for either type.
 */
package app.gallery2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.viewmodels.FolderPickerViewModel;
import app.media.actions.SearchBarController;
import tasks.SearchQueryTask;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * A FolderSelectionFragment3 for type 0 and a SearchBarController otherwise; the wrong class
     * throws ClassCastException in afterTextChanged.
     */
    public final Object target;
    public final int type;

    private void onChangeStart(int start, int before, int count, CharSequence s) {
    }

    private void onChangeBefore(int start, int before, int count, CharSequence s) {
    }

    private void onChangeCount(int start, int before, int count, CharSequence s) {
    }

    private void onChangeEnd(int start, int before, int count, CharSequence s) {
    }

    public SearchTextWatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj;
        switch (this.type) {
            case 0:
                if (editable != null) {
                    obj = this.target;
                    int i = FolderSelectionFragment3.DEFAULT_FLAGS;
                    FolderPickerViewModel searchViewModel = (FolderPickerViewModel) ((FolderSelectionFragment3) obj).viewModel.getValue();
                    String filter = editable.toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filter, "filter");
                    // The filter receives the whole current text on every edit, not just the
                    // changed part.
                    searchViewModel.filterState.setValue(filter);
                    return;
                }
                return;
            default:
                SearchBarController searchBarController = (SearchBarController) this.target;
                int hint = searchBarController.hintRes = searchBarController.hintRes;
                TextView searchField = searchBarController.searchField;
                if (searchField != null) {
                    // A null search field skips the hint, but the query is still submitted.
                    searchField.setHint(hint);
                }
                // Unlike type 0, a null editable is not filtered out here; it is passed into the
                // task.
                searchBarController.debouncer.submit(new SearchQueryTask(editable, 3, searchBarController));
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.type) {
            case 0:
                break;
            default:
                break;
        }
    }
}
