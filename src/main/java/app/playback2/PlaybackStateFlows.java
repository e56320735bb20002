package app.playback2;

import renmero.items.Media;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Each flow uses DROP_OLDEST on overflow, so emitting never waits for slow collectors. The state
 * fields wrap the matching flow for reading.
 */
public final class PlaybackStateFlows {
    public final MutableSharedFlow playingFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow positionFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow repeatModeFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow shuffleFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow mediaFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final SharedFlow playingState;
    public final SharedFlow positionState;
    public final SharedFlow repeatModeState;
    public final SharedFlow shuffleState;
    public final SharedFlow mediaState;

    public PlaybackStateFlows() {
        this.playingState = FlowKt.asSharedFlow(this.playingFlow);
        this.positionState = FlowKt.asSharedFlow(this.positionFlow);
        this.repeatModeState = FlowKt.asSharedFlow(this.repeatModeFlow);
        this.shuffleState = FlowKt.asSharedFlow(this.shuffleFlow);
        this.mediaState = FlowKt.asSharedFlow(this.mediaFlow);
    }

    public final Media currentMedia() { return (Media) kotlin.collections.CollectionsKt.lastOrNull(mediaFlow.getReplayCache());
    }

    public final Integer repeatMode() { return (Integer) kotlin.collections.CollectionsKt.lastOrNull(repeatModeFlow.getReplayCache());
    }

    public final Boolean isPlaying() { return (Boolean) kotlin.collections.CollectionsKt.lastOrNull(playingFlow.getReplayCache());
    }
}
