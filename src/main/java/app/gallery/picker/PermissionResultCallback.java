/*
 * Turns two kinds of permission result into one Boolean for the Function1 held by the fragment,
 * with the branch chosen by kind. Kind 0 follows the all-files settings screen and re-checks the
 * actual grant state. Every other kind receives the map returned by a multiple-permission request.
 */
package app.gallery.picker;

import androidx.activity.result.ActivityResultCallback;

import android.os.Build;
import android.os.Environment;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.g1_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class PermissionResultCallback implements ActivityResultCallback {

    public final int kind;

    public final g1_2 fragment;

    public PermissionResultCallback(g1_2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                g1_2 mediaFragment = this.fragment;
                Intrinsics.checkNotNullParameter(mediaFragment, "this$0");
                Function1 resultCallback = (Function1) mediaFragment.t;
                // The ActivityResult code is ignored and the grant is read live. Below API 30 the
                // answer is always false, and isExternalStorageManager is not called there.
                resultCallback.invoke(Build.VERSION.SDK_INT >= 30 && Environment.isExternalStorageManager());
                return;
            default:
                Map map = (Map) obj;
                g1_2 mediaFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(mediaFragment2, "this$0");
                Function1 resultCallback2 = (Function1) mediaFragment2.t;
                Intrinsics.checkNotNull(map);
                boolean isEmpty = map.isEmpty();
                // Granted only if every requested permission was granted
                boolean allGranted = true;
                // An empty map skips the loop and reports true. For {WRITE_EXTERNAL_STORAGE=true,
                // READ_EXTERNAL_STORAGE=false}, the loop stops at the false entry and reports
                // false.
                if (!isEmpty) {
                    for (Object entry : map.entrySet()) {
                        if (!((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                            allGranted = false;
                            break;
                        }
                    }
                }
                resultCallback2.invoke(Boolean.valueOf(allGranted));
                return;
        }
    }

}
