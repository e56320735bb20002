package progress;

import com.easy.apps.easygallerypro.R;

/**
 * What a ProgressDialog shows the progress of; it gives the dialog's title.
 */
public enum ProgressType {
    Delete(R.string.delete),
    /** A copy or move (MediaTransfer), which can go on in the background (CopyService). */
    Copy(R.string.copying, true),
    Move(R.string.move, true);

    /** The dialog title's string resource. */
    public final int titleRes;

    /** Whether the dialog offers to go on in the background ("process_on_background"). */
    public final boolean background;

    ProgressType(int titleRes) {
        this(titleRes, false);
    }

    ProgressType(int titleRes, boolean background) {
        this.titleRes = titleRes;
        this.background = background;
    }
}
