/*
 * Opens an image or a video chosen from a list, depending on mode. addItem first records the list
 * and the chosen media in the preference store picked by the constructor. It then starts
 * ImageActivity, or for video either an external viewer or VideoActivity. The intentConfig
 * callback adjusts each outgoing intent. The optional view supplies the sizes and launch
 * animations. Constructors fix mode, trash and the store: the five-argument form with a
 * ThumbnailCallbacks opens images, and the others open videos.
 */
package dalmevex;

import app.playback.PlaybackLauncher;

import app.media.loader.MediaLoader;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import renmero.items.Media;
import renmero.playback.service.PlaybackService;
import renmero.repo.pref_media_cache.open_media.PrefOpenMedias;

import com.easy.apps.easygallery.activity.FolderActivity;
import com.easy.apps.easygallery.activity.ImageActivity;
import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.R;

import app.media2.GalleryUtils;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.gallery.ui4.MediaBaseActivity;

import app.miniplayer.ThumbnailCallbacks;

public final class MediaOpener extends MediaLoader {
    // 0 opens images, 1 opens videos
    public int mode;
    public final MediaBaseActivity activity;
    /**
     * May be null. Without it, images use a custom animation and are marked not transient, and
     * videos start with no animation.
     */
    public final ImageView view;
    public boolean trash;
    /**
     * Invoked on each outgoing intent before this opener adds its own extras.
     */
    public final Function1 intentConfig;

    /**
     * Returns the activity so the checks can run inside the super() argument ahead of the prefs
     * lookup.
     */
    private static MediaBaseActivity checkArguments(MediaBaseActivity mediaBaseActivity, List list, Function1 intentConfig) {
        Intrinsics.checkNotNullParameter(mediaBaseActivity, "activity");
        Intrinsics.checkNotNullParameter(list, "mediaList");
        Intrinsics.checkNotNullParameter(intentConfig, "intentConfig");
        return mediaBaseActivity;
    }

    /**
     * Image opener: mode 0, trash false, prefs from getOpenMediasImage. The parameter is
     * reassigned inside super(), so the field set at the end stores the replacement. For example,
     * defaults of 0x10 or 0x11 use ThumbnailCallbacks(3), while 0x01 keeps the given one.
     */
    public MediaOpener(MediaBaseActivity mediaBaseActivity, ImageView imageView, List list, ThumbnailCallbacks intentConfig, int defaults) {
        // bit 0x10 of defaults replaces the given intent configuration with the default one
        super(checkArguments(mediaBaseActivity, list,
                intentConfig = (defaults & 0x10) != 0 ? new ThumbnailCallbacks(3) : intentConfig).getOpenMediasImage(), list);
        this.mode = 0;
        this.activity = mediaBaseActivity;
        this.view = imageView;
        this.trash = false;
        this.intentConfig = intentConfig;
    }

