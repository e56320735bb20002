/*
 * Hosts a FileViewerFragment for the file path given in the launching intent's "path" extra,
 * inside a Hilt-managed activity. onCreate first runs initStateHolder, which performs the
 * superclass onCreate and prepares the saved-state holder, and only then adds the fragment.
 * onDestroy clears that holder. getComponentManager builds the single ActivityComponentManager
 * shared by generatedComponent and the holder setup.
 */
package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.h;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.FileViewerFragment;
import dagger.hilt.internal.GeneratedComponentManager;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityPrepareWallpaperBinding;

public final class WallpaperPrepareActivity extends MediaBaseActivity implements GeneratedComponentManager {
    public static final int DEFAULT_INDEX = 0;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
    /**
     * volatile so that a thread passing the unlocked first null check also sees a fully built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public WallpaperPrepareActivity() {
        super(ActivityPrepareWallpaperBinding.class);

        addOnContextAvailableListener(new h(this, 10));
    }

    // Creates the component manager once, using double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object lock;
            lock = componentManagerLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    public final void initStateHolder(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // stateHolder is assigned only when the application is a GeneratedComponentManager;
        // otherwise it stays null, which is why onDestroy checks it. Extras are set only when the
        // holder reports itself invalid.
        if (getApplication() instanceof GeneratedComponentManager && (stateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's activity factory, so view models created for this
        // activity can receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initStateHolder(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();

        // If the intent has no "path" extra, the bundle maps "path" to null.
        Bundle arguments = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("path", getIntent().getStringExtra("path")));
        // The transaction's fragment factory builds the fragment and sets the arguments. No tag is
        // given, so this fragment cannot be found by tag later.
        transaction.replace(R.id.fragmentContainer, FileViewerFragment.class, arguments, null);
        // commit() is asynchronous: the fragment is added when the manager next runs pending
        // transactions, not before onCreate returns.
        transaction.commit();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
