/*
 * Builds the media notification for one media item inside a coroutine body and updates the
 * notifier's media session along the way. invokeSuspend first writes title, artist, duration and
 * any cover into the session metadata. It then sets the session playback state with a repeat and a
 * close custom action. Finally it assembles the notification with previous, play-or-pause and next
 * buttons, whose intents come from the notifier's buildPendingIntent. Without a cover it paints a
 * gradient square with the audio icon as the large icon. Nothing suspends, and the built
 * Notification is returned for the caller to post.
 */
package app.playback2;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import renmero.items.Media;

import com.easy.apps.easygallery.activity.main.MainActivity;
import com.easy.apps.easygallerypro.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class PlaybackNotificationUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope handed to create, kept so that invokeSuspend can read it.
     */
    public Object scope;
    public final PlaybackNotifier service;
    /**
     * 1 selects repeat-one and 2 repeat-all; any other value selects repeat-off, for both the icon
     * and the label of the repeat action.
     */
    public final int repeatMode;
    public final Media media;
    /**
     * May be null, in which case the session metadata gets no album art and a generated image is
     * used as the large icon.
     */
    public final Bitmap cover;
    public final boolean playing;
    /**
     * Sent to the session state together with the current elapsed realtime, so the reported
     * position is anchored to that moment.
     */
    public final long position;

    public PlaybackNotificationUpdate(Continuation $completion, PlaybackNotifier this$0, int $repeatMode, Media $media, Bitmap $cover, boolean $playing, long $position) {
        super(2, $completion);
        this.service = this$0;
        this.repeatMode = $repeatMode;
        this.media = $media;
        this.cover = $cover;
        this.playing = $playing;
        this.position = $position;
    }

    /**
     * Each run gets a fresh instance with the same arguments plus the scope it runs in.
     */
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        boolean playing = this.playing;
        long position = this.position;
        PlaybackNotificationUpdate create = new PlaybackNotificationUpdate(completion, this.service, this.repeatMode, this.media, this.cover, playing, position);
        create.scope = scope;
        return create;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs the fresh instance at once with Unit, so the value returned here is the built
        // Notification.
        return ((PlaybackNotificationUpdate) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        PlaybackNotifier notifier = this.service;
        Media media = this.media;
        Bitmap cover = this.cover;
        MediaMetadataCompat.Builder metadata = new MediaMetadataCompat.Builder();
        metadata.putString("android.media.metadata.TITLE", media.getName());
        // The same extractArtist text is used again below as the notification's content text.
        metadata.putString("android.media.metadata.ARTIST", notifier.extractArtist(media));
        long duration = media.getDuration();
        metadata.putLong("android.media.metadata.DURATION", duration);
        // Only a real cover becomes album art; the gradient image made later is never put into the
        // metadata.
        if (cover != null) {
            metadata.putBitmap("android.media.metadata.ALBUM_ART", cover);
        }
        MediaMetadataCompat compat = metadata.build();
        notifier.mediaSession.setMetadata(compat);
        PlaybackNotifier playbackNotifier2 = this.service;
        boolean playing = this.playing;
        long position = this.position;
        int mode = this.repeatMode;
        int repeatIcon;
        // Example: mode 2 gives ic_repeat_all with the repeat_all label, while mode 0 or 3 falls
        // through to ic_repeat_disable with repeat_off.
        if (mode != 1) {
            if (mode != 2) {
                repeatIcon = R.drawable.ic_repeat_disable;
            } else {
                repeatIcon = R.drawable.ic_repeat_all;
            }
        } else {
            repeatIcon = R.drawable.ic_repeat_one;
        }
        String repeatLabel;
        if (mode != 1) {
            if (mode != 2) {
                repeatLabel = playbackNotifier2.service.getString(R.string.repeat_off);
            } else {
                repeatLabel = playbackNotifier2.service.getString(R.string.repeat_all);
            }
        } else {
            repeatLabel = playbackNotifier2.service.getString(R.string.repeat_one);
        }
        Intrinsics.checkNotNull(repeatLabel);
        ArrayList customActions = new ArrayList<>();
        // Repeats the CustomAction builder's own checks, which are a non-empty action, a non-empty
        // name and a non-zero icon. An empty localized repeat label therefore aborts the whole
        // update with IllegalArgumentException.
        if (TextUtils.isEmpty("renmero.playback.ACTION_REPEAT")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(repeatLabel)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        if (repeatIcon == 0) {
            throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
        }
        customActions.add(new PlaybackStateCompat.CustomAction.Builder("renmero.playback.ACTION_REPEAT", repeatLabel, repeatIcon).build());
        // The close action carries the localized close label and the clear icon. The same action
        // and name checks apply, but its icon is not checked here.
        String str2 = playbackNotifier2.service.getString(R.string.close);
        if (TextUtils.isEmpty("renmero.playback.ACTION_STOP")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        customActions.add(new PlaybackStateCompat.CustomAction.Builder("renmero.playback.ACTION_STOP", str2,
                R.drawable.ic_clear).build());
        // In PlaybackStateCompat, state 3 is playing and state 2 is paused.
        int state = playing ? 3 : 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 311: stop, pause, play, skip to previous, skip to next and seek
        PlaybackStateCompat.Builder stateBuilder = new PlaybackStateCompat.Builder().setState(state, position, 1.0F,
                elapsedRealtime).setActions(311L);
        // Custom actions are added in list order, repeat first and then close.
        // PlaybackSessionCallback matches them by these action strings.
        for (Object customAction : customActions) stateBuilder.addCustomAction((PlaybackStateCompat.CustomAction) customAction);
        PlaybackStateCompat playbackStateCompat = stateBuilder.build();
        playbackNotifier2.mediaSession.setPlaybackState(playbackStateCompat);
        PlaybackNotifier playbackNotifier3 = this.service;
        // Tapping the notification opens MainActivity in this app's package with the
        // OPEN_AUDIO_PLAYER action.
        Intent artist = new Intent("renmero.playback.OPEN_AUDIO_PLAYER");
        Context st0 = playbackNotifier3.service;
        artist.setPackage(st0.getPackageName());
        artist.setClassName(st0.getPackageName(), MainActivity.class.getName());
        // NEW_TASK | CLEAR_TOP | SINGLE_TOP
        artist.setFlags(872415232);
        // UPDATE_CURRENT | IMMUTABLE
        PendingIntent buildPendingIntent = PendingIntent.getActivity(st0, 0, artist, 201326592);
        Intrinsics.checkNotNullExpressionValue(buildPendingIntent, "getActivity(...)");
        Bitmap bitmap = this.cover;
        // With no cover, the large icon is a square as wide as the system's large notification
        // icon, filled with a diagonal four-stop gradient, with the audio icon drawn on top.
        if (bitmap == null) {
            Context context = this.service.service;
            try {
                int size = context.getResources()
                        .getDimensionPixelSize(android.R.dimen.notification_large_icon_width);
                Bitmap.Config config3 = Bitmap.Config.ARGB_8888;
                bitmap = Bitmap.createBitmap(size, size, config3);
                Intrinsics.checkNotNullExpressionValue(bitmap, "createBitmap(...)");
                Canvas canvas2 = new Canvas(bitmap);
                float side = size;
                // The gradient runs from the top-left corner to the bottom-right corner and is
                // clamped beyond its ends.
                LinearGradient gradient = new LinearGradient(0.0F, 0.0F, side, side,
                        new int[]{-7664065, -2683307, -1555080, -754784}, new float[]{0.0F, 0.4F, 0.7F, 1.0F},
                        Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(gradient);
                paint.setAntiAlias(true);
                canvas2.drawRect(0.0F, 0.0F, side, side, paint);
                Drawable baseContext = context.getDrawable(R.drawable.ic_audio);
                // If the audio drawable cannot be loaded, the square keeps only the gradient.
                if (baseContext != null) {
                    // The icon is rendered at twice the size and scaled down when drawn.
                    int iconSize = size * 2;
                    Bitmap bitmap2 = Bitmap.createBitmap(iconSize, iconSize, config3);
                    Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap2);
                    baseContext.setBounds(0, 0, iconSize, iconSize);
                    baseContext.setTint(-1);
                    baseContext.draw(canvas);
                    // Example: with a 256 px side the icon is drawn 64 px square; free is 192,
                    // left is 192 - 12 = 180 and top is 96. The icon therefore sits 12 px from the
                    // right edge and is vertically centred.
                    int drawSize = (int) (side * 0.25F);
                    int free = size - drawSize;
                    int left = free - (int) (side * 0.05F);
                    int top = free / 2;
                    Paint iconPaint = new Paint();
                    iconPaint.setAntiAlias(true);
                    iconPaint.setFilterBitmap(true);
                    iconPaint.setAlpha(190);
                    canvas2.drawBitmap(bitmap2, null, new RectF(left, top, left + drawSize, top + drawSize), iconPaint);
                    // The oversized icon bitmap is released once it has been drawn into the
                    // square.
                    bitmap2.recycle();
                }
            } catch (Exception e) {
                // Any failure while painting leaves the notification without a large icon instead
                // of aborting the update.
                e.printStackTrace();
                bitmap = null;
            }
        }
        // Targets the audio_playback_channel channel, which must already exist for the
        // notification to appear on Android 8 and later.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.service.service, "audio_playback_channel");
        notificationBuilder.setSmallIcon(R.drawable.ic_audio);
        notificationBuilder.setContentTitle(this.media.getName());
        notificationBuilder.setContentText(this.service.extractArtist(this.media));
        notificationBuilder.setLargeIcon(bitmap);
        notificationBuilder.setContentIntent(buildPendingIntent);
        // Visibility 1 is public, so the full content shows on the lock screen, and priority -1 is
        // low.
        notificationBuilder.setVisibility(1);
        notificationBuilder.setPriority(-1);
        boolean ongoing = this.playing;
        // Only a playing notification is ongoing, so the user can swipe away a paused one.
        notificationBuilder.setOngoing(ongoing);
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        // Linking the session token lets system media controls use the metadata and state set
        // above.
        mediaStyle.setMediaSession(this.service.mediaSession.getSessionToken());
        // Indices 0, 1 and 2 refer to the three actions added below in order: previous, play or
        // pause, and next.
        mediaStyle.setShowActionsInCompactView(0, 1, 2);
        notificationBuilder.setStyle(mediaStyle);
        notificationBuilder.addAction(R.drawable.ic_prev, this.service.service.getString(R.string.pip_previous),
                this.service.buildPendingIntent("renmero.playback.ACTION_PREVIOUS"));
        boolean z4 = this.playing;
        int playPauseIcon = z4 ? R.drawable.ic_pause : R.drawable.ic_play;
        Context labelContext;
        int labelRes;
        if (z4) {
            labelContext = this.service.service;
            labelRes = R.string.repeat_off;
        } else {
            labelContext = this.service.service;
            labelRes = R.string.playback;
        }
        // While playing, the button shows the pause icon and sends ACTION_PAUSE; while paused, it
        // shows the play icon and sends ACTION_PLAY.
        notificationBuilder.addAction(playPauseIcon, labelContext.getString(labelRes),
                this.service.buildPendingIntent(this.playing ? "renmero.playback.ACTION_PAUSE" : "renmero.playback.ACTION_PLAY"));
        notificationBuilder.addAction(R.drawable.ic_next, this.service.service.getString(R.string.pip_next),
                this.service.buildPendingIntent("renmero.playback.ACTION_NEXT"));
        // Returned as the coroutine's result; nothing here posts it.
        return notificationBuilder.build();
    }
}