    @Override
    public final void addItem(Media media) {
        View imageView = this.view;
        Function1 resultCallback = this.intentConfig;
        boolean isTrash = this.trash;
        MediaBaseActivity mediaBaseActivity = this.activity;
        Intrinsics.checkNotNullParameter(media, "media");
        // Any mode other than 0 takes the video path.
        switch (mode) {
            case 0:
                ((PrefOpenMedias) this.getState()).setMedias((List) this.getContext(), media);
                GalleryUtils.logAnalyticsEvent("open_image");
                if (!mediaBaseActivity.isDestroyed()) {
                    Intent intent = new Intent(mediaBaseActivity, ImageActivity.class);
                    // The callback runs before the extras below, so any extra it sets with one of
                    // those names is overwritten.
                    resultCallback.invoke(intent);
                    intent.putExtra("open_from_folder", mediaBaseActivity instanceof FolderActivity);
                    // The media is passed only in its toString form.
                    intent.putExtra("media", media.toString());
                    intent.putExtra("is_trash", isTrash);
                    intent.putExtra("is_transient", imageView != null);
                    if (imageView != null) {
                        // Width in pixels at call time; Android reports 0 for a view that has not
                        // been laid out yet.
                        intent.putExtra("size", imageView.getWidth());
                    }
                    if (imageView == null) {
                        mediaBaseActivity.startActivity(intent, ActivityOptions.makeCustomAnimation(mediaBaseActivity, R.anim.splash_show, R.anim.splash_hide).toBundle());
                    } else {
                        // This name must equal the one passed to makeSceneTransitionAnimation for
                        // the shared-element transition to match.
                        imageView.setTransitionName("media_view");
                        mediaBaseActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mediaBaseActivity, imageView, "media_view").toBundle());
                    }
                }
                return;
            default:
                ((PrefOpenMedias) this.getState()).setMedias((List) this.getContext(), media);
                GalleryUtils.logAnalyticsEvent("open_video");
                if (!mediaBaseActivity.isDestroyed()) {
                    PlaybackService playbackService = PlaybackService.instance;
                    // Playback is stopped before any video viewer starts.
                    PlaybackLauncher.stopPlayback(mediaBaseActivity);
                    boolean fromFolder = mediaBaseActivity instanceof FolderActivity;
                    // Trash media always uses the embedded VideoActivity. An external viewer is
                    // used only for non-trash media when the embedded player setting is off.
                    if (!isTrash && !mediaBaseActivity.getSettings().isUseEmbeddedPlayer()) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        resultCallback.invoke(intent);
                        intent.setDataAndType(media.getUriOfMediaContent(), media.getMimeType());
                        // Lets the receiving app read the content URI set above.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.putExtra("real_file_path_2", media.getPath());
                        intent.putExtra("open_from_folder", fromFolder);
                        try {
                            // If no app handles VIEW for this type, the exception is printed and
                            // nothing opens.
                            mediaBaseActivity.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Intent intent = new Intent(mediaBaseActivity, VideoActivity.class);
                        resultCallback.invoke(intent);
                        intent.putExtra("is_trash", isTrash);
                        // Unlike the image path, video is always marked not transient.
                        intent.putExtra("is_transient", false);
                        intent.putExtra("open_from_folder", fromFolder);
                        if (imageView == null) {
                            mediaBaseActivity.startActivity(intent);
                        } else {
                            // The launch scales up from the view's full bounds, from 0,0 to its
                            // width and height.
                            mediaBaseActivity.startActivity(intent,
                                    ActivityOptions.makeScaleUpAnimation(imageView, 0, 0, imageView.getWidth(), imageView.getHeight())
                                    .toBundle());
                        }
                    }
                }
                return;
        }
    }

    /** Opens media in its viewer, remembering the list as the open media (addItem). */
    public final void open(Media media) {
        // Goes through addItem, so recording the media, logging and launching all apply.
        addItem(media);
    }

    public MediaOpener(MediaBaseActivity mediaBaseActivity, ImageView imageView, List list) {
        // The three-argument form builds a video opener that is not trash and uses
        // ThumbnailCallbacks(4).
        this(mediaBaseActivity, imageView, list, false, new ThumbnailCallbacks(4));
    }

    public MediaOpener(MediaBaseActivity mediaBaseActivity, ImageView imageView, List list, boolean z, Function1 resultCallback) {
        // Video opener: mode 1, prefs from getOpenMediasVideo, and trash taken from z.
        super(checkArguments(mediaBaseActivity, list, resultCallback).getOpenMediasVideo(), list);
        this.mode = 1;
        this.activity = mediaBaseActivity;
        this.view = imageView;
        this.trash = z;
        this.intentConfig = resultCallback;
    }

    /** An opener queries no images: it only opens the media it was given. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryImagesInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }

    /** Nor videos. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryVideosInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }

    /** Nor audio. */
    @Override
    public java.util.ArrayList<android.database.Cursor> queryAudioInFolder(String folderPath) {
        return new java.util.ArrayList<>();
    }
}
