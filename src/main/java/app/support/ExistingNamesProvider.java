package app.support;

import androidx.media3.exoplayer.ExoPlayer;

import com.bumptech.glide.d_2;
import com.easy.apps.easygallery.activity.FolderSelectActivity;
import com.easy.apps.easygallery.activity.TrashActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewAudioActivity;
import com.easy.apps.easygallery.activity.action_view.ActionViewVideoActivity;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import media.pager.SimplePagerAdapter;

/**
 * Activities' lazy values and one deferred action, one class for all of them; kind picks which:
 * 3 the folder picker's tab adapter, 4 the recycle bin shown again once its PIN was accepted,
 * 7 and 8 the ExoPlayer of the audio and video viewers opened from other apps.
 */
public final class ExistingNamesProvider implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public ExistingNamesProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3: {
                FolderSelectActivity activity = (FolderSelectActivity) owner;
                return new SimplePagerAdapter(activity.getSupportFragmentManager(), activity.getLifecycle());
            }
            case 4: {
                // TrashActivity hides its content while the trash is locked; after the PIN
                // dialog accepted the PIN it is shown again.
                TrashActivity activity = (TrashActivity) owner;
                d_2.e(((ActivityFolderBinding) activity.getBinding()).getRoot());
                return Unit.INSTANCE;
            }
            case 7:
                return new ExoPlayer.Builder((ActionViewAudioActivity) owner).build();
            case 8:
                return new ExoPlayer.Builder((ActionViewVideoActivity) owner).build();
            default:
                throw new IllegalArgumentException("ExistingNamesProvider kind " + kind);
        }
    }
}
