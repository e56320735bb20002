/*
 * Runs one action on a single media item from the media dialog, then usually dismisses that
 * dialog. The action is chosen by kind: 0 attach, 1 set as wallpaper, 2 open audio details, 3 load
 * the media list, 4 or any other value rename. Kinds 2 and 3 start a coroutine in the fragment's
 * lifecycle scope and leave the dialog open. The others start an intent or open a dialog right
 * away.
 */
package app.gallery.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import app.ui.SetNameDialog;
import renmero.items.Media;

import com.easy.apps.easygallery.activity.WallpaperPrepareActivity;
import androidx.core.os.BundleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import app.media2.GalleryUtils;

public final class MediaActionTask implements Function0 {
    // Selects which action this instance runs
    public final int kind;
    public final Media media;
    public final FolderTargetDialog fragment;

    /**
     * The two-argument form always sets kind 4, the rename action.
     */
    public MediaActionTask(Media media, FolderTargetDialog fragment) {
        kind = 4;
        this.media = media;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        FolderTargetDialog fragment = this.fragment;
        Media media = this.media;
        switch (kind) {
            case 0:
                {
                    // Hands the media's content URI to the attach helper, using the fragment's
                    // activity as context.
                    GalleryUtils.startAttachIntent(fragment.requireActivity(), media.getUriOfMediaContent());
                    fragment.dismiss();
                    return unit;
                }
            case 1:
                {
                    Context context = fragment.requireContext();
                    String path = media.getPath();
                    Intent intent = new Intent(context, WallpaperPrepareActivity.class);
                    // WallpaperPrepareActivity receives the file path under the "path" extra.
                    intent.putExtra("path", path);
                    context.startActivity(intent);
                    fragment.dismiss();
                    return unit;
                }
            case 2:
                {
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                    // The coroutine is launched only while the lifecycle scope is active, so
                    // nothing starts after the fragment's lifecycle has ended. The dialog is not
                    // dismissed here.
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AudioDetailOpener(media, fragment, null));
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment);
                    if (kotlinx.coroutines.CoroutineScopeKt.isActive(scope)) {
                        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MediaListLoader(media, fragment, null));
                    }
                    return unit;
                }
            default:
                {
                    // A rename dialog is opened on the activity's fragment manager rather than the
                    // fragment's. It gets the file path under "path" and the tag "media_name". The
                    // current dialog is then dismissed.
                    Pair[] pairs = new Pair[1];
                    String path = media.getPath();
                    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
                    SetNameDialog dialog = new SetNameDialog();
                    pairs[0] = new Pair<>("path", path);
                    dialog.setArguments(BundleKt.bundleOf(pairs));
                    dialog.show(fragmentManager, "media_name");
                    fragment.dismiss();
                    return unit;
                }
        }
    }

    public MediaActionTask(FolderTargetDialog fragment, Media media, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.media = media;
    }
}
