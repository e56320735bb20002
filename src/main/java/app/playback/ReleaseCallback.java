/*
 * Completion handler that PlaybackController attaches to its loader Job. Kind 0, from release(),
 * runs the static full teardown. Any other kind, 1 from togglePlayback, drops the controller's
 * service reference. The Throwable passed in is the Job's cause or null, and it is ignored in both
 * cases.
 */
package app.playback;

public final class ReleaseCallback implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final PlaybackController this$0;

    public ReleaseCallback(PlaybackController controller, int i) {
        this.kind = i;
        this.this$0 = controller;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable throwable = (Throwable) obj;
                PlaybackController controller = this.this$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "this$0");
                PlaybackController.release(controller);
                return kotlin.Unit.INSTANCE;
            default:
                Throwable throwable2 = (Throwable) obj;
                PlaybackController controller2 = this.this$0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller2, "this$0");
                controller2.playbackService = null;
                return kotlin.Unit.INSTANCE;
        }
    }
}
