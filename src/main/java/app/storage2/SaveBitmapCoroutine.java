package app.storage2;

import android.content.Context;
import android.graphics.Bitmap;

import app.gallery.view.MediaFileUtils;

import java.io.OutputStream;

/**
 * Writes bitmap to path at quality 95 in the compress format chosen for format. A null output
 * stream means nothing is written.
 */
public final class SaveBitmapCoroutine extends jh.i implements sh.p_2 {
    public Object scope;
    public final Context context;
    public final String path;
    public final String format;
    public final Bitmap bitmap;

    public SaveBitmapCoroutine(hh.c_2 continuation, Context context, String path, String format, Bitmap bitmap) {
        super(2, continuation);
        this.context = context;
        this.path = path;
        this.format = format;
        this.bitmap = bitmap;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        SaveBitmapCoroutine saveBitmapCoroutine = new SaveBitmapCoroutine(continuation, this.context, this.path, this.format, this.bitmap);
        saveBitmapCoroutine.scope = obj;
        return saveBitmapCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SaveBitmapCoroutine saveBitmapCoroutine = (SaveBitmapCoroutine) create((fi.y_2) obj, (hh.c_2) continuation);
        dh.v_2 unit = dh.v_2.a;
        saveBitmapCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        dh.v_2 unit = dh.v_2.a;
        ih.a_2 coroutineSingletons = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        try {
            OutputStream outputStream = MediaFileUtils.openOutputStream2(this.context, this.path, this.format);
            if (outputStream == null) {
                return unit;
            }
            String format = this.format;
            Bitmap bitmap = this.bitmap;
            try {
                // Any format value is passed through PathUtils.getCompressFormat, so an
                // unsupported value is handled there.
                bitmap.compress(PathUtils.getCompressFormat(format), 95, outputStream);
            } catch (Throwable error) {
                // Close the stream with the failure attached, then let it propagate.
                com.bumptech.glide.e_2.i(outputStream, error);
                throw error;
            }
            // The success path also goes through e_2.i, with no error attached.
            com.bumptech.glide.e_2.i(outputStream, null);
            return unit;
        } catch (Exception e) {
            e.printStackTrace();
            return unit;
        }
    }
}
