package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import app.gallery.picker.PermissionResultCallback;
import app.gallery.picker.StorageAccessContinuation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The app's storage-access launcher of an activity (MediaBaseActivity.allFilesPermissionLauncher),
 * a class the shrinker moved here. Fields keep the shrunk names that its callbacks read:
 * s the activity, t the callback waiting for the answer, u the launcher of the all-files-access
 * settings screen, v the launcher of the storage permission request.
 */
public final class g1_2 {
    public Object s;
    public Object t;
    public Object u;
    public Object v;

    /** Registers both launchers, so it must be made before the activity is started (Hilt injection). */
    public g1_2(Activity activity) {
        this.s = activity;
        ComponentActivity host = (ComponentActivity) activity;
        // PermissionResultCallback kind 0 answers from isExternalStorageManager, kind 1 from the grants.
        this.u = host.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PermissionResultCallback(this, 0));
        this.v = host.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this, 1));
    }

    /**
     * Answers callback with true when storage access is held; otherwise asks for it (all-files
     * access from Android R on, the storage permissions before) and callback gets the answer.
     * flag is what callers pass (true before deleting, false before hiding a folder); the access
     * check itself does not depend on it.
     */
    public void request(boolean flag, Function1 callback) {
        this.t = callback;
        // StorageAccessContinuation does the check and the request on the activity's main scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) this.s), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new StorageAccessContinuation(null, callback, this));
    }

    /** Asks for all-files access (see request); the settings screen's name for it. */
    public void requestAllFilesAccess(boolean flag, Function1 callback) {
        request(flag, callback);
    }

    /** Asks for storage access before a delete (see request); the viewer's name for it. */
    public void requestDelete(boolean flag, Function1 callback) {
        request(flag, callback);
    }
}
