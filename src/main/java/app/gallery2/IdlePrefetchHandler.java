/*
 * Runs one prefetch pass when the main message queue goes idle. It first runs an action on the
 * fragment's binding, then asks the loader to prefetch image, video and audio items plus a further
 * group, with counts derived from the grid column count. It returns false, which removes it from
 * the queue after that single run.
 */
package app.gallery2;

import android.os.MessageQueue;

import kotlin.jvm.internal.Intrinsics;
import app.loader.MediaLoader;
import kotlin.reflect.KProperty;
import renmero.items.Media;

public final class IdlePrefetchHandler implements MessageQueue.IdleHandler {

    public final BaseMediaFragment2 fragment;


    public IdlePrefetchHandler(BaseMediaFragment2 baseMediaFragment2) {
        this.fragment = baseMediaFragment2;
    }

    @Override
    public final boolean queueIdle() {
        KProperty[] properties = BaseMediaFragment2.DELEGATED_PROPERTIES;
        BaseMediaFragment2 baseMediaFragment2 = this.fragment;
        Intrinsics.checkNotNullParameter(baseMediaFragment2, "this$0");
        baseMediaFragment2.withBinding(new PageFragmentHandler(baseMediaFragment2, 4));
        // Both counts below scale with the column count, so wider grids prefetch more.
        int mediaColumnCount = baseMediaFragment2.mediaAppearance.getMediaColumnCount();
        int i = mediaColumnCount * 2;
        // With c columns, i is 2c and i2 is c times 2c plus c, which equals 2c squared plus c. For
        // example, 4 columns give i = 8 and i2 = 36, and 1 column gives 2 and 3.
        int i2 = (mediaColumnCount * i) + mediaColumnCount;
        MediaLoader mediaLoader = baseMediaFragment2.mediaLoader;
        // Without a loader, the prefetch is skipped but the handler is still removed.
        if (mediaLoader != null) {
            mediaLoader.prefetch(Media.Type.IMAGE.ordinal(), i2);
            mediaLoader.prefetch(Media.Type.VIDEO.ordinal(), i2);
            mediaLoader.prefetch(Media.Type.AUDIO.ordinal(), i2);
            // The -1 slot gets the smaller count, i, rather than i2.
            mediaLoader.prefetch(-1, i);
        }
        // Returning false tells MessageQueue to drop this handler, so it runs only once per
        // registration.
        return false;
    }
}
