package app.gallery.media2;

import app.media2.ScopeHolder;

import java.util.Collection;

public abstract class BaseMediaViewModel {

    // Coroutine scope for repository work
    public final androidx.lifecycle.t_2 repoScope = ScopeHolder.scope;

    public final oi.c_2 repoJob = oi.d_2.a();

    public abstract ProgressReporter getRepository();

    /**
     * Launches the update on repoScope and returns at once.
     */
    public final void getMediaRepository(Collection mediaList) {
        UpdateMediaBlock block = new UpdateMediaBlock(this, mediaList, null);
        fi.c0_2.t(this.repoScope, mi.e_2.t, null, block, 2);
    }

    public static Object queryAllMedia(BaseMediaViewModel viewModel, Collection mediaList, hh.c_2 continuation, int defaults) {
        // Bit 1 of defaults means mediaList was omitted, and eh.t_2.r is used in its place.
        Collection collection = (defaults & 1) != 0 ? eh.t_2.r : mediaList;
        return fi.c0_2.B(mi.e_2.t, new FilterFolderMedia(null, viewModel, "", collection), continuation);
    }

}
