package app.gallery.ui4;

import renmero.items.Media;

import app.collections.FunctionImpl;

import app.backup.MediaDeleter;

import comparison.ComparisonUtils;

import com.easy.apps.easygallerypro.R;

import units.Unit;

import broadcast.LocalBroadcaster;

import scopes.CoroutineScope;

import results.ResultKt;

import runtime.Continuation;

import intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import functions.ResultCallback;

import functions.SuspendFunction2;

import cursors.CursorUtils;

import state.SharedReferences;

import tasks.UiTaskManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Coroutine body that collects the media related to one item. With none, it shows a "no media"
 * message. Otherwise it hands the whole list to MediaDeleter with a TrashDeleteCallback.
 */
public final class MediaEmptyCheckCoroutine extends SuspendLambda implements SuspendFunction2 {
    public final Media $this_emptyCheck;
    public final MediaBaseActivity $this_moveToTrash;
    public final LocalBroadcaster $callback;
    public final FunctionImpl $onTrashMedia;

    public MediaEmptyCheckCoroutine(Media media, MediaBaseActivity mediaBaseActivity, LocalBroadcaster localBroadcaster, ResultCallback resultCallback, Continuation continuation) {
        this.$this_emptyCheck = media;
        this.$this_moveToTrash = mediaBaseActivity;
        this.$callback = localBroadcaster;
        // The callback must really be a FunctionImpl, because any other ResultCallback throws
        // ClassCastException here.
        this.$onTrashMedia = (FunctionImpl) resultCallback;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocalBroadcaster localBroadcaster = this.$callback;
        FunctionImpl onTrashMedia = this.$onTrashMedia;
        return new MediaEmptyCheckCoroutine((Media) this.$this_emptyCheck, (MediaBaseActivity) this.$this_moveToTrash, localBroadcaster, (ResultCallback) onTrashMedia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MediaEmptyCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Media media = (Media) this.$this_emptyCheck;
        List<Media> relatedMedia = CursorUtils.getRelatedMedia(media);
        Unit unit = Unit.INSTANCE;
        MediaBaseActivity mediaBaseActivity = (MediaBaseActivity) this.$this_moveToTrash;
        // An empty related list stops here with only the message, and nothing is passed to the
        // deleter.
        if (relatedMedia.isEmpty()) {
            AtomicReference reference = SharedReferences.current;
            UiTaskManager.launchInLifecycle(mediaBaseActivity);
            ComparisonUtils.makeText(mediaBaseActivity, R.string.no_media, 0).show();
            return unit;
        }
        // The callback gets the original item and activity, not the related list.
        new MediaDeleter(mediaBaseActivity, relatedMedia, false).deleteMedia(new TrashDeleteCallback(this.$callback, (ResultCallback) this.$onTrashMedia, media, mediaBaseActivity, 0));
        return unit;
    }
}
