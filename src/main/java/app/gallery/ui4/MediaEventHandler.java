/*
 * Reacts to media viewer events by kind. Kind 0 handles broadcast intents; any other kind treats
 * the argument as a back-press callback and calls handleBack. Every path returns Unit, so the
 * caller learns nothing about whether an event was acted on.
 */
package app.gallery.ui4;

import android.content.Intent;

import renmero.items.Media;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MediaEventHandler implements Function1<Object, Unit> {
    public final int kind;
    public final MediaActivity owner;

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MediaActivity this$0 = this.owner;
        switch (kind) {
            case 0:
                Intent intent = (Intent) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(intent, "intent");
                String action = intent.getAction();
                if (action != null) {
                    // The action's hash picks the candidate string and equals then confirms it, so
                    // an unrelated action whose hash collides still falls through. A null or
                    // unknown action does nothing.
                    int hashCode = action.hashCode();
                    if (hashCode != -283411455) {
                        if (hashCode == 155001534 && action.equals("media_deleted")) {
                            // When fromJson returns null, the deletion is ignored and mediaChanged
                            // stays as it was. Otherwise the flag is set before onMediaDeleted
                            // runs.
                            Media fromJson = Media.Companion.fromJson(intent);
                            if (fromJson != null) {
                                this$0.mediaChanged = true;
                                this$0.onMediaDeleted(fromJson);
                                return unit;
                            }
                        }
                        return unit;
                    } else if (action.equals("tags_selected")) {
                        // After tags are chosen, the current media is shown again. With no current
                        // media, nothing happens.
                        Media media = this$0.getCurrentMedia();
                        if (media == null) {
                            return unit;
                        }
                        this$0.showMedia(media);
                        return unit;
                    }
                }
                return unit;
            default:
                androidx.activity.OnBackPressedCallback addCallback = (androidx.activity.OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
                this$0.handleBack();
                return unit;
        }
    }

    public MediaEventHandler(MediaActivity mediaActivity, int i) {
        this.kind = i;
        this.owner = mediaActivity;
        return;
    }
}
