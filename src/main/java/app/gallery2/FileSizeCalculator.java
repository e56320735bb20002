package app.gallery2;

import java.io.File;

import app.media2.FileSize;
import app.storage2.ApplicationResolver;

/**
 * Unlike the other bodies, this one returns a result: the formatted size of one file. invoke
 * passes that text straight back instead of unit.
 */
public final class FileSizeCalculator extends jh.i implements sh.p_2 {
    public final File file;

    public FileSizeCalculator(File file, hh.c_2 continuation) {
        super(2, continuation);
        this.file = file;
    }

    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        return new FileSizeCalculator(this.file, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((FileSizeCalculator) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }

    public final Object invokeSuspend(Object obj) {
        hc.e_2.q(obj);
        return new FileSize(ApplicationResolver.calculateSize(this.file)).toByteSize(1).format(true);
    }
}
