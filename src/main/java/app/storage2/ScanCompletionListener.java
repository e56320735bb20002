/*
 * Counts down a shared IntRef once per finished media scan and runs onComplete when the count
 * reaches zero. With a count that starts at 3, the third onScanCompleted call triggers it.
 */
package app.storage2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final IntRef counter;
    public final Function0 onComplete;

    public ScanCompletionListener(IntRef cnt, Function0 onComplete) {
        this.counter = cnt;
        this.onComplete = onComplete;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        IntRef cnt = this.counter;
        Intrinsics.checkNotNullParameter(cnt, "$cnt");
        cnt.element--;
        // onComplete may be null. Once the count has gone below zero, it never fires again.
        if (cnt.element == 0 && this.onComplete != null) {
            this.onComplete.invoke();
        }
    }
}
