/*
 * Coroutine body that turns a list of image Uris into pages of a PdfDocument and then writes it to
 * a file. For each Uri, while the scope is active, it opens the content through the activity's
 * ContentResolver and decodes a bitmap. It caps the longer side at 1000 pixels, re-encodes the
 * bitmap as JPEG at the given quality and draws the decoded result on a new page. After every Uri
 * it posts an s0_2 to the main-thread handler. After the loop, if the scope is still active, it
 * writes the document to the output file and posts any IOException to the callback as a
 * DispatchTask.
 */
package app.print;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;

import androidx.appcompat.widget.s0_2;

import app.gallery.media2.DecoderBufferProvider;

import app.gallery.ui4.MediaBaseActivity;

import app.dispatch.DispatchTask;

import app.util.MainThreadPoster;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.io.CloseableKt;

public final class PdfWriterTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back to check isActive.
     */
    public Object result;
    public final android.support.v4.media.session.p_2 $activity;
    public final DecoderBufferProvider $callback;
    public final PdfDocument $document;
    public final File $outputFile;
    /**
     * JPEG quality passed to Bitmap.compress, which takes values from 0 to 100.
     */
    public final int $quality;
    public final ArrayList $uris;

    public PdfWriterTask(ArrayList arrayList, File file, android.support.v4.media.session.p_2 activity, int i, PdfDocument pdfDocument, DecoderBufferProvider decoderBufferProvider, Continuation continuation) {
        super(2, continuation);
        this.$uris = arrayList;
        this.$outputFile = file;
        this.$activity = activity;
        this.$quality = i;
        this.$document = pdfDocument;
        this.$callback = decoderBufferProvider;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PdfWriterTask pdfWriterTask = new PdfWriterTask(this.$uris, this.$outputFile, this.$activity, this.$quality, this.$document, this.$callback, continuation);
        pdfWriterTask.result = obj;
        return pdfWriterTask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PdfWriterTask pdfWriterTask = (PdfWriterTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pdfWriterTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumption value carries a failure, before any Uri is read.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.result;
        Iterator it = this.$uris.iterator();
        // i2 drives the overflow check and i is the page number and progress index; both advance
        // once per Uri, so page numbers match list positions. Example: if the Uri at index 1
        // fails, pages are numbered 0 and 2.
        int i2 = 0;
        while (true) {
            InputStream inputStream = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int i3 = i2 + 1;
            // Guards against the index wrapping negative past Integer.MAX_VALUE elements.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Uri uri = (Uri) next;
            // After cancellation the remaining Uris are not read, but the loop still runs to post
            // progress for each of them.
            if (CoroutineScopeKt.isActive(coroutineScope)) {
                try {
                    // The activity is field s of the p_2, cast to MediaBaseActivity; an open
                    // failure is printed and leaves inputStream null, so this Uri adds no page.
                    inputStream = ((MediaBaseActivity) this.$activity.s).getContentResolver().openInputStream(uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (inputStream != null) {
                    try {
                        try {
                            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
                            // Content that BitmapFactory cannot decode gives null and adds no
                            // page.
                            if (decodeStream != null) {
                                int width = decodeStream.getWidth();
                                int height = decodeStream.getHeight();
                                float f = (float) width / height;
                                // Only images with a side of 1000 or more are scaled: the longer
                                // side becomes 1000 and the other keeps the ratio. Example:
                                // 4000x2000 has f = 2 and becomes 1000x500, and 1200x1200 has f =
                                // 1 and becomes 1000x1000.
                                if (width >= 1000 || height >= 1000) {
                                    if (f > 1.0f) {
                                        width = 1000;
                                        height = (int) (1000 / f);
                                    } else {
                                        width = (int) (1000 * f);
                                        height = 1000;
                                    }
                                }
                                // Also called when no resize was needed; the size then stays the
                                // same.
                                Bitmap createScaledBitmap = Bitmap.createScaledBitmap(decodeStream, width, height, true);
                                Intrinsics.checkNotNullExpressionValue(createScaledBitmap, "createScaledBitmap(...)");
                                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                // Compressing and decoding back means the page shows the
                                // JPEG-degraded pixels, so quality sets how much loss the drawn
                                // image carries.
                                createScaledBitmap.compress(Bitmap.CompressFormat.JPEG, this.$quality, byteArrayOutputStream);
                                byte[] byteArray = byteArrayOutputStream.toByteArray();
                                Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                Intrinsics.checkNotNullExpressionValue(decodeByteArray, "decodeByteArray(...)");
                                createScaledBitmap.recycle();
                                // Page size equals the bitmap's pixel size, and drawing at the
                                // origin fills the page exactly.
                                PdfDocument.Page startPage = this.$document.startPage(new PdfDocument.PageInfo.Builder(decodeByteArray.getWidth(), decodeByteArray.getHeight(), i).create());
                                startPage.getCanvas().drawBitmap(decodeByteArray, 0.0f, 0.0f, null);
                                this.$document.finishPage(startPage);
                                decodeByteArray.recycle();
                                decodeStream.recycle();
                            }
                        } catch (Throwable th) {
                            // close the stream, keeping the original failure
                            CloseableKt.closeFinally(inputStream, th);
                            throw th;
                        }
                        CloseableKt.closeFinally(inputStream, null);
                    } catch (Exception e2) {
                        // Any Exception from decoding, drawing or closing is printed and only this
                        // Uri is skipped; Errors such as OutOfMemoryError leave invokeSuspend.
                        e2.printStackTrace();
                    }
                }
            }
            // Posted for every Uri, including skipped ones and those after cancellation, carrying
            // the index, the callback and the full list.
            MainThreadPoster.handler.post(new s0_2(i, 2, this.$callback, this.$uris));
            i = i3;
            i2 = i3;
        }
        // A cancelled scope leaves the output file unwritten and posts nothing.
        if (CoroutineScopeKt.isActive(coroutineScope)) {
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(this.$outputFile);
                try {
                    this.$document.writeTo(fileOutputStream);
                } catch (Throwable th) {
                    CloseableKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                CloseableKt.closeFinally(fileOutputStream, null);
            } catch (IOException e3) {
                // Only an IOException is reported to the callback, on the main thread; other
                // exceptions leave invokeSuspend.
                e3.printStackTrace();
                MainThreadPoster.handler.post(new DispatchTask(this.$callback, 2, e3));
            }
        }
        return Unit.INSTANCE;
    }
}
