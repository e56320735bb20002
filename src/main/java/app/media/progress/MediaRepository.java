/*
 * Holds the media repository's collaborators and connects an in-memory item list and an event flow
 * to a MediaFlowProducer. The constructor null-checks its parameters and stores them. It then
 * creates the list and the flow before the producer, because the producer receives those two
 * instances as arguments, so they must exist first. Nothing else runs here, and flowController is
 * left unset.
 */
package app.media.progress;

import renmero.repo.pref_media_cache.PrefFavoriteMediaCache;
import renmero.repo.pref_media_cache.PrefHiddenCache;
import renmero.repo.pref_media_cache.PrefHistoryMediaCache;

import com.easy.apps.easygallery.App;

import app.media.scan.FolderMediaSource2;

import app.gallery.media.MediaDeleter;

import app.gallery.media2.Md5Provider;
import app.gallery.media2.TagRepository;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;

import app.flow.MediaFlowProducer;

import kotlin.jvm.internal.Intrinsics;

import app.backup.MediaTransfer;

public final class MediaRepository {
    public final App app;
    public final Md5Provider md5Cache;
    public final TagRepository tagsCache;
    public final PrefHiddenCache hiddenCache;
    public final FolderMediaSource2 storeSource;
    public final MediaDeleter mediaLoader;
    public final PrefHistoryMediaCache historyCache;
    public final PrefFavoriteMediaCache favoriteCache;

    /**
     * Created empty in the constructor and handed to mediaFlow as this same list instance.
     */
    public final ArrayList items;
    /**
     * Built with replay 1, so a new collector first receives the latest emitted event.
     */
    public final MutableSharedFlow eventChannel;
    public final MediaFlowProducer mediaFlow;

    /**
     * Not assigned by the constructor, so it is null until something sets it.
     */
    public MediaTransfer flowController;

    /**
     * mediaLoader is stored without a null check, unlike the other seven parameters, so null is
     * accepted for it.
     */
    public MediaRepository(
        App context,
        Md5Provider md5MediaCache,
        TagRepository tagsMediaCache,
        PrefHiddenCache prefHiddenCache,
        FolderMediaSource2 storeMediaSource,
        MediaDeleter mediaLoader,
        PrefHistoryMediaCache historyMediaCache,
        PrefFavoriteMediaCache favoriteMediaCache
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(md5MediaCache, "md5MediaCache");
        Intrinsics.checkNotNullParameter(tagsMediaCache, "tagsMediaCache");
        Intrinsics.checkNotNullParameter(prefHiddenCache, "prefHiddenCache");
        Intrinsics.checkNotNullParameter(storeMediaSource, "storeMediaSource");
        Intrinsics.checkNotNullParameter(historyMediaCache, "historyMediaCache");
        Intrinsics.checkNotNullParameter(favoriteMediaCache, "favoriteMediaCache");

        this.app = context;
        this.md5Cache = md5MediaCache;
        this.tagsCache = tagsMediaCache;
        this.hiddenCache = prefHiddenCache;
        this.storeSource = storeMediaSource;
        this.mediaLoader = mediaLoader;
        this.historyCache = historyMediaCache;
        this.favoriteCache = favoriteMediaCache;

        this.items = new ArrayList<>();

        int bufferSize = 100;
        // With 100 extra buffer slots and DROP_OLDEST, emitting never suspends. Once 101 events
        // are waiting for a slow collector (1 replay plus 100 buffered), the oldest one is
        // discarded.
        this.eventChannel = SharedFlowKt.MutableSharedFlow(
            1, bufferSize, BufferOverflow.DROP_OLDEST
        );
        // Must run after items and eventChannel are assigned, since it is given those fields.
        this.mediaFlow = new MediaFlowProducer(
            this.app, this.items, this.eventChannel
        );
    }
}
