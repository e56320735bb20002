/*
 * A shared-element callback whose behaviour depends on index, and whose target's type is fixed by
 * that index. Index 0 expects an EditImageHomeFragment and maps shared elements; index 1 expects a
 * MediaActivity and reacts when shared elements are ready. Each method does nothing for the other
 * index, and a target of the wrong type throws ClassCastException when the method runs.
 */
package app.edit;

import android.os.Build;

import app.gallery.ui4.EnterElementCallback;
import app.gallery.ui4.MediaActivity;
import app.gallery.ui4.ShortDelayedCheckTaskKt;
import viewmodel.MediaViewModel;

import java.util.List;
import java.util.Map;

public final class SharedElementCallback2 extends androidx.core.app.SharedElementCallback implements androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener {
    public final int index;
    public final Object target;

    public SharedElementCallback2(int i, Object obj) {
        super();
        this.index = i;
        this.target = obj;
    }

    @Override
    public void onMapSharedElements(List list, Map map) {
        switch (this.index) {
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "names");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(map, "sharedElements");
                // The mapper receives the element map and the names list, and runs only through
                // withBinding on the fragment.
                SharedElementMapper mapper = new SharedElementMapper(map, 1, list);
                ((EditImageHomeFragment) this.target).withBinding(mapper);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onSharedElementsReady() {
        switch (this.index) {
            case 1: {
                int sdkInt = Build.VERSION.SDK_INT;
                MediaActivity activity = (MediaActivity) this.target;
                // Only below API 26 does it start shortDelayedCheckTask, and only while the
                // activity's lifecycle scope is still active; from API 26 on, this step is
                // skipped.
                if (sdkInt < 26) {
                    MediaViewModel viewModel = activity.getViewModel();
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity);
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> ShortDelayedCheckTaskKt.shortDelayedCheckTask(coroutineScope, viewModel, completion));
                    }
                }
                EnterElementCallback callback = new EnterElementCallback();
                activity.getClass();
                // Runs on every API level, replacing the activity's enter callback with a fresh
                // EnterElementCallback once the shared elements are ready.
                androidx.core.app.ActivityCompat.setEnterSharedElementCallback(activity, callback);
                return;
            }
            default:
                return;
        }
    }
}
