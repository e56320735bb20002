/*
 * Checks the outcome of an image compression once the compressed file exists. If the output is
 * larger than the source it shows a toast; otherwise it passes the output path back through the
 * parent fragment manager and closes the dialog. create copies the captured files and dialog into
 * a fresh instance. invoke builds that instance and runs invokeSuspend at once, and that method
 * never returns the suspended marker.
 */
package app.gallery.ui3;

import android.content.Context;
import android.os.Bundle;

import app.gallery.AppContext;
import com.easy.apps.easygallerypro.R;
import androidx.core.os.BundleKt;
import android.widget.Toast;

import java.io.File;

import kotlin.Pair;

public final class CompressImageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set by create for each run; invokeSuspend does not read it.
     */
    public Object scope;
    public final File resultFile;
    public final File sourceFile;
    public final CompressDialog fragment;

    public CompressImageCoroutine(kotlin.coroutines.Continuation completion, File resultFile, File sourceFile, CompressDialog fragment) {
        super(2, completion);
        this.resultFile = resultFile;
        this.sourceFile = sourceFile;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        // A new instance is built on each create so the per-run scope field is not shared between
        // invocations.
        CompressImageCoroutine coroutine = new CompressImageCoroutine(completion, this.resultFile, this.sourceFile, this.fragment);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CompressImageCoroutine coroutine = (CompressImageCoroutine) create(scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        // A failed resume value is rethrown here, before any file sizes are compared.
        kotlin.ResultKt.throwOnFailure(result);
        // A result larger than its source means no further compression is possible
        if (this.resultFile.length() > this.sourceFile.length()) {
            // A detached fragment returns a null context, so the toast falls back to the
            // application context.
            Context context = this.fragment.getContext();
            if (context == null) {
                context = AppContext.get();
            }
            Toast.makeText(context, R.string.msg_maximum_compression_reached, 1).show();
        } else {
            // Equal sizes also reach this branch because only a strictly larger output is
            // rejected. The path is sent under the key path with request key compress_result.
            Bundle bundle = BundleKt.bundleOf(new Pair<>("path", this.resultFile.getAbsolutePath()));
            this.fragment.getParentFragmentManager().setFragmentResult("compress_result", bundle);
            // Dismissal comes after the result is posted, so the parent fragment manager still
            // receives it.
            this.fragment.dismiss();
        }
        return unit;
    }
}
