/*
 * Predicate singleton that returns true when a media item's path does not exist as a file, and
 * false when it does.
 */
package app.gallery.ui4;

import renmero.items.Media;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class MissingFileFilter implements Function1 {
    public static final MissingFileFilter INSTANCE = new MissingFileFilter();

    @Override
    public final Object invoke(Object obj) {
        Media it = (Media) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!new File(it.getPath()).exists());
    }
}
