/*
 * Handles one action from FolderTargetDialog's menu for a single Media. For most kinds it builds a
 * MediaMenuAction variant and hands it to the dialog's actionRunner. Kind 3 instead opens the
 * image editor directly and then dismisses the dialog.
 */
package app.gallery.ui3;

import android.view.View;

import app.gallery.ui4.MediaBaseActivity;
import app.editor.ImageEditor;
import app.gallery.ui.ActionInvoker;
import renmero.items.Media;

public final class MediaClickListener implements View.OnClickListener {
    public final FolderTargetDialog fragment;
    public final MediaBaseActivity activity;
    public final Media media;
    public final int kind;

    /**
     * The explicit index becomes the kind, and the variant is chosen in onClick.
     */
    public MediaClickListener(int idx, Media media, FolderTargetDialog fragment, MediaBaseActivity activity) {
        this.kind = idx;
        this.fragment = fragment;
        this.activity = activity;
        this.media = media;
    }

    /**
     * This constructor always gives kind 3, the editor action.
     */
    public MediaClickListener(Media media, FolderTargetDialog fragment, MediaBaseActivity activity) {
        this.kind = 3;
        this.media = media;
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Media media = this.media;
        MediaBaseActivity activity = this.activity;
        FolderTargetDialog fragment = this.fragment;
        // Maps kind to a MediaMenuAction: 0 uses the three-argument constructor, 1 uses index 5, 2
        // uses 2, 4 uses 3, 5 uses 4, and any other kind uses 0.
        switch (kind) {
            case 0:
                DialogBindingFactory factory = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action = new MediaMenuAction(media, fragment, activity);
                // The action goes through the dialog's actionRunner rather than being executed
                // here.
                fragment.actionRunner.run(action);
                return;
            case 1:
                DialogBindingFactory factory2 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action2 = new MediaMenuAction(5, media, fragment, activity);
                fragment.actionRunner.run(action2);
                return;
            case 2:
                DialogBindingFactory factory3 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action3 = new MediaMenuAction(2, media, fragment, activity);
                fragment.actionRunner.run(action3);
                return;
            case 3:
                DialogBindingFactory factory4 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the fragment is null-checked in this branch; the editor is launched before
                // the dialog is dismissed.
                ImageEditor editor = new ImageEditor(activity, media, true, null);
                editor.launchEditor(new ActionInvoker(5));
                fragment.dismiss();
                return;
            case 4:
                DialogBindingFactory factory5 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action5 = new MediaMenuAction(3, media, fragment, activity);
                fragment.actionRunner.run(action5);
                return;
            case 5:
                DialogBindingFactory factory6 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action6 = new MediaMenuAction(4, media, fragment, activity);
                fragment.actionRunner.run(action6);
                return;
            default:
                DialogBindingFactory factory7 = FolderTargetDialog.factory;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "$activity");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "$media");
                MediaMenuAction action7 = new MediaMenuAction(0, media, fragment, activity);
                fragment.actionRunner.run(action7);
                return;
        }
    }
}
