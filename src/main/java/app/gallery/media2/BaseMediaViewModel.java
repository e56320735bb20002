/*
 * Gives subclasses one shared coroutine scope and one mutex for repository work, and returns both
 * through the MediaOwner overrides so the base class and subclasses use the same objects.
 * getMediaRepository starts an UpdateMediaBlock on the IO dispatcher and returns at once.
 * queryAllMedia suspends the caller while a FilterFolderMedia with an empty folder string runs on
 * IO.
 */
package app.gallery.media2;

import app.media2.ScopeHolder;

import java.util.Collection;

public abstract class BaseMediaViewModel extends MediaOwner {

    // Coroutine scope for repository work
    public final kotlinx.coroutines.CoroutineScope repoScope = ScopeHolder.mainScope;

    /**
     * Created unlocked, because false is passed as the initial locked state; getMutex returns this
     * same instance on every call.
     */
    public final kotlinx.coroutines.sync.Mutex repoJob = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public abstract MediaCacheRepository getRepository();

    @Override
    public final kotlinx.coroutines.sync.Mutex getMutex() {
        return this.repoJob;
    }

    @Override
    protected final kotlinx.coroutines.CoroutineScope launchScope() {
        return this.repoScope;
    }

    public final void getMediaRepository(Collection mediaList) {
        UpdateMediaBlock block = new UpdateMediaBlock(this, mediaList, null);
        // Fire-and-forget: the returned Job is dropped, so callers cannot wait for or cancel this
        // update.
        kotlinx.coroutines.BuildersKt.launch(this.repoScope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    /**
     * The caller's continuation is handed to withContext, which resumes it with the
     * FilterFolderMedia result once the IO work finishes.
     */
    public static Object queryAllMedia(BaseMediaViewModel viewModel, Collection mediaList, kotlin.coroutines.Continuation continuation, int defaults) {
        // Bit 1 of defaults means mediaList was omitted, and emptyList() is used in its place.
        Collection collection = (defaults & 1) != 0 ? kotlin.collections.CollectionsKt.emptyList() : mediaList;
        return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(), (coroutineScope, completion) -> new FilterFolderMedia(viewModel, "", collection).invoke(completion), continuation);
    }

}
