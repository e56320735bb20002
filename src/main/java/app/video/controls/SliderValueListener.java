/*
 * Value callback for the two vertical bars of the video controller: mode 0 handles brightness and
 * any other mode handles volume. Each branch stores the new value in the player preferences and
 * shows the matching bar. Brightness is then applied directly on the calling thread, while volume
 * is applied in a separate coroutine.
 */
package app.video.controls;

import androidx.lifecycle.LifecycleOwnerKt;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;


public final class SliderValueListener implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final VideoActivity activity;
    public final ControllerCenterVideoBinding binding;

    public SliderValueListener(VideoActivity videoActivity, ControllerCenterVideoBinding controllerCenterVideoBinding, int i) {
        this.mode = i;
        this.activity = videoActivity;
        this.binding = controllerCenterVideoBinding;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ControllerCenterVideoBinding this_apply = this.binding;
        VideoActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                // The incoming value is unboxed from an Integer, so a null value would throw here.
                int it = ((Integer) obj).intValue();
                int i = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
                // Saving comes first so the stored brightness is the value just chosen;
                // applyBrightness then sets it on the window.
                this$0.getPrefPlayer().setBrightness(it);
                this$0.applyBrightness(it);
                VerticalSeekBar brightProgressBar = this_apply.brightProgressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(brightProgressBar, "brightProgressBar");
                // Here the bar is shown after the value is applied; the volume branch reverses
                // this and shows its bar before saving.
                this$0.showVerticalBar(brightProgressBar);
                return unit;
            default:
                int it2 = ((Integer) obj).intValue();
                int i2 = VideoActivity.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
                VerticalSeekBar volumeProgressBar = this_apply.volumeProgressBar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(volumeProgressBar, "volumeProgressBar");
                this$0.showVerticalBar(volumeProgressBar);
                // The volume is saved at once. Setting the stream volume runs in a separate
                // coroutine launched with kotlinx.coroutines.Dispatchers.getIO().
                this$0.getPrefPlayer().setVolume(it2);
                // The coroutine runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before it completes.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this$0), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new SetVolumeSuspend(this$0, it2, null));
                return unit;
        }
    }
}
