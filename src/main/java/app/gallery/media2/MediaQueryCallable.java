/*
 * Two separate jobs share this Function1, selected by the constructor used. The MediaCacheDao
 * constructor sets kind 0: given a SQLiteConnection, it runs the SQL in text and reads every row
 * into a list of Media. The activity constructor sets kind 1: given an OutputStream, it decodes
 * the image at text, rotates it by number degrees, compresses it into that stream in a format
 * derived from value, copies value's file into text, rescans text, and reports success or failure
 * through the callback. The fields take different meanings for each kind.
 */
package app.gallery.media2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.gallery.ui4.MediaBaseActivity;

import renmero.items.Media;


import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.gallery.view.MediaFileUtils;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import app.storage2.PathUtils;
import app.storage2.StorageHelper;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class MediaQueryCallable implements Function1 {
    public final int kind;
    public final String text;
    public final Object target;
    public final Object extra;
    public final int number;
    public final String value;

    public MediaQueryCallable(Function1 resultCallback, MediaBaseActivity mediaBaseActivity, String str, String str2, int i) {
        this.kind = 1;
        this.target = resultCallback;
        this.extra = mediaBaseActivity;
        this.text = str;
        this.value = str2;
        this.number = i;
    }

    public MediaQueryCallable(MediaCacheDao mediaCacheDao, String str, HashSet hashSet, int i, String str2) {
        this.kind = 0;
        this.target = mediaCacheDao;
        this.text = str;
        this.extra = hashSet;
        this.number = i;
        this.value = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    SQLiteConnection dbConnection = (SQLiteConnection) obj;
                    HashSet hashSet = (HashSet) this.extra;
                    ((MediaCacheDao) this.target).getClass();
                    SQLiteStatement dbStatement = dbConnection.prepare(this.text);
                    try {
                        // Media types are bound as text to parameters 1, 2, and so on, in the
                        // set's iteration order.
                        Iterator it = hashSet.iterator();
                        int i = 1;
                        while (it.hasNext()) {
                            Media.Type type = (Media.Type) it.next();
                            dbStatement.bindText(i, MediaCacheDao.mediaTypeToString(type));
                            i++;
                        }
                        // Parameter number+1 assumes number equals the count of type placeholders;
                        // for example, with two types bound to 1 and 2 and number set to 2, value
                        // is bound to parameter 3.
                        dbStatement.bindText(this.number + 1, this.value);
                        // Column indices are looked up by name once, before the row loop; a
                        // missing column throws instead of reading from the wrong position.
                        int i2 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "mediaId");
                        int i3 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "path");
                        int i4 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "dateTaken");
                        int i5 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "dateModify");
                        int i6 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "size");
                        int i7 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "duration");
                        int i8 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "type");
                        int i9 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "albumCoverUri");
                        int i10 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "isTrash");
                        int i11 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "_width");
                        int i12 = SQLiteStatementUtil.getColumnIndexOrThrow(dbStatement, "_height");
                        ArrayList arrayList = new ArrayList();
                        while (dbStatement.step()) {
                            long mediaId = dbStatement.getLong(i2);
                            // path and albumCoverUri may be NULL and are checked first; type is
                            // read as text without a null check.
                            String path = dbStatement.isNull(i3) ? null : dbStatement.getText(i3);
                            long dateTaken = dbStatement.getLong(i4);
                            long dateModify = dbStatement.getLong(i5);
                            long size = dbStatement.getLong(i6);
                            long duration = dbStatement.getLong(i7);
                            // A non-zero isTrash becomes true, and width and height are narrowed
                            // from long to int.
                            Media media = new Media(mediaId, path, dateTaken, dateModify, size, duration, MediaCacheDao.mediaTypeFromString(dbStatement.getText(i8)), dbStatement.isNull(i9) ? null : dbStatement.getText(i9), ((int) dbStatement.getLong(i10)) != 0, (int) dbStatement.getLong(i11), (int) dbStatement.getLong(i12));
                            arrayList.add(media);
                        }
                        // The statement is closed on both the normal path and the exceptional path
                        // below.
                        dbStatement.close();
                        return arrayList;
                    } catch (Throwable th) {
                        dbStatement.close();
                        throw th;
                    }
                }
                default: {
                    Object obj2 = this.text;
                    OutputStream outputStream = (OutputStream) obj;
                    Function1 resultCallback = (Function1) this.target;
                    Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                    String str = (String) obj2;
                    Intrinsics.checkNotNullParameter(str, "$path");
                    String str2 = this.value;
                    // With no stream, the callback receives false and no file work happens.
                    if (outputStream == null) {
                        resultCallback.invoke(Boolean.FALSE);
                    } else {
                        Bitmap decodeStream = BitmapFactory.decodeStream(StorageHelper.openInputStream((MediaBaseActivity) this.extra, str));
                        // If the image at text cannot be decoded, this throws, the failure
                        // propagates, and the callback is never invoked.
                        Intrinsics.checkNotNull(decodeStream);
                        FileOutputStream fileOutputStream = (FileOutputStream) outputStream;
                        Matrix matrix = new Matrix();
                        // The rotation is in degrees; for example, 90 turns a 4000x3000 bitmap
                        // into a 3000x4000 one, and the final true enables filtering.
                        matrix.postRotate(this.number);
                        Bitmap createBitmap = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        // Quality is 90, and the compress format is chosen by PathUtils from
                        // value.
                        createBitmap.compress(PathUtils.getCompressFormat(str2), 90, fileOutputStream);
                        InputStream inputStream = null;
                        OutputStream outputStream2 = null;
                        try {
                            try {
                                // Opens text for writing with value's MIME type and copies value's
                                // bytes into it in 8192-byte chunks.
                                outputStream2 = MediaFileUtils.openOutputStream2((MediaBaseActivity) this.extra, str, PathUtils.getMimeType(str2));
                                inputStream = StorageHelper.openInputStream((MediaBaseActivity) this.extra, str2);
                                Intrinsics.checkNotNull(inputStream);
                                Intrinsics.checkNotNull(outputStream2);
                                kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream2, 8192);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (Throwable th2) {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                            if (outputStream2 != null) {
                                outputStream2.close();
                            }
                            throw th2;
                        }
                        // Both streams are closed after the copy, whether or not it threw an
                        // Exception.
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream2 != null) {
                            outputStream2.close();
                        }
                        ArrayList paths = kotlin.collections.CollectionsKt.arrayListOf(new String[]{str});
                        Context applicationContext = ((MediaBaseActivity) this.extra).getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // The scan covers only the path in text and uses the application context
                        // rather than the activity.
                        StorageHelper.scanFiles(applicationContext, paths, null);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        // true is reported only after the copy, scan, flush and close steps have
                        // run.
                        resultCallback.invoke(Boolean.TRUE);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // A failure in either kind propagates to the caller; in kind 1 this means the callback
            // is not invoked.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
