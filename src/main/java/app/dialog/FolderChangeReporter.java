/*
 * Coroutine body that announces the outcome of a folder delete. When deleted is true it sends a
 * local "folder_deleted" broadcast with the folder's string form under "folder"; otherwise it
 * sends an empty "update_all" broadcast. It then calls AppHelper.launchInLifecycle on the source
 * activity. create copies the captured values into a fresh instance and keeps the scope in L$0,
 * and invoke runs that instance once.
 */
package app.dialog;

import app.gallery.AppHelper;
import app.gallery.ui4.MediaBaseActivity;
import app.media2.GalleryUtils;

import androidx.core.os.BundleKt;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import progress.FileOperationOwner;

public final class FolderChangeReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $deleted;
    public final DeleteFolderDialog fragment;
    public final MediaBaseActivity source;

    public FolderChangeReporter(Continuation completion, boolean deleted, DeleteFolderDialog fragment, MediaBaseActivity source) {
        super(2, completion);
        this.$deleted = deleted;
        this.fragment = fragment;
        this.source = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FolderChangeReporter reporter = new FolderChangeReporter(completion, this.$deleted, this.fragment, this.source);
        reporter.L$0 = value;
        return reporter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The body has no suspension points, so invokeSuspend finishes in this one call and Unit
        // can be returned directly.
        FolderChangeReporter reporter = (FolderChangeReporter) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        reporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any broadcast is sent.
        ResultKt.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.L$0;
        if(this.$deleted) {
            GalleryUtils.sendLocalBroadcast("folder_deleted", BundleKt.bundleOf(new Pair<>("folder", this.fragment.getFolder().toString())));
        }
        else {
            GalleryUtils.sendEmptyBroadcast("update_all");
        }

        AtomicReference reference = FileOperationOwner.current;
        AppHelper.launchInLifecycle(this.source);
        return Unit.INSTANCE;
    }
}
