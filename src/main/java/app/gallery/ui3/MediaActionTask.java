package app.gallery.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.SetNameDialog;
import renmero.items.Media;

import com.easy.apps.easygallery.activity.WallpaperPrepareActivity;
import com.google.android.gms.internal.measurement.e5_2;

import core.Unit;
import functions.Function0;
import kotlin.Pair;
import scopes.CoroutineLauncher;
import utils.MediaUtils;

/**
 * Runs one media action chosen by kind: 0 opens the content URI, 1 starts wallpaper preparation, 2
 * and 3 launch coroutines, and any other value shows the rename dialog.
 */
public final class MediaActionTask implements Function0 {
    // Selects which action this instance runs
    public final int kind;
    public final Media media;
    public final MediaFragment fragment;

    /**
     * Always uses kind 4, which falls through to the default case and shows the SetNameDialog.
     */
    public MediaActionTask(Media media, MediaFragment fragment) {
        kind = 4;
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MediaFragment fragment = this.fragment;
        Media media = this.media;
        switch (kind) {
            case 0:
                {
                    MediaUtils.openContentUri(fragment.c0(), media.getUriOfMediaContent());
                    fragment.n0();
                    return unit;
                }
            case 1:
                {
                    Context context = fragment.e0();
                    String path = media.getPath();
                    Intent intent = new Intent(context, WallpaperPrepareActivity.class);
                    intent.putExtra("path", path);
                    context.startActivity(intent);
                    fragment.n0();
                    return unit;
                }
            case 2:
                {
                    // Cases 2 and 3 do not call n0. If the scope is no longer active, they do
                    // nothing at all.
                    androidx.lifecycle.t_2 scope = androidx.lifecycle.y0_2.f(fragment);
                    if (CoroutineLauncher.isActive(scope)) {
                        CoroutineLauncher.launch(scope, null, null, new MediaOperationCoroutine(media, fragment, null), 3);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.lifecycle.t_2 scope = androidx.lifecycle.y0_2.f(fragment);
                    if (CoroutineLauncher.isActive(scope)) {
                        CoroutineLauncher.launch(scope, null, null, new MediaChangeCoroutine(media, fragment, null), 3);
                    }
                    return unit;
                }
            default:
                {
                    // The media path goes to the dialog under the key "path", and the dialog is
                    // shown with the tag "media_name".
                    Pair[] pairs = new Pair[1];
                    String path = media.getPath();
                    FragmentManager fragmentManager = fragment.c0().r();
                    SetNameDialog dialog = new SetNameDialog();
                    pairs[0] = new Pair<>("path", path);
                    dialog.h0(e5_2.d(pairs));
                    dialog.t0(fragmentManager, "media_name");
                    fragment.n0();
                    return unit;
                }
        }
    }

    public MediaActionTask(MediaFragment fragment, Media media, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
    }
}
