package app.storage2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.collections.IntHolder;
import app.collections.NullChecks;

import app.functions.NullaryFunction;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final IntHolder counter;
    public final NullaryFunction onComplete;

    public ScanCompletionListener(IntHolder cnt, NullaryFunction onComplete) {
        this.counter = cnt;
        this.onComplete = onComplete;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // All scans share one counter. Each completion decrements it, and onComplete runs when it
        // reaches exactly 0. If the counter starts below the number of completions, it passes zero
        // and onComplete never runs.
        IntHolder cnt = this.counter;
        NullChecks.requireParam(cnt, "$cnt");
        cnt.value--;
        if (cnt.value == 0 && this.onComplete != null) {
            this.onComplete.invoke();
        }
    }
}
