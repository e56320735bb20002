/*
 * Coroutine body that builds a one-line EXIF summary for a Media. It opens an ExifInterface on the
 * file's path and passes both the path and that interface to ExifPhotoData. invoke returns the
 * body's String directly, so an awaiting caller receives the summary text.
 */
package app.folder;

import renmero.items.ExifPhotoData;
import renmero.items.Media;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.exifinterface.media.ExifInterface;

public final class ExifLineLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExifLineLoader exifLineLoader = new ExifLineLoader(this.media, continuation);
        exifLineLoader.scope = obj;
        return exifLineLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExifLineLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        String exif;
        CoroutineScope $this$async = (CoroutineScope) this.scope;
        try {
            // The path is read twice, once for ExifPhotoData and once for ExifInterface. An
            // IOException while opening the file is rethrown unchecked, so the coroutine fails
            // rather than returning an empty line.
            exif = new ExifPhotoData(this.media.getPath(), new ExifInterface(this.media.getPath())).singleLineExif();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
        // A null summary becomes the empty string, so the caller never receives null.
        return exif == null ? "" : exif;
    }

    /**
     * Arity 2 matches the two-argument invoke.
     */
    public ExifLineLoader(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    public Object scope;

}
