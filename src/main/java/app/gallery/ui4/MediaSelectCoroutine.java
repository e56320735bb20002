/*
 * Moves all media found for one Media item to the trash, as a Kotlin suspend lambda run once
 * through invoke. invokeSuspend asks CursorUtils.getMediaList for the item's media. An empty list
 * ends in a no_media toast. Otherwise a MediaSelection over the list is sent to the trash with a
 * TrashDeleteCallback holding the broadcaster, the result callback, the media and the activity.
 * The body never suspends and returns Unit.
 */
package app.gallery.ui4;

import renmero.items.Media;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.FunctionReferenceImpl;
import app.gallery.AppHelper;
import app.gallery.media2.selection.MediaSelection;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import progress.FileOperationOwner;
import app.utils.CursorUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import android.widget.Toast;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaSelectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final MediaBaseActivity activity;
    public final LocalBroadcastManager broadcaster;
    /**
     * Result callback, stored as a function reference. The constructor casts its Function1
     * argument, so any other kind of Function1 fails there with ClassCastException.
     */
    public final FunctionReferenceImpl block;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MediaBaseActivity context = this.activity;
        Media media = this.media;
        List mediaList = CursorUtils.getMediaList(media);
        if (mediaList.isEmpty()) {
            AtomicReference reference = FileOperationOwner.current;
            AppHelper.launchInLifecycle(context);
            // Toast length 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, R.string.no_media, 0).show();
        } else {
            new MediaSelection(context, mediaList).moveToTrash(new TrashDeleteCallback(this.broadcaster, (Function1) this.block, media, context, 1));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Unlike the coroutines that store a scope, create keeps nothing of the receiver object.
        // It copies the four captured values into a new instance.
        LocalBroadcastManager localBroadcaster = this.broadcaster;
        FunctionReferenceImpl resultCallbackRef = this.block;
        return new MediaSelectCoroutine(this.media, this.activity, localBroadcaster, (Function1) resultCallbackRef, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MediaSelectCoroutine mediaSelectCoroutine = (MediaSelectCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mediaSelectCoroutine.invokeSuspend(unit);
        return unit;
    }

    public MediaSelectCoroutine(Media media, MediaBaseActivity activity2, LocalBroadcastManager localBroadcaster, Function1 callback, Continuation continuation) {
        super(2, continuation);
        this.media = media;
        this.activity = activity2;
        this.broadcaster = localBroadcaster;
        this.block = (FunctionReferenceImpl) callback;
    }
}
