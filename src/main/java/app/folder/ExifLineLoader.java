package app.folder;

import renmero.items.ExifPhotoData;
import renmero.items.Media;
import fi.CoroutineScope;
import hh.Continuation;
import jh.SuspendLambda;
import dh.Unit;
import sh.Function2;
import u1.h;

/**
 * Async body that returns the media's one-line EXIF summary, never null.
 */
public final class ExifLineLoader extends SuspendLambda implements Function2 {
    public final Media media;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ExifLineLoader exifLineLoader = new ExifLineLoader(this.media, continuation);
        exifLineLoader.scope = obj;
        return exifLineLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so this returns the string directly.
        return ((ExifLineLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        String exif;
        CoroutineScope $this$async = (CoroutineScope) this.scope;
        exif = new ExifPhotoData(this.media.getPath(), new h(this.media.getPath())).singleLineExif();
        // A null summary becomes an empty string, so callers need no null check.
        return exif == null ? "" : exif;
    }

    public ExifLineLoader(Media media, Continuation continuation) {
        super(2, continuation);
        this.media = media;
    }

    public Object scope;

}
