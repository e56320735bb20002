/*
 * Shows a single video passed to the activity by URI. Once the URI's cursor is resolved,
 * onUriResolved fills the title and size labels from its columns and loads the URI into one lazily
 * created ExoPlayer. It then attaches that player to the player view and wires the share, home and
 * controller-visibility listeners. The player is reached only through getPlayer; onPause pauses
 * it, and onDestroy stops and releases it. The rest is Hilt plumbing: a lazily built
 * ActivityComponentManager, a SavedStateHandleHolder that is set up in onCreate and cleared in
 * onDestroy, and a Hilt-aware ViewModel factory.
 */
package com.easy.apps.easygallery.activity.action_view;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import renmero.items.Media;

import app.miniplayer.ThumbnailCallbacks;

import com.easy.apps.easygallerypro.databinding.ActivityActionViewVideoBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;


import app.gallery.ui4.FolderMenuItemListener;

import app.media2.FileSize;
import app.media2.GalleryUtils;

import dalmevex.MediaOpener;


import app.support.ExistingNamesProvider;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;


import app.ui.listeners.ClickDispatcher;
import app.ui.ClickListenerAction;

import app.viewer.MediaViewActivity;

import dagger.hilt.internal.GeneratedComponentManager;

public final class ActionViewVideoActivity extends MediaViewActivity implements GeneratedComponentManager {
    /**
     * Lazy whose value is the activity's ExoPlayer; it is built on the first getPlayer call, and
     * every later call returns that same instance.
     */
    public final Lazy playerHolder;
    /**
     * Volatile so that the double-checked locking in getComponentManager sees a fully built
     * manager from any thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    /**
     * Monitor that guards the one-time creation of componentManager.
     */
    public final Object componentLock;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder componentHelper;
    public boolean injected;

    public ActionViewVideoActivity() {
        super(ActivityActionViewVideoBinding.class);
        this.componentLock = new Object();
        this.injected = false;
        this.addOnContextAvailableListener(new androidx.appcompat.app.h(this, 14));
        this.playerHolder = LazyKt.lazy(new ExistingNamesProvider(8, this));
    }

    @Override
    public final void onUriResolved(Uri uri, Cursor uriCursor) {
        TextView title = ((ActivityActionViewVideoBinding) this.getBinding()).title;
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor lacks the column,
        // so the cursor must carry both _display_name and _size.
        int nameColumn = uriCursor.getColumnIndexOrThrow("_display_name");
        String displayName;
        if (uriCursor.isNull(nameColumn)) {
            displayName = null;
        } else {
            displayName = uriCursor.getString(nameColumn);
        }

        title.setText(displayName != null ? displayName : "Image");
        int sizeColumn = uriCursor.getColumnIndexOrThrow("_size");
        Long size;
        if (uriCursor.isNull(sizeColumn)) {
            size = null;
        } else {
            size = uriCursor.getLong(sizeColumn);
        }

        // A null size becomes -1, so the label check below treats any negative value as unknown; a
        // zero-byte file still gets a formatted size because the test is >= 0.
        long sizeBytes;
        if (size != null) {
            sizeBytes = size.longValue();
        } else {
            sizeBytes = -1L;
        }

        ((ActivityActionViewVideoBinding) this.getBinding()).objectsInfo
                .setText(sizeBytes >= 0L ? new FileSize(sizeBytes).toByteSize(2).format(true) : "Size not known");

        // Set the single media item, start playing when ready and prepare the player.
        ExoPlayer player = this.getPlayer();
        MediaItem item = MediaItem.fromUri(uri);
        ExoPlayer playerImpl = player;
        // Replaces the playlist with this one item and resets the position.
        playerImpl.setMediaItem(item);
        // Because the flag is already true when prepare is called, no separate play call is needed
        // once buffering completes.
        ExoPlayer autoPlayPlayer = this.getPlayer();
        autoPlayPlayer.setPlayWhenReady(true);
        this.getPlayer().prepare();
        ((ActivityActionViewVideoBinding) this.getBinding()).videoPlayer.setPlayer(this.getPlayer());
        ((ActivityActionViewVideoBinding) this.getBinding()).share.setOnClickListener(new ClickListenerAction(this, 16, uri));
        ((ActivityActionViewVideoBinding) this.getBinding()).home.setOnClickListener(new ClickDispatcher(29, this));
        ((ActivityActionViewVideoBinding) this.getBinding()).videoPlayer.setControllerVisibilityListener(new FolderMenuItemListener(this));
    }

    @Override
    public final void showMedia(List medias, Media media) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
        // Opens the chosen media through MediaOpener and passes the whole list along with it.
        new MediaOpener(this, null, medias, true, new ThumbnailCallbacks(19)).open(media);
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Double-checked locking: the unlocked null test skips the monitor once the manager exists,
     * and the second test inside the lock stops two threads from each building one.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager((Activity) this);
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Any call here, including the one in onDestroy, creates the player if it does not exist yet.
     */
    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.playerHolder.getValue();
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentHelper is only assigned when the application implements GeneratedComponentManager; otherwise it stays
        // null, which is why onDestroyInternal null-checks it.
        if (this.getApplication() instanceof GeneratedComponentManager && (this.componentHelper = this.getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.componentHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    public final void onDestroyInternal() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder helper = this.componentHelper;
        if (helper != null) {
            helper.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass default factory to Hilt's activity factory, and that result becomes
        // the factory for ViewModels requested without an explicit one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs inside onCreateInternal, so the analytics event is logged only after
        // the activity and its saved-state holder are set up.
        this.onCreateInternal(savedInstanceState);
        GalleryUtils.logAnalyticsEvent("open_action_view_video");
    }

    @Override
    public final void onDestroy() {
        // Clear the player's media before releasing it.
        ExoPlayer playerImpl = this.getPlayer();
        playerImpl.stop();
        // After release, the lazy holder still returns this same released player, so nothing may
        // use getPlayer after this point.
        this.getPlayer().release();
        this.onDestroyInternal();
    }

    @Override
    public final void onPause() {
        ExoPlayer playerImpl = this.getPlayer();
        // Only pauses: the media item and position stay in the player, whereas onDestroy releases
        // it.
        playerImpl.setPlayWhenReady(false);
        super.onPause();
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

}
