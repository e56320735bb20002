package app.video.controls;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements com.google.android.material.slider.a_2 {
    public final VideoActivity activity;
    public final th.s_2 sliderState;

    public SliderTouchListener(VideoActivity videoActivity, th.s_2 playingRef) {
        this.activity = videoActivity;
        this.sliderState = playingRef;
    }

    @Override
    public final void a(com.google.android.material.slider.g_2 source, float f, boolean z) {
        Slider slider = (Slider) source;
        int i = VideoActivity.DEFAULT_INDEX;
        VideoActivity this$0 = this.activity;
        th.l_2.f(this$0, "this$0");
        th.s_2 sliderState = this.sliderState;
        // Only react to changes made by the user
        if (z) {
            // Seeks go through actionDebouncer, but the position text updates on every change.
            SeekPositionTask seekPositionTask = new SeekPositionTask(this$0, sliderState, f);
            this$0.actionDebouncer.submit(seekPositionTask);
            // The cast drops the fraction, so 1234.9 shows as 1234.
            this$0.updatePositionText((long) f);
        }
    }
}
