/*
 * Plays an audio item passed in by URI. onUriResolved receives the uri with a cursor for it, fills
 * in title, size and a round album cover, loads the uri into ExoPlayer, wires the controls and
 * starts a keep-alive coroutine. A single player, built lazily on the first getPlayer call, is
 * shared by updateControls, onPause and onDestroy. onDestroy stops and releases it before
 * releaseInjected runs super.onDestroy and clears the state holder. showMedia opens FolderActivity
 * on the selected media's folder and carries over the current intent's extras and action. The Hilt
 * parts follow the same pattern as the other activities.
 */
package com.easy.apps.easygallery.activity.action_view;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.h;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import kotlin.jvm.internal.Intrinsics;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.edit.listeners.SeekBarChangeListener;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.Lazy;
import app.media2.FileSize;
import app.media2.GalleryUtils;
import androidx.media3.common.MediaItem;
import app.miniplayer.GlideTargetAdapter;
import app.miniplayer.Thumbnails;
import app.support.ExistingNamesProvider;
import app.ui.ClickListenerAction;
import app.viewer.AudioKeepAliveCoroutineKt;
import app.viewer.AudioViewClickListener;
import app.viewer.MediaViewActivity;

import renmero.items.Folder;
import renmero.items.Media;

import com.bumptech.glide.RequestBuilder;
import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityActionViewAudioBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ActionViewAudioActivity extends MediaViewActivity implements GeneratedComponentManager {
    public static final int DEFAULT_INDEX = 0;
    public static final int defaultIndex = DEFAULT_INDEX;
    public dagger.hilt.android.internal.managers.SavedStateHandleHolder stateHolder;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Created by the provider on the first getPlayer call and shared after that. onDestroy
     * releases it, and it must not be used afterwards.
     */
    public final Lazy playerLazy;

    public ActionViewAudioActivity() {
        super(ActivityActionViewAudioBinding.class);
        addOnContextAvailableListener(new h(this, 12));
        playerLazy = kotlin.LazyKt.lazy(new ExistingNamesProvider(7, this));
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

    /** The stored folder covers, read for the folder that showMedia opens. */
    public final renmero.repo.pref_media_cache.PreGroupCoverCache getCovers() {
        return getGroupCoverCache();
    }

    public final ExoPlayer getPlayer() {
        return (ExoPlayer) playerLazy.getValue();
    }

    public final void initStateHolder(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentManager && (stateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            stateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    /**
     * Called by onDestroy in place of super.onDestroy, so the player is released before the
     * superclass teardown and the holder is cleared after it.
     */
    public final void releaseInjected() {
        super.onDestroy();
        dagger.hilt.android.internal.managers.SavedStateHandleHolder holder = stateHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    /**
     * Reads live state from the player. onUriResolved calls it before any media item is set, so at
     * that point the player has no duration and the metadata branch gives the length.
     */
    public final void updateControls(String path) {
        boolean isPlaying = getPlayer().isPlaying();
        ActivityActionViewAudioBinding binding = (ActivityActionViewAudioBinding) getBinding();
        binding.play.setImageResource(isPlaying ? R.drawable.ic_pause : R.drawable.ic_play);

        long position = getPlayer().getCurrentPosition();
        long playerDuration = getPlayer().getDuration();
        long duration = 0L;

        // Any non-positive value, including the negative unknown-duration value ExoPlayer reports
        // before media is loaded, goes to the metadata branch.
        if (playerDuration > 0) {
            duration = getPlayer().getDuration();
        } else {
            // The player has no duration yet, so read it from the file's metadata
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                String dur = retriever.extractMetadata(9);
                // A missing key gives null and so 0. A non-numeric string, or a path that
                // setDataSource rejects, throws an exception that is caught below, and duration
                // stays 0.
                long parsed = dur != null ? Long.parseLong(dur) : 0L;
                retriever.release();
                duration = parsed;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        binding.currentDuration.setText(GalleryUtils.formatDuration(position));
        binding.duration.setText(GalleryUtils.formatDuration(duration));
        // The seek bar shares the player's units. For example, with duration 185000 and position
        // 60000 the bar's max is 185000 and its progress 60000, which puts the thumb at about 32%.
        binding.seekBar.setMax((int) duration);
        binding.seekBar.setProgress((int) position);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initStateHolder(savedInstanceState);
        GalleryUtils.logAnalyticsEvent("open_action_view_audio");
    }

    @Override
    public final void onUriResolved(Uri uri, Cursor cursor) {
        Long sizeValue;
        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // cursor must contain both _display_name and _size.
        int displayNameIndex = cursor.getColumnIndexOrThrow("_display_name");
        String fileName = cursor.isNull(displayNameIndex) ? null : cursor.getString(displayNameIndex);
        if (fileName == null) {
            // A null name becomes "Image", and that text is also used as the MediaStore search key
            // below.
            fileName = "Image";
        }

        TextView textView = ((ActivityActionViewAudioBinding) getBinding()).title;
        textView.setText(fileName);

        int sizeIndex = cursor.getColumnIndexOrThrow("_size");
        if (cursor.isNull(sizeIndex)) {
            sizeValue = null;
        } else {
            sizeValue = Long.valueOf(cursor.getLong(sizeIndex));
        }

        // -1 marks an unknown size. Any value of 0 or more is formatted, so an empty file shows a
        // zero size instead of the fallback text.
        long fileSize = -1L;
        if (sizeValue != null) {
            fileSize = sizeValue.longValue();
        }

        TextView objectsInfo = ((ActivityActionViewAudioBinding) getBinding()).objectsInfo;
        objectsInfo.setText(fileSize >= 0 ? new FileSize(fileSize).toByteSize(2).format(true) : "Size not known");

        String path = uri.toString();
        Intrinsics.checkNotNullExpressionValue(path, "toString(...)");

        Uri externalUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String selection = "_display_name=?";
        String[] selectionArgs = {fileName};
        // Searches the audio library by display name only. When several files share the name, only
        // the first row's album is used.
        Cursor localCursor = getContentResolver().query(externalUri, null, selection, selectionArgs, null);
        if (localCursor != null) {
            try {
                if (localCursor.moveToFirst()) {
                    int albumIdIndex = localCursor.getColumnIndexOrThrow("album_id");
                    Long albumIdValue;
                    if (localCursor.isNull(albumIdIndex)) {
                        albumIdValue = null;
                    } else {
                        albumIdValue = localCursor.getLong(albumIdIndex);
                    }
                    long albumId = 0L;
                    if (albumIdValue != null) {
                        albumId = albumIdValue.longValue();
                    }

                    Uri albumArtUri = Uri.parse("content://media/external/audio/albumart");
                    Uri contentUri = ContentUris.withAppendedId(albumArtUri, albumId);
                    Intrinsics.checkNotNullExpressionValue(contentUri.toString(), "toString(...)");

                    // Disk caching is off for the cover, so it is fetched again each time. Circle
                    // crop is applied, and GlideTargetAdapter variant 2 receives the request's
                    // outcome.
                    RequestBuilder glideBuilder = (RequestBuilder) Thumbnails.getGlide().load(contentUri.toString()).diskCacheStrategy(DiskCacheStrategy.NONE);
                    RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) glideBuilder.optionalCircleCrop()).listener(new GlideTargetAdapter(2, this));
                    glideRequest.into(((ActivityActionViewAudioBinding) getBinding()).cover);
                }
            } catch (Throwable throwable) {
                // If any step fails, the cursor is closed and the exception rethrown. On the
                // normal path it is closed after the block, so it is closed exactly once either
                // way.
                try {
                    throw throwable;
                } finally {
                    kotlin.io.CloseableKt.closeFinally(localCursor, throwable);
                }
            }
            kotlin.io.CloseableKt.closeFinally(localCursor, null);
        }

        ((ActivityActionViewAudioBinding) getBinding()).appIconBox.animate()
                .alpha(0.0F)
                .scaleY(1.7F)
                .scaleX(1.7F)
                .start();

        updateControls(path);

        MediaItem mediaItem;
        String scheme = uri.getScheme();
        if (scheme != null && !Intrinsics.areEqual(scheme, "file")) {
            mediaItem = MediaItem.fromUri(uri);
        } else {
            mediaItem = MediaItem.fromUri(Uri.fromFile(new File(path)));
        }

        ExoPlayer mediaPlayer = getPlayer();
        // Replaces the playlist with this one item and resets the position.
        mediaPlayer.setMediaItem(mediaItem);

        ExoPlayer playerForPlayback = getPlayer();
        // Because playWhenReady is already true, playback starts by itself once prepare has loaded
        // enough media.
        playerForPlayback.setPlayWhenReady(true);

        // prepare loads the items set at that moment, so setMediaItem must come before it.
        getPlayer().prepare();

        ActivityActionViewAudioBinding binding = (ActivityActionViewAudioBinding) getBinding();

        // Share gets the original uri; home, play, next and previous use AudioViewClickListener
        // variants 0 to 3.
        binding.share.setOnClickListener(new ClickListenerAction(this, 14, uri));

        binding.home.setOnClickListener(new AudioViewClickListener(this, 0));

        binding.play.setOnClickListener(new AudioViewClickListener(this, 1));

        binding.next.setOnClickListener(new AudioViewClickListener(this, 2));

        binding.prev.setOnClickListener(new AudioViewClickListener(this, 3));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener(1, this));

        // Launched in the lifecycle scope, so the coroutine is cancelled when the activity is
        // destroyed. It receives the uri's string form as the path.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> AudioKeepAliveCoroutineKt.keepAliveAudio(coroutineScope, this, path, completion));
    }

    @Override
    public final void onPause() {
        ExoPlayer exoPlayer = getPlayer();
        // Stops playback when the activity leaves the foreground but keeps the player and its
        // loaded item.
        exoPlayer.setPlayWhenReady(false);
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        ExoPlayer exoPlayer = getPlayer();
        // Stops and then releases the player. releaseInjected runs last and performs
        // super.onDestroy.
        exoPlayer.stop();

        getPlayer().release();

        releaseInjected();
    }

    @Override
    public final void showMedia(List media, Media selectedMedia) {
        Intrinsics.checkNotNullParameter(selectedMedia, "media");
        String folderPath = selectedMedia.getFolderPath();
        Folder folder = new Folder(folderPath, getCovers().getCover(folderPath), false);

        Intent intent = new Intent(this, FolderActivity.class);
        Intent currentIntent = getIntent();
        if (currentIntent != null) {
            // The current extras and action are copied first, so the two puts below overwrite any
            // keys of the same name from the incoming intent.
            intent.putExtras(currentIntent);
            intent.setAction(currentIntent.getAction());
        }
        intent.putExtra("folder", folder.toString());
        intent.putExtra("start_media_path", selectedMedia.getPath());
        intent.addFlags(67108864);
        // The result comes back to this activity under request code 990.
        startActivityForResult(intent, 990);
    }
}
