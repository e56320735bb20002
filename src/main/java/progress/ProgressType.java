package progress;

import com.easy.apps.easygallerypro.R;

/**
 * What a ProgressDialog shows the progress of; it gives the dialog's title.
 */
public enum ProgressType {
    Delete(R.string.delete);

    /** The dialog title's string resource. */
    public final int titleRes;

    ProgressType(int titleRes) {
        this.titleRes = titleRes;
    }
}
