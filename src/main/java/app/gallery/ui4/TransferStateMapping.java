package app.gallery.ui4;

import app.media.progress.ProgressState;

/**
 * Maps ProgressState ordinals to switch case numbers 1 to 4, and any constant not listed maps to
 * 0. Each NoSuchFieldError catch lets the table still load if that constant is missing from
 * ProgressState.
 */
public abstract class TransferStateMapping {
    public static final int[] $SwitchMap$filetransfer$TransferState;

    static {
        int[] iArr = new int[ProgressState.values().length];
        try {
            iArr[ProgressState.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProgressState.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProgressState.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[ProgressState.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$filetransfer$TransferState = iArr;
    }
}
