package app.startup;

import android.content.Context;

/**
 * Start-up step that App.onCreate runs once, after MMKV is ready and before the preferences are read.
 */
public final class StartupInitializer {

    private StartupInitializer() {
    }

    public static void init(Context context) {
        dagger.internal.Preconditions.checkNotNull(context);
    }
}
