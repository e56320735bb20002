package app.media.scan;

import java.io.File;

/**
 * Maps a walked File to a new File whose path has "/.nomedia" mapped to empty, for example
 * /a/b/.nomedia to /a/b.
 */
public final class StripNoMediaFunction implements sh.l_2 {
    public static final StripNoMediaFunction INSTANCE = new StripNoMediaFunction();

    @Override
    public final Object invoke(Object o) {
        File file = (File) o;
        th.l_2.f(file, "it");
        String absolutePath = file.getAbsolutePath();
        th.l_2.e(absolutePath, "getAbsolutePath(...)");
        String path = ci.q_2.A(absolutePath, "/.nomedia", "");
        return new File(path);
    }
}
