/*
 * Coroutine body that trashes the media related to a given item. It looks up the related items
 * through CursorUtils. If none are found it shows a short no-media toast and stops. Otherwise it
 * hands them to a MediaDeleter, whose completion goes to a TrashDeleteCallback carrying the
 * broadcaster, the result callback, the original media and the activity.
 */
package app.gallery.ui4;

import renmero.items.Media;

import kotlin.jvm.internal.FunctionReferenceImpl;

import app.backup.MediaDeleter;

import android.widget.Toast;

import com.easy.apps.easygallerypro.R;

import kotlin.Unit;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import app.utils.CursorUtils;

import progress.FileOperationOwner;

import app.gallery.AppHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaEmptyCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media $this_emptyCheck;
    public final MediaBaseActivity $this_moveToTrash;
    public final LocalBroadcastManager $callback;
    public final FunctionReferenceImpl $onTrashMedia;

    public MediaEmptyCheckCoroutine(Media media, MediaBaseActivity mediaBaseActivity, LocalBroadcastManager localBroadcaster, Function1 resultCallback, Continuation continuation) {
        super(2, continuation);
        this.$this_emptyCheck = media;
        this.$this_moveToTrash = mediaBaseActivity;
        this.$callback = localBroadcaster;
        // The callback must really be a FunctionReferenceImpl, because any other Function1 throws
        // ClassCastException here.
        this.$onTrashMedia = (FunctionReferenceImpl) resultCallback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LocalBroadcastManager localBroadcaster = this.$callback;
        FunctionReferenceImpl onTrashMedia = this.$onTrashMedia;
        // Rebuilds an instance from the stored values, so each run sees the same media, activity,
        // broadcaster and callback.
        return new MediaEmptyCheckCoroutine((Media) this.$this_emptyCheck, (MediaBaseActivity) this.$this_moveToTrash, localBroadcaster, (Function1) onTrashMedia, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((MediaEmptyCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The body's own return value is dropped; callers always receive Unit.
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
        // An empty lookup ends the run here, before any deletion is started.
        if (relatedMedia.isEmpty()) {
            AtomicReference reference = FileOperationOwner.current;
            AppHelper.launchInLifecycle(mediaBaseActivity);
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(mediaBaseActivity, R.string.no_media, 0).show();
            return unit;
        }
        // The false flag and the trailing 0 are passed through unchanged, and the original media
        // goes to the callback rather than the list.
        new MediaDeleter(mediaBaseActivity, relatedMedia, false).deleteMedia(new TrashDeleteCallback(this.$callback, (Function1) this.$onTrashMedia, media, mediaBaseActivity, 0));
        return unit;
    }
}
