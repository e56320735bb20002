/*
 * Coroutine body that checks for storage access and either reports true to the callback or starts
 * the step that obtains it. When MediaUtils.isAndroidROrLater returns true, all-files access is
 * required; if it is missing, GrantAllFilesDialog is shown and a listener waits for its
 * "all_files_confirm" result. Otherwise ordinary storage access is checked, and if it is missing
 * the read and write permission request is launched. In those two asking branches the callback is
 * not invoked here; the answer comes later through AllFilesConfirmListener or the launcher's
 * result.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultLauncher;

import android.os.Build;
import android.os.Environment;

import androidx.fragment.app.g1_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.media2.DecoderBufferProvider;
import app.media2.AppUtils;
import app.permissions.GrantAllFilesDialog;
import app.storage2.MediaUtils;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StorageAccessContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public final g1_2 fragment;

    public Object value;

    public StorageAccessContinuation(Continuation continuation, Function1 resultCallback, g1_2 mediaFragment) {
        super(2, continuation);
        this.callback = resultCallback;
        this.fragment = mediaFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StorageAccessContinuation storageAccessContinuation = new StorageAccessContinuation(continuation, this.callback, this.fragment);
        storageAccessContinuation.value = obj;
        return storageAccessContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StorageAccessContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        boolean isAndroidROrLater = MediaUtils.isAndroidROrLater();
        Function1 resultCallback = this.callback;
        g1_2 mediaFragment = this.fragment;
        if (isAndroidROrLater) {
            // isExternalStorageManager exists only from API 30, so the SDK_INT check guards the
            // call whatever isAndroidROrLater returns.
            if (Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager()) {
                resultCallback.invoke(Boolean.TRUE);
            } else {
                FragmentManager supportFragmentManager = ((androidx.appcompat.app.AppCompatActivity) mediaFragment.s).getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The tag "all_files" names the dialog in the fragment manager.
                new GrantAllFilesDialog().show(supportFragmentManager, "all_files");
                FragmentActivity hostActivity = (androidx.appcompat.app.AppCompatActivity) mediaFragment.s;
                // The listener is tied to the host activity's lifecycle and replaces any listener
                // already set for "all_files_confirm", so repeated calls do not stack.
                hostActivity.getSupportFragmentManager().setFragmentResultListener("all_files_confirm", hostActivity, new AllFilesConfirmListener(mediaFragment, resultCallback));
            }
        } else if (AppUtils.hasStorageAccess((androidx.appcompat.app.AppCompatActivity) mediaFragment.s)) {
            resultCallback.invoke(Boolean.TRUE);
        } else {
            ((ActivityResultLauncher) mediaFragment.v).launch(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, null);
        }
        // The coroutine never suspends; it returns Unit directly.
        return Unit.INSTANCE;
    }

}
