package app.video.controls;

import androidx.lifecycle.y0_2;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.easy.apps.easygallerypro.databinding.ControllerCenterVideoBinding;
import com.lukelorusso.verticalseekbar.VerticalSeekBar;

import fi.c0_2;

/**
 * Slider value callback. Mode 0 takes a brightness value and any other mode takes a volume value.
 * Both show their vertical bar.
 */
public final class SliderValueListener implements sh.l_2 {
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
        dh.v_2 unit = dh.v_2.a;
        ControllerCenterVideoBinding this_apply = this.binding;
        VideoActivity this$0 = this.activity;
        switch (this.mode) {
            case 0:
                int it = ((Integer) obj).intValue();
                int i = VideoActivity.DEFAULT_INDEX;
                th.l_2.f(this$0, "this$0");
                th.l_2.f(this_apply, "$this_apply");
                // Saves the brightness to preferences first, then applies it to the window and
                // shows the bar.
                this$0.getPrefPlayer().setBrightness(it);
                this$0.applyBrightness(it);
                VerticalSeekBar brightProgressBar = this_apply.brightProgressBar;
                th.l_2.e(brightProgressBar, "brightProgressBar");
                this$0.showVerticalBar(brightProgressBar);
                return unit;
            default:
                int it2 = ((Integer) obj).intValue();
                int i2 = VideoActivity.DEFAULT_INDEX;
                th.l_2.f(this$0, "this$0");
                VerticalSeekBar volumeProgressBar = this_apply.volumeProgressBar;
                th.l_2.e(volumeProgressBar, "volumeProgressBar");
                this$0.showVerticalBar(volumeProgressBar);
                // The volume is saved at once. Setting the stream volume runs in a separate
                // coroutine launched with mi.e_2.t.
                this$0.getPrefPlayer().setVolume(it2);
                c0_2.t(y0_2.f(this$0), mi.e_2.t, null, new SetVolumeSuspend(this$0, it2, null), 2);
                return unit;
        }
    }
}
