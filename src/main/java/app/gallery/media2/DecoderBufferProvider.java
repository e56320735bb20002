package app.gallery.media2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.gallery.AppContext;

import kotlin.jvm.functions.Function1;

/**
 * A local broadcast receiver bound to a lifecycle: it listens for the given actions on the app's
 * LocalBroadcastManager (where GalleryUtils.sendLocalBroadcast / sendEmptyBroadcast post them)
 * from construction until the lifecycle is destroyed, and hands each received intent to onReceive.
 * Callers create it and drop the reference; the lifecycle keeps it alive.
 */
public final class DecoderBufferProvider extends BroadcastReceiver implements DefaultLifecycleObserver {
    public final String[] actions;
    public final Function1<? super Intent, ?> onReceive;

    public DecoderBufferProvider(Lifecycle lifecycle, String[] actions, Function1<? super Intent, ?> onReceive) {
        this.actions = actions;
        this.onReceive = onReceive;
        // An already destroyed lifecycle would never call onDestroy, so nothing is registered.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        for (String action : actions) {
            filter.addAction(action);
        }
        LocalBroadcastManager.getInstance(AppContext.get()).registerReceiver(this, filter);
        lifecycle.addObserver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            onReceive.invoke(intent);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        LocalBroadcastManager.getInstance(AppContext.get()).unregisterReceiver(this);
    }
}
