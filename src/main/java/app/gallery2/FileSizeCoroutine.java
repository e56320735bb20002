package app.gallery2;

import app.media2.FileSize;
import app.storage2.ApplicationResolver;

import java.io.File;

/**
 * File size coroutine invoke.
 */
public final class FileSizeCoroutine extends jh.i implements sh.p_2 {

    public final File file;

    public FileSizeCoroutine(File file, hh.c_2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    /**
     * Create.
     */
    @Override
    public final hh.c_2 create(Object scope, hh.c_2 continuation) {
        // The scope is not kept; only the file is carried over.
        return new FileSizeCoroutine(file, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((FileSizeCoroutine) create(((fi.y_2) object), ((hh.c_2) object2))).invokeSuspend(dh.v_2.a);
    }

    /**
     * Computes and formats the file size.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(object);

        // The size is read on whatever dispatcher the caller started this coroutine on.
        long size = ApplicationResolver.getSize(file);

        // The coroutine's result is the formatted string, not the byte count.
        return new FileSize(size).toByteSize(1).format(true);
    }
}
