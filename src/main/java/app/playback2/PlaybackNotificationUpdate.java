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
import android.support.v4.media.session.q_2;
import android.support.v4.media.session.r_2;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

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

/**
 * Coroutine body that pushes the track's metadata and playback state to the media session. It then
 * builds and returns the media-style notification for that track, cover, play state and position.
 */
public final class PlaybackNotificationUpdate extends SuspendLambda implements Function2 {
    public Object scope;
    public final PlaybackNotifier service;
    public final int repeatMode;
    public final Media media;
    public final Bitmap cover;
    public final boolean playing;
    public final long position;

    /**
     * The captured arguments become final fields. create() copies them into a fresh instance for
     * each launch, so one instance is never reused across runs.
     */
    public PlaybackNotificationUpdate(Continuation $completion, PlaybackNotifier this$0, int $repeatMode, Media $media, Bitmap $cover, boolean $playing, long $position) {
        super(2, $completion);
        this.service = this$0;
        this.repeatMode = $repeatMode;
        this.media = $media;
        this.cover = $cover;
        this.playing = $playing;
        this.position = $position;
    }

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
        return ((PlaybackNotificationUpdate) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons sing = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure. The body never suspends, so this
        // is the only check on the incoming result.
        ResultKt.throwOnFailure($result);
        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        PlaybackNotifier notifier = this.service;
        Media media = this.media;
        Bitmap cover = this.cover;
        android.support.v4.media.d_2 metadata = new android.support.v4.media.d_2();
        metadata.a("android.media.metadata.TITLE", media.getName());
        metadata.a("android.media.metadata.ARTIST", notifier.extractArtist(media));
        long duration = media.getDuration();
        s.n_2 keyTypes = MediaMetadataCompat.t;
        // A key already registered with a type other than long (0) throws before anything is
        // stored. An unregistered key is accepted.
        if (keyTypes.containsKey("android.media.metadata.DURATION")
                && ((Integer) keyTypes.get("android.media.metadata.DURATION")).intValue() != 0) {
            throw new IllegalArgumentException("The android.media.metadata.DURATION key cannot be used to put a long");
        }
        metadata.a.putLong("android.media.metadata.DURATION", duration);
        // Album art is only added when a cover bitmap was loaded. Otherwise the key is left out of
        // the metadata entirely.
        if (cover != null) {
            s.n_2 albumArtKeyTypes = MediaMetadataCompat.t;
            if (albumArtKeyTypes.containsKey("android.media.metadata.ALBUM_ART")
                    && ((Integer) albumArtKeyTypes.get("android.media.metadata.ALBUM_ART")).intValue() != 2) {
                throw new IllegalArgumentException(android.support.v4.media.c_2.m("The ",
                        "android.media.metadata.ALBUM_ART", " key cannot be used to put a Bitmap"));
            }
            metadata.a.putParcelable("android.media.metadata.ALBUM_ART", cover);
        }
        MediaMetadataCompat compat = new MediaMetadataCompat(metadata.a);
        android.support.v4.media.session.m_2 sessionImpl = (android.support.v4.media.session.m_2) notifier.mediaSession.s;
        // The compat metadata is kept on the session impl before the framework copy is handed to
        // the platform session.
        sessionImpl.g = compat;
        // The framework MediaMetadata is built once per compat object and cached in compat.s. It
        // comes from writing to a Parcel, rewinding to position 0 and reading back. The parcel is
        // recycled afterwards.
        if (compat.s == null) {
            Parcel parcel = Parcel.obtain();
            compat.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            compat.s = MediaMetadata.CREATOR.createFromParcel(parcel);
            parcel.recycle();
        }
        MediaMetadata metadataFwk = compat.s;
        sessionImpl.a.setMetadata(metadataFwk);
        PlaybackNotifier playbackNotifier2 = this.service;
        boolean playing = this.playing;
        long position = this.position;
        int mode = this.repeatMode;
        int repeatIcon;
        // Mode 1 maps to repeat one and 2 to repeat all. Any other value, including 0, means
        // repeat off. The label below uses the same mapping, so change both together.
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
        // These mirror the CustomAction preconditions: a non-empty action, a non-empty name and a
        // non-zero icon. The action strings are constants, so only the label or icon checks can
        // actually throw.
        if (TextUtils.isEmpty("renmero.playback.ACTION_REPEAT")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(repeatLabel)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        if (repeatIcon == 0) {
            throw new IllegalArgumentException("You must specify an icon resource id to build a CustomAction");
        }
        customActions.add(new PlaybackStateCompat.CustomAction(repeatIcon, "renmero.playback.ACTION_REPEAT", repeatLabel));
        String str2 = playbackNotifier2.service.getString(R.string.close);
        if (TextUtils.isEmpty("renmero.playback.ACTION_STOP")) {
            throw new IllegalArgumentException("You must specify an action to build a CustomAction");
        }
        if (TextUtils.isEmpty(str2)) {
            throw new IllegalArgumentException("You must specify a name to build a CustomAction");
        }
        customActions.add(new PlaybackStateCompat.CustomAction(R.drawable.ic_clear, "renmero.playback.ACTION_STOP",
                str2));
        // 3 is PlaybackState.STATE_PLAYING and 2 is STATE_PAUSED.
        int state = playing ? 3 : 2;
        // The update time is on the elapsedRealtime clock. Controllers extrapolate the current
        // position from position plus speed 1.0 times the time since this stamp.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 311: stop, pause, play, skip to previous, skip to next and seek
        PlaybackStateCompat playbackStateCompat = new PlaybackStateCompat(state, position, 0L, 1.0F, 311L, 0, null,
                elapsedRealtime, customActions, -1L, null);
        android.support.v4.media.session.m_2 synchronized3 = (android.support.v4.media.session.m_2) playbackNotifier2.mediaSession.s;
        synchronized3.f = playbackStateCompat;
        // Controllers are walked in reverse under the session lock. A RemoteException from a dead
        // controller is swallowed so the rest are still notified. Every beginBroadcast must be
        // paired with finishBroadcast.
        synchronized (synchronized3.d) {
            for (int callback = synchronized3.e.beginBroadcast() - 1; callback >= 0; callback--) {
                android.support.v4.media.session.b_2 controllerCallback = (android.support.v4.media.session.b_2) synchronized3.e.getBroadcastItem(callback);
                try {
                    controllerCallback.B0(playbackStateCompat);
                } catch (RemoteException e2) {}
            }
            synchronized3.e.finishBroadcast();
        }
        MediaSession obj27 = synchronized3.a;
        // The framework PlaybackState is built once from the compat fields, including each custom
        // action, and cached in C for later calls.
        if (playbackStateCompat.C == null) {
            PlaybackState.Builder builder = q_2.d();
            float scale = playbackStateCompat.u;
            long start = playbackStateCompat.y;
            q_2.x(builder, playbackStateCompat.r, playbackStateCompat.s, scale, start);
            q_2.u(builder, playbackStateCompat.t);
            q_2.s(builder, playbackStateCompat.v);
            q_2.v(builder, playbackStateCompat.x);
            for (PlaybackStateCompat.CustomAction action2 : (ArrayList<PlaybackStateCompat.CustomAction>) playbackStateCompat.z) {
                CharSequence actionName = action2.s;
                int actionIcon = action2.t;
                PlaybackState.CustomAction.Builder actionBuilder = q_2.e(action2.r, actionName, actionIcon);
                q_2.w(actionBuilder, action2.u);
                q_2.a(builder, q_2.b(actionBuilder));
            }
            q_2.t(builder, playbackStateCompat.A);
            r_2.b(builder, playbackStateCompat.B);
            playbackStateCompat.C = q_2.c(builder);
        }
        obj27.setPlaybackState(playbackStateCompat.C);
        PlaybackNotifier playbackNotifier3 = this.service;
        // Tapping the notification opens MainActivity in this package with the audio player
        // action.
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
        // With no loaded cover, a placeholder of the system large-icon size is drawn: a gradient
        // square with the audio icon on it.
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
                // The gradient runs diagonally from top-left to bottom-right, with colour stops at
                // 0%, 40%, 70% and 100% and clamped edges.
                LinearGradient gradient = new LinearGradient(0.0F, 0.0F, side, side,
                        new int[]{-7664065, -2683307, -1555080, -754784}, new float[]{0.0F, 0.4F, 0.7F, 1.0F},
                        Shader.TileMode.CLAMP);
                Paint paint = new Paint();
                paint.setShader(gradient);
                paint.setAntiAlias(true);
                canvas2.drawRect(0.0F, 0.0F, side, side, paint);
                int ignored = jj.b_2.a;
                Drawable baseContext = context.getDrawable(R.drawable.ic_audio);
                if (baseContext != null) {
                    // The icon is rendered at twice the size and scaled down when drawn.
                    int iconSize = size * 2;
                    Bitmap bitmap2 = Bitmap.createBitmap(iconSize, iconSize, config3);
                    Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmap2);
                    baseContext.setBounds(0, 0, iconSize, iconSize);
                    baseContext.setTint(-1);
                    baseContext.draw(canvas);
                    // Example for size 256: drawSize 64 and free 192. left is 192 - 12 = 180 and
                    // top is 96, so the icon sits near the right edge, vertically centred.
                    int drawSize = (int) (side * 0.25F);
                    int free = size - drawSize;
                    int left = free - (int) (side * 0.05F);
                    int top = free / 2;
                    Paint iconPaint = new Paint();
                    iconPaint.setAntiAlias(true);
                    iconPaint.setFilterBitmap(true);
                    // Alpha 190 of 255 leaves the icon slightly translucent over the gradient.
                    iconPaint.setAlpha(190);
                    canvas2.drawBitmap(bitmap2, null, new RectF(left, top, left + drawSize, top + drawSize), iconPaint);
                    // The oversized icon bitmap is only needed for this draw. Only the composite
                    // bitmap is kept.
                    bitmap2.recycle();
                }
            } catch (Exception e) {
                e.printStackTrace();
                bitmap = null;
            }
        }
        // The notification is posted on the "audio_playback_channel" id, with the audio icon as
        // its small icon.
        n0.j_2 notificationBuilder = new n0.j_2(this.service.service, "audio_playback_channel");
        notificationBuilder.t.icon = R.drawable.ic_audio;
        notificationBuilder.e = n0.j_2.c(this.media.getName());
        notificationBuilder.f = n0.j_2.c(this.service.extractArtist(this.media));
        IconCompat largeIcon;
        if (bitmap == null) {
            largeIcon = null;
        } else {
            // Below API 27 the large icon is shrunk to the compat maximum while keeping its aspect
            // ratio. For example, 1000x500 with a 256x256 limit gives a scale of 0.256 and a
            // result of 256x128. Math.max(1, ...) avoids dividing by zero.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = notificationBuilder.a.getResources();
                int maxWidth = resources.getDimensionPixelSize(m0.b_2.compat_notification_large_icon_max_width);
                int maxHeight = resources.getDimensionPixelSize(m0.b_2.compat_notification_large_icon_max_height);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double scale = Math.min((double) maxWidth / Math.max(1, bitmap.getWidth()),
                            (double) maxHeight / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * scale),
                            (int) Math.ceil(bitmap.getHeight() * scale), true);
                }
            }
            PorterDuff.Mode tintMode = IconCompat.k;
            bitmap.getClass();
            largeIcon = new IconCompat(1);
            largeIcon.b = bitmap;
        }
        notificationBuilder.h = largeIcon;
        notificationBuilder.g = buildPendingIntent;
        notificationBuilder.q = 1;
        notificationBuilder.i = -1;
        boolean ongoing = this.playing;
        Notification notification = notificationBuilder.t;
        // Flag 2 is Notification.FLAG_ONGOING_EVENT. It is set while playing and cleared when
        // paused, so the user can dismiss a paused notification.
        if (ongoing) {
            notification.flags |= 2;
        } else {
            notification.flags &= ~2;
        }
        g2.c_2 mediaStyle = new g2.c_2();
        mediaStyle.s = null;
        mediaStyle.t = ((android.support.v4.media.session.m_2) this.service.mediaSession.s).c;
        // The compact view shows actions 0, 1 and 2: previous, play/pause and next, in the order
        // they are added below. Reordering those calls changes which buttons appear compact.
        mediaStyle.s = new int[]{0, 1, 2};
        notificationBuilder.d(mediaStyle);
        notificationBuilder.a(R.drawable.ic_prev, this.service.service.getString(R.string.pip_previous),
                PlaybackNotifier.buildPendingIntent(this.service, "renmero.playback.ACTION_PREVIOUS"));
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
        notificationBuilder.a(playPauseIcon, labelContext.getString(labelRes),
                PlaybackNotifier.buildPendingIntent(this.service, this.playing ? "renmero.playback.ACTION_PAUSE" : "renmero.playback.ACTION_PLAY"));
        notificationBuilder.a(R.drawable.ic_next, this.service.service.getString(R.string.pip_next),
                PlaybackNotifier.buildPendingIntent(this.service, "renmero.playback.ACTION_NEXT"));
        // Returns the built notification; this coroutine does not post it.
        return notificationBuilder.b();
    }
}
