package app.gallery.ui4;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.LifecycleOwnerKt;

import renmero.items.MediaAppearance;

/**
 * The appearance sheet's result on a folder or collection screen: saves the appearance for the title
 * shown (or as the default), as the result arrives.
 */
public final class FolderAppearanceResultListener implements FragmentResultListener {
    public final BaseFolderActivity activity;

    public FolderAppearanceResultListener(BaseFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        BaseFolderActivity baseFolderActivity = this.activity;
        String titleText = baseFolderActivity.getTitleText();
        // A missing flag means false; a missing "appearance" string throws before anything is launched.
        boolean saveForGroup = bundle.getBoolean("is_save_for_group", false);
        String string = bundle.getString("appearance");
        kotlin.jvm.internal.Intrinsics.checkNotNull(string);
        MediaAppearance appearance = MediaAppearance.Companion.fromJson(string);
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseFolderActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SaveMediaAppearanceTaskKt.SaveMediaAppearanceTask(saveForGroup, baseFolderActivity, titleText, appearance, cont));
    }
}
