package app.gallery.ui4;

import filetransfer.TransferState;

/**
 * Maps TransferState ordinals to switch case numbers 1 to 4, and any constant not listed maps to
 * 0. Each NoSuchFieldError catch lets the table still load if that constant is missing from
 * TransferState.
 */
public abstract class TransferStateMapping {
    public static final int[] $SwitchMap$filetransfer$TransferState;

    static {
        int[] iArr = new int[TransferState.values().length];
        try {
            iArr[TransferState.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferState.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferState.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TransferState.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$filetransfer$TransferState = iArr;
    }
}
