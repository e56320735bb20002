/*
 * Handles the Boolean result of a permission request. On true it runs the granted action. On false
 * it shows a short toast saying storage permissions are missing. The kind value picks one of two
 * branches, but both do exactly the same thing, and both return Unit.
 */
package app.gallery.ui4;

import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.widget.Toast;

/**
 * StoragePermissionCallback
 *  - Runs the granted action when the permission was given,
 *      otherwise shows a message about missing storage permissions
 */
public final class StoragePermissionCallback implements Function1 {

    /**
     * Only selects the branch; the shown branches do the same for every value.
     */
    public final int kind;
    public final Function0 granted;
    public final MediaBaseActivity host;

    public StoragePermissionCallback(Function0 granted,
                                     MediaBaseActivity host, int kind) {
        this.kind = kind;
        this.granted = granted;
        this.host = host;
    }

    @Override
    public final Object invoke(Object o) {
        // Unboxing means a null result would throw NullPointerException before either branch runs.
        boolean booleanValue = (Boolean) o;
        switch (kind) {
            case 0 : {
                Function0 function0 = granted;
                MediaBaseActivity mediaBaseActivity = this.host;
                Intrinsics.checkNotNullParameter(function0, "$granted");
                Intrinsics.checkNotNullParameter(mediaBaseActivity, "this$0");
                if (booleanValue) {
                    function0.invoke();
                } else {
                    // 0 is Toast.LENGTH_SHORT; the granted action is not run on this path.
                    Toast.makeText(mediaBaseActivity, R.string.no_storage_permissions, 0).show();
                }
                return Unit.INSTANCE;
            }
            default : {
                Function0 function02 = granted;
                MediaBaseActivity mediaBaseActivity2 = this.host;
                Intrinsics.checkNotNullParameter(function02, "$granted");
                Intrinsics.checkNotNullParameter(mediaBaseActivity2, "this$0");
                if (booleanValue) {
                    function02.invoke();
                } else {
                    // Same short toast as kind 0, shown on the host activity.
                    Toast.makeText(mediaBaseActivity2, R.string.no_storage_permissions, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
