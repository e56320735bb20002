package app.editor;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import sampling.Downsampler;

/**
 * Activity-result listener chosen by kind. Kind 21 is MediaBaseActivity's plain activity-result
 * launcher: the result goes to the callback its Downsampler holds at that moment.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (this.kind) {
            case 21:
                ((Downsampler) this.target).callback.invoke(result);
                return;
            default:
                throw new IllegalArgumentException("ResultHandler kind " + this.kind);
        }
    }
}
