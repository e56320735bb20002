package app.backup.cancel;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.backup.MediaDeleter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the app's own part of app.telemetry.TaskDispatcher: kind 28, the "cancel_process" result
 * listener of a running delete. The other kinds of that class are copies of DataTransport and
 * Crashlytics internals and stay out of the build (README).
 */
public final class TaskDispatcher implements FragmentResultListener {
    public final int kind;
    public final Object target;

    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        MediaDeleter deleter = (MediaDeleter) this.target;
        Intrinsics.checkNotNullParameter(deleter, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
        // The bundle is ignored. Any result only marks the deleter done.
        deleter.done = true;
    }
}
