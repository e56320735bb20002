/*
 * Seek-slider listener that acts only on user-made changes. For each one it submits a
 * SeekPositionTask to the activity's debouncer and updates the position label at once, so the text
 * follows the thumb while the seek itself goes through the debouncer.
 */
package app.video.controls;

import com.easy.apps.easygallery.activity.video.VideoActivity;
import com.google.android.material.slider.Slider;

public final class SliderTouchListener implements Slider.OnChangeListener {
    public final VideoActivity activity;
    public final kotlin.jvm.internal.Ref.BooleanRef sliderState;

    public SliderTouchListener(VideoActivity videoActivity, kotlin.jvm.internal.Ref.BooleanRef playingRef) {
        this.activity = videoActivity;
        this.sliderState = playingRef;
    }

    @Override
    public final void onValueChange(Slider source, float f, boolean z) {
        Slider slider = (Slider) source;
        int i = VideoActivity.DEFAULT_INDEX;
        VideoActivity this$0 = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Ref.BooleanRef sliderState = this.sliderState;
        // Only react to changes made by the user
        if (z) {
            // Every task shares the same BooleanRef, so the play state recorded at the start of a
            // drag is visible to later steps.
            SeekPositionTask seekPositionTask = new SeekPositionTask(this$0, sliderState, f);
            this$0.actionDebouncer.submit(seekPositionTask);
            this$0.updatePositionText((long) f);
        }
    }
}
