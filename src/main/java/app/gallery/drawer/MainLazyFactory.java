/*
 * Function0 that builds a new object tied to the MainActivity on every invoke: a TabPagerAdapter
 * for type 0, a MediaTypePanel for type 1 and a PendingJobRunner for any other type. Nothing is
 * cached here, so a caller that wants one shared instance must keep the first result.
 */
package app.gallery.drawer;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.databinding.ActivityMainBinding;
import media.pager.TabPagerAdapter;
import app.media2.PendingJobRunner;

public final class MainLazyFactory implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final MainActivity activity;

    public MainLazyFactory(MainActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:

                int index = MainActivity.DEFAULT_INDEX;
                // The null check on activity fails fast in every branch before any view or manager
                // is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FragmentManager fragmentManager = this.activity.getSupportFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                androidx.lifecycle.Lifecycle lifecycle = this.activity.getLifecycle();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
                // The adapter gets the activity's support fragment manager and lifecycle, not a
                // fragment's.
                return new TabPagerAdapter(fragmentManager, lifecycle);
            case 1:
                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                LayoutInflater layoutInflater = this.activity.getLayoutInflater();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // The panel is built into the binding's typesBox container, with the activity's
                // settings and type preferences.
                FrameLayout typesBox = ((ActivityMainBinding) this.activity.getBinding()).typesBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(typesBox, "typesBox");
                return new MediaTypePanel(layoutInflater, typesBox, this.activity.getPrefSettings(), this.activity.getPrefTypes());
            default:

                index = MainActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The runner receives the activity's lifecycle scope, which is cancelled when the
                // activity is destroyed.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this.activity);
                return new PendingJobRunner(scope);
        }
    }
}
