package com.easy.apps.easygallery.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.h;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.q0_2;
import androidx.lifecycle.g1_2;

import app.collections.Intrinsics;
import app.components.ActivityComponentManager;
import app.gallery.ui4.MediaBaseActivity;
import app.gallery2.FileViewerFragment;
import app.generated.ComponentProvider;
import app.mkv.TaggedDispatcher;

import com.bumptech.glide.e_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityPrepareWallpaperBinding;
import com.google.android.gms.internal.measurement.e5_2;

/**
 * Hosts a single FileViewerFragment for the file named by the launching intent's "path" extra.
 */
public final class WallpaperPrepareActivity extends MediaBaseActivity implements ComponentProvider {
    public static final int DEFAULT_INDEX = 0;
    public TaggedDispatcher stateHolder;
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

    /**
     * Must run first in onCreate because it calls the superclass onCreate. The default creation
     * extras are stored only when the application provides components and the state holder reports
     * itself invalid.
     */
    public final void initStateHolder(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof ComponentProvider && (stateHolder = getComponentManager().getStateHolder()).isInvalid()) {
            stateHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final g1_2 getDefaultViewModelProviderFactory() {
        return e_2.p(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come before the transaction, because the fragment manager is only usable after the
        // superclass onCreate.
        initStateHolder(savedInstanceState);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
        androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);

        Fragment fragment = null;
        // If the intent has no "path" extra, null goes into the arguments unchanged.
        Bundle arguments = e5_2.d(new kotlin.Pair<>("path", getIntent().getStringExtra("path")));
        q0_2 factory = transaction.a;
        // Both checks throw IllegalStateException before any fragment is created.
        if (factory == null) {
            throw new IllegalStateException("Creating a Fragment requires that this FragmentTransaction was built with FragmentManager.beginTransaction()");
        }
        if (transaction.b == null) {
            throw new IllegalStateException("The FragmentManager must be attached to itshost to create a Fragment");
        }
        fragment = factory.a(FileViewerFragment.class.getName());
        fragment.setArguments(arguments);
        // No tag is given, so this fragment cannot be found by tag later.
        transaction.k(R.id.fragmentContainer, fragment, null);
        transaction.e(false, true);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TaggedDispatcher holder = stateHolder;
        if (holder != null) {
            // Drops the extras so the state holder does not keep them after this activity is gone.
            holder.extras = null;
        }
    }
}
