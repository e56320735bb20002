package androidx.fragment.app;

import androidx.core.os.BundleKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.gallery.ui3.CompressDialog;
import kotlin.Pair;

/**
 * A one-time lifecycle observer that the app adds while its activity is not yet in the wanted
 * state: once the lifecycle reaches that state the action picked by kind runs and the observer
 * removes itself; a lifecycle destroyed first runs nothing. Kind 0 (the four-value constructor,
 * ActionClickListener's compress button): show the compress dialog for the image path (value) over
 * the activity (target), tag "compress_dialog".
 */
public final class r0_2 implements LifecycleEventObserver {
    public final Lifecycle.State state;
    public final LifecycleOwner owner;
    public final Object target;
    public final Object value;
    public final int kind;

    public r0_2(Lifecycle.State state, LifecycleOwner owner, Object target, Object value) {
        this(state, owner, target, value, 0);
    }

    public r0_2(Lifecycle.State state, LifecycleOwner owner, Object target, Object value, int kind) {
        this.state = state;
        this.owner = owner;
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.upTo(this.state)) {
            this.owner.getLifecycle().removeObserver(this);
            run();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            this.owner.getLifecycle().removeObserver(this);
        }
    }

    private void run() {
        switch (this.kind) {
            case 0: {
                FragmentActivity activity = (FragmentActivity) this.target;
                CompressDialog compressDialog = new CompressDialog();
                compressDialog.setArguments(BundleKt.bundleOf(new Pair<>("path", (String) this.value)));
                compressDialog.show(activity.getSupportFragmentManager(), "compress_dialog");
                return;
            }
            default:
                throw new IllegalArgumentException("r0_2 kind " + this.kind);
        }
    }
}
