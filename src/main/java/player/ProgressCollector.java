/*
 * Runs as a suspend lambda of scope and continuation whose body is a state machine on label.
 * invoke gets a fresh copy through create and starts it. invokeSuspend runs case 0 once, sets
 * label to 1 and passes itself to collect as the continuation, so a later resume enters case 1 and
 * only finishes. emit uses the view and media captured by the constructor.
 */
package player;

import com.easy.apps.easygallery.views.MiniPlayerView;

import app.playback2.PlaybackStateFlows;
import app.playback2.SeekPosition;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import renmero.items.Media;

/**
 * The mini player's progress job, started by MiniPlayerView.setMedia: collects the playback
 * positions of the view's state flows (touchHelper.seekPositionState) into updateProgress while
 * the media being played is the view's media. Without state flows it ends at once; setMedia and
 * onDetachedFromWindow cancel it.
 */
public final class ProgressCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run and 1 once collect has been entered; any other value is rejected.
     */
    public int label;
    public final MiniPlayerView view;
    public final Media media;

    public ProgressCollector(MiniPlayerView view, Media media, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.media = media;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance, so label is never shared between runs.
        return new ProgressCollector(this.view, this.media, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ProgressCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // Read once per run, so flows set on the view later are not picked up by this job.
                final PlaybackStateFlows flows = this.view.touchHelper;
                if (flows == null) {
                    return Unit.INSTANCE;
                }
                FlowCollector collector = new FlowCollector() {
                    @Override
                    public Object emit(Object value, Continuation continuation) {
                        Media current = flows.currentMedia();
                        // Positions of another track (before the media flow catches up) are skipped.
                        if (current == null || current.getPath().equals(media.getPath())) {
                            view.updateProgress((SeekPosition) value);
                        }
                        return Unit.INSTANCE;
                    }
                };
                // Set before collect so that a resume after suspension lands in case 1.
                this.label = 1;
                // When collect suspends it returns the marker, which is passed up unchanged, and
                // the job stays inside collect until it is resumed.
                if (flows.seekPositionState.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows a failure that the resume delivered, which ends the job with it.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
