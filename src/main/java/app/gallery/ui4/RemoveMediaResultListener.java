/*
 * Answers a fragment result by removing the media currently shown in MediaActivity. Kind 0 hands
 * it to processRemoval and any other kind to finishRemoval. Each call gets a CallbackDispatcher
 * bound to the activity's removeMedia method, and the two dispatchers differ only in their last
 * argument, 12 against 13.
 */
package app.gallery.ui4;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import renmero.items.Media;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.ui3.listeners.CallbackDispatcher;

public final class RemoveMediaResultListener implements FragmentResultListener {
    /**
     * 0 selects processRemoval; any other value selects finishRemoval.
     */
    public final int kind;
    public final MediaActivity owner;

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        MediaActivity owner;
        Media media;
        switch (kind) {
            case 0:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                media = owner.getCurrentMedia();
                // With no current media, nothing runs and mediaChanged is left alone. Otherwise
                // the flag is set before the removal starts.
                if (media != null) {
                    owner.mediaChanged = true;
                    owner.processRemoval(media,
                            new CallbackDispatcher(1, owner, MediaActivity.class, "removeMedia",
                            "removeMedia(Lapp_common_api/items/Media;)V", 0, 12));
                }
                return;
            default:
                owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(str, "<unused var>");
                media = owner.getCurrentMedia();
                if (media != null) {
                    owner.mediaChanged = true;
                    owner.finishRemoval(media,
                            new CallbackDispatcher(1, owner, MediaActivity.class, "removeMedia",
                            "removeMedia(Lapp_common_api/items/Media;)V", 0, 13));
                }
                return;
        }
    }

    public RemoveMediaResultListener(MediaActivity mediaActivity, int i) {
        this.kind = i;
        this.owner = mediaActivity;
        return;
    }
}
