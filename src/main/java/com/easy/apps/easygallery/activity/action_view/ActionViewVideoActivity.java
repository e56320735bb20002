package com.easy.apps.easygallery.activity.action_view;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.k_2;
import androidx.lifecycle.g1_2;
import androidx.media3.exoplayer.ExoPlayer;

import renmero.items.Media;

import app.miniplayer.ThumbnailCallbacks;

import com.bumptech.glide.e_2;
import com.easy.apps.easygallerypro.databinding.ActivityActionViewVideoBinding;

import dh.l_2;

import fc.a_2;

import i2.t_2;

import java.util.ArrayList;
import java.util.List;

import k2.c_2;

import app.gallery.ui4.FolderMenuItemListener;

import app.media2.FileSize;
import app.media2.GalleryUtils;

import dalmevex.MediaOpener;

import p2.y_2;

import app.support.ExistingNamesProvider;

import app.mkv.i;

import td.g0_2;
import td.x0_2;

import app.ui.ClickDispatcher;
import app.ui.ClickListenerAction;

import app.viewer.MediaViewActivity;

import yg.b_2;

/**
 * Plays one video URI handed in by onUriResolved. componentManager is built lazily under
 * componentLock, and the player is released in onDestroy.
 */
public final class ActionViewVideoActivity extends MediaViewActivity implements b_2 {
    public final l_2 playerHolder;
    public volatile wg.b_2 componentManager;
    public final Object componentLock;
    public i componentHelper;
    public boolean injected;

    public ActionViewVideoActivity() {
        super(ActivityActionViewVideoBinding.class);
        this.componentLock = new Object();
        this.injected = false;
        this.l(new androidx.appcompat.app.h(this, 14));
        this.playerHolder = a_2.o(new ExistingNamesProvider(8, this));
    }

    @Override
    public final void onUriResolved(Uri uri, Cursor uriCursor) {
        // The cursor must already be positioned on a row; nothing here moves it.
        TextView title = ((ActivityActionViewVideoBinding) this.getBinding()).title;
        // getColumnIndexOrThrow throws IllegalArgumentException if the provider returns no
        // _display_name column.
        int nameColumn = uriCursor.getColumnIndexOrThrow("_display_name");
        String displayName;
        if (uriCursor.isNull(nameColumn)) {
            displayName = null;
        } else {
            displayName = uriCursor.getString(nameColumn);
        }

        // A null display name falls back to the literal "Image".
        title.setText(displayName != null ? displayName : "Image");
        int sizeColumn = uriCursor.getColumnIndexOrThrow("_size");
        Long size;
        if (uriCursor.isNull(sizeColumn)) {
            size = null;
        } else {
            size = uriCursor.getLong(sizeColumn);
        }

        long sizeBytes;
        if (size != null) {
            sizeBytes = size.longValue();
        } else {
            // -1 marks an unknown size, so a real size of 0 bytes is still formatted rather than
            // shown as "Size not known".
            sizeBytes = -1L;
        }

        ((ActivityActionViewVideoBinding) this.getBinding()).objectsInfo
                .setText(sizeBytes >= 0L ? new FileSize(sizeBytes).toByteSize(2).format(true) : "Size not known");

        // Set the single media item, start playing when ready and prepare the player.
        ExoPlayer player = this.getPlayer();
        t_2 item = t_2.a(uri);
        k_2 basePlayer = (k_2) player;
        x0_2 items = g0_2.o(item);
        y_2 playerImpl = (y_2) basePlayer;
        playerImpl.r0();
        ArrayList mediaSources = playerImpl.D(items);
        playerImpl.r0();
        // -9223372036854775807 is Long.MIN_VALUE + 1, passed together with -1 as the index
        // argument.
        playerImpl.g0(mediaSources, -1, -9223372036854775807L, true);
        y_2 autoPlayPlayer = (y_2) this.getPlayer();
        autoPlayPlayer.r0();
        autoPlayPlayer.o0(1, true);
        ((y_2) this.getPlayer()).a0();
        ((ActivityActionViewVideoBinding) this.getBinding()).videoPlayer.setPlayer(this.getPlayer());
        ((ActivityActionViewVideoBinding) this.getBinding()).share.setOnClickListener(new ClickListenerAction(this, 16, uri));
        ((ActivityActionViewVideoBinding) this.getBinding()).home.setOnClickListener(new ClickDispatcher(29, this));
        ((ActivityActionViewVideoBinding) this.getBinding()).videoPlayer.setControllerVisibilityListener(new FolderMenuItemListener(this));
    }

    @Override
    public final void showMedia(List medias, Media media) {
        th.l_2.f(media, "media");
        new MediaOpener(this, null, medias, true, new ThumbnailCallbacks(19)).open(media);
    }

    @Override
    public final Object d() {
        return this.getComponentManager().d();
    }

    public final wg.b_2 getComponentManager() {
        // Double-checked locking: the field is volatile so a thread skipping the lock never sees a
        // partly built manager.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.b_2((Activity) this);
                }
            }
        }

        return this.componentManager;
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) this.playerHolder.getValue();
    }

    public final void onCreateInternal(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentHelper is only assigned when the application implements b_2; otherwise it stays
        // null, which is why onDestroyInternal null-checks it.
        if (this.getApplication() instanceof b_2 && (this.componentHelper = this.getComponentManager().b()).t()) {
            this.componentHelper.s = this.h();
        }
    }

    public final void onDestroyInternal() {
        super.onDestroy();
        i helper = this.componentHelper;
        if (helper != null) {
            helper.s = null;
        }
    }

    @Override
    public final g1_2 g() {
        return e_2.p(this, super.g());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The analytics event is logged only after super.onCreate has run.
        this.onCreateInternal(savedInstanceState);
        GalleryUtils.logAnalyticsEvent("open_action_view_video");
    }

    @Override
    public final void onDestroy() {
        // Clear the player's media before releasing it.
        y_2 playerImpl = (y_2) this.getPlayer();
        playerImpl.r0();
        playerImpl.m0(null);
        Object emptyTimeline = c_2.b;
        x0_2 emptyList = x0_2.v;
        // lastPosition and emptyTimeline are read but never used afterwards.
        long lastPosition = playerImpl.B0.s;
        playerImpl.v0 = new c_2(emptyList);
        ((y_2) this.getPlayer()).b0();
        // super.onDestroy runs last, after the player has been emptied and released.
        this.onDestroyInternal();
    }

    @Override
    public final void onPause() {
        k_2 basePlayer = (k_2) this.getPlayer();
        y_2 playerImpl = (y_2) basePlayer;
        playerImpl.r0();
        // The same call as in onUriResolved, but with false, made before super.onPause.
        playerImpl.o0(1, false);
        super.onPause();
    }

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

}
