/*
 * Hands an existing PDF file to the Android print framework. onLayout reports a document with an
 * unknown page count, and onWrite copies the file's bytes unchanged into the descriptor the
 * framework supplies. Failures while opening or copying go to the write callback and the log. A
 * failure while closing the streams is rethrown unchecked through rethrow.
 */
package app.print;

import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.jvm.internal.Intrinsics;

public final class PdfPrintAdapter extends PrintDocumentAdapter {

    /**
     * Source file whose bytes are streamed as-is to the print destination on each onWrite.
     */
    public final File file;

    public PdfPrintAdapter(File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        this.file = file;
    }

    @Override
    public final void onLayout(PrintAttributes printAttributes, PrintAttributes printAttributes2, CancellationSignal cancellationSignal, LayoutResultCallback layoutResultCallback, Bundle bundle) {
        Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
        Intrinsics.checkNotNullParameter(layoutResultCallback, "callback");
        // A layout already cancelled reports cancellation and builds no document info.
        if (cancellationSignal.isCanceled()) {
            layoutResultCallback.onLayoutCancelled();
            return;
        }
        // The page count is left unknown because the file is never parsed, and the Builder gets
        // the fixed name shown, not the file's name.
        PrintDocumentInfo build = new PrintDocumentInfo.Builder("file name").setContentType(0).setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN).build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        // The second argument tells the framework whether the layout changed; areEqual is
        // null-safe, so identical attributes yield false and differing ones yield true.
        layoutResultCallback.onLayoutFinished(build, !Intrinsics.areEqual(printAttributes, printAttributes2));
    }

    @Override
    public final void onWrite(PageRange[] pageRangeArr, ParcelFileDescriptor parcelFileDescriptor, CancellationSignal cancellationSignal, WriteResultCallback writeResultCallback) {
        try {
            Intrinsics.checkNotNullParameter(pageRangeArr, "pages");
            Intrinsics.checkNotNullParameter(parcelFileDescriptor, "destination");
            Intrinsics.checkNotNullParameter(cancellationSignal, "cancellationSignal");
            Intrinsics.checkNotNullParameter(writeResultCallback, "callback");
            // Declared outside the try so the finally block can close whichever stream was opened
            // before a failure.
            FileInputStream fileInputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                try {
                    fileInputStream = new FileInputStream(this.file);
                    fileOutputStream = new FileOutputStream(parcelFileDescriptor.getFileDescriptor());
                    // Copies the whole file with an 8192-byte buffer whatever page ranges were
                    // requested; cancellation is checked only after the copy ends.
                    kotlin.io.ByteStreamsKt.copyTo(fileInputStream, fileOutputStream, 8192);
                    if (cancellationSignal.isCanceled()) {
                        writeResultCallback.onWriteCancelled();
                    } else {
                        // Reports ALL_PAGES because the full file was written, whatever ranges
                        // were asked for.
                        writeResultCallback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                    }
                } catch (Exception e) {
                    // Any exception from opening or copying becomes a write failure for the
                    // framework and a log entry instead of propagating.
                    writeResultCallback.onWriteFailed(e.getMessage());
                    Log.e("PDFDocumentAdapter", "Error: " + e.getLocalizedMessage());
                }
            } finally {
                // Runs on both the success and the failure path, and an IOException thrown by
                // close escapes to the outer catch.
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            }
        } catch (Throwable th) {
            // Close failures arrive here; rethrow's RuntimeException return type lets this throw
            // statement compile although onWrite declares no checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T satisfies the compiler, and at runtime the same Throwable object
        // is thrown unchanged.
        throw (T) thrown;
    }
}
