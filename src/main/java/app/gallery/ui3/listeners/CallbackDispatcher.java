/*
 * Each call tests mode in a chain of ifs, casts the argument and the bound receiver to that mode's
 * types, makes one call on the receiver and returns Unit. Mode and receiver are fixed at
 * construction, so one instance always takes the same branch. Modes 10 and 11 handle
 * CoverActivity's pick results and may start work on the IO dispatcher in the activity's lifecycle
 * scope, while the other modes forward synchronously.
 */
package app.gallery.ui3.listeners;

import android.net.Uri;

import renmero.items.Media;

import app.folder.MediaAudioViewHolder;
import app.folder.MediaItemHolder;
import app.gallery.AppHelper;
import app.gallery.ui3.AudioPlayerDialog;
import app.gallery.ui4.CoverImageSaveTaskKt;
import app.gallery.ui4.LoadCoverCoroutine;
import app.gallery.ui4.MediaActivity;
import app.storage2.MediaFileUtilsKt;
import app.ui.overlay.OverlayView;

import com.easy.apps.easygallery.activity.CoverActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Bound-method callback where mode selects the target and the argument type. An argument of the
 * wrong type throws ClassCastException. Modes 0 and 1 behave the same, and any mode outside 0 to
 * 12 behaves like 12.
 * <p>These are the app's own modes of app.gallery.ui3.CallbackDispatcher, which the decompiler merged
 * with copies of Room's multi-instance invalidation, the cropper's pick-source chooser, kotlinx
 * coroutines' and the drawing view's internals (modes 2, 3, 8, 9); that file stays out of the
 * build (README).
 */
public final class CallbackDispatcher extends kotlin.jvm.internal.FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke; any value not matched below falls through to the MediaActivity
     * branch at the end.
     */
    public final int mode;

    /**
     * The first six arguments go to FunctionReferenceImpl, which keeps receiver, the object each
     * branch casts and calls.
     */
    public CallbackDispatcher(int parameterCount, Object receiver, Class fixedReference, String functionName, String functionType, int flags, int mode) {
        super(parameterCount, receiver, fixedReference, functionName, functionType, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object param) {
        // Mode 11 takes the list of picked Uris; an empty list shows an error and nothing else.
        if (this.mode == 11) {
            List list = (List) param;
            Intrinsics.checkNotNullParameter(list, "p0");
            CoverActivity activity = (CoverActivity) receiver;
            if (list.isEmpty()) {
                AppHelper.showError(activity);
            } else {
                // Only the first Uri is used; any further Uris in the list are ignored.
                final Uri uri = (Uri) kotlin.collections.CollectionsKt.first(list);
                final String dataColumn = MediaFileUtilsKt.queryDataColumn(activity, uri, null, null);
                // A Uri that resolves to a data column path sets the cover at once; otherwise the
                // Uri itself goes to coverImageSaveTask on the IO dispatcher.
                if (dataColumn != null) {
                    activity.applyCoverAndFinish(dataColumn);
                } else {
                    BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                            (coroutineScope, completion) -> CoverImageSaveTaskKt.coverImageSaveTask(activity, uri, completion));
                }
            }
            return Unit.INSTANCE;
        }
        if (this.mode == 10) {
            String path = (String) param;
            CoverActivity activity = (CoverActivity) receiver;
            // Mode 10 takes a path, where null shows an error instead of starting
            // LoadCoverCoroutine.
            if (path == null) {
                AppHelper.showError(activity);
            } else {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        new LoadCoverCoroutine(null, path, activity));
            }
            return Unit.INSTANCE;
        }
        // Mode 7 forwards a non-null overlay unchanged to the wrapped function.
        if (this.mode == 7) {
            OverlayView overlay = (OverlayView) param;
            Intrinsics.checkNotNullParameter(overlay, "p0");
            ((Function1) receiver).invoke(overlay);
            return Unit.INSTANCE;
        }
        // Unboxing the argument throws NullPointerException when it is null, here and in mode 5.
        if (this.mode == 6) {
            ((MediaAudioViewHolder) receiver).coverSetDone(((Boolean) param).booleanValue());
            return Unit.INSTANCE;
        }
        if (this.mode == 5) {
            ((MediaItemHolder) receiver).coverSetDone(((Boolean) param).booleanValue());
            return Unit.INSTANCE;
        }
        // Mode 4 resumes the suspended continuation with the boolean as a successful result;
        // booleanValue() makes a null argument fail here before resuming.
        if (this.mode == 4) {
            Boolean value = (Boolean) param;
            value.booleanValue();
            ((Continuation) receiver).resumeWith(value);
            return Unit.INSTANCE;
        }
        // Both modes report the deleted media to the audio player dialog.
        if (this.mode == 1 || this.mode == 0) {
            Media media = (Media) param;
            Intrinsics.checkNotNullParameter(media, "p0");
            ((AudioPlayerDialog) receiver).onMediaDeleted(media);
            return Unit.INSTANCE;
        }
        // Mode 12 and every unmatched mode remove the media from MediaActivity.
        Media media = (Media) param;
        Intrinsics.checkNotNullParameter(media, "p0");
        ((MediaActivity) receiver).removeMedia(media);
        return Unit.INSTANCE;
    }
}
