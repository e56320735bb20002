package app.gallery.ui4;

import android.app.Activity;
import android.content.Intent;

import com.easy.apps.easygallery.activity.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * kind 2: the welcome screen's load-finished callback. It is invoked on the IO thread once the
 * store media source has loaded, and opens the main screen on the UI thread in place of the
 * welcome screen.
 */
public final class PermissionCallback implements Function1 {
    public final int kind;
    public final Object host;

    public PermissionCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object loaded) {
        switch (this.kind) {
            case 2: {
                final Activity activity = (Activity) this.host;
                activity.runOnUiThread(() -> {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                });
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
