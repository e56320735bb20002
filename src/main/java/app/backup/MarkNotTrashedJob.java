/*
 * Clears the trashed mark on one media item by writing is_trashed = 0 to its content URI. The
 * write goes through the ContentResolver of the activity found in the selection's source. The job
 * is a one-argument suspend lambda: invoke takes only the continuation, builds a fresh job with
 * the same selection and media through create, and runs invokeSuspend. That body does the update
 * without suspending and returns Unit.
 */
package app.backup;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import renmero.items.Media;
import app.gallery.media2.selection.MediaSelection;
import app.gallery.ui4.MediaBaseActivity;
import androidx.core.os.BundleKt;

public final class MarkNotTrashedJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    public final MediaSelection selection;
    public final Media media;

    public MarkNotTrashedJob(MediaSelection mediaSelection, Media media, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.selection = mediaSelection;
        this.media = media;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation continuation) {
        return new MarkNotTrashedJob(this.selection, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        MarkNotTrashedJob markNotTrashedJob = (MarkNotTrashedJob) create((kotlin.coroutines.Continuation) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        markNotTrashedJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        MediaBaseActivity mediaBaseActivity = (MediaBaseActivity) this.selection.source;
        ContentResolver contentResolver = mediaBaseActivity.getContentResolver();
        Uri uriOfMediaContent = this.media.getUriOfMediaContent();
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_trashed", new Integer(0));
        // The update runs on whichever thread invokes the job. The returned row count is not used,
        // so a URI that matches nothing passes without notice. The empty Bundle supplies no
        // selection or extra query arguments.
        contentResolver.update(uriOfMediaContent, contentValues, BundleKt.bundleOf());
        return kotlin.Unit.INSTANCE;
    }
}
