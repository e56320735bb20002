/*
 * Holds the player's observable state as shared flows. Each flow replays only its latest value and
 * drops the older one, so emitting never waits for collectors. Every mutable flow is exposed
 * read-only through a SharedFlow, and the getters read the last replayed value, giving null before
 * anything is emitted. seekEvents is the same object as shuffleFlow, and speedState is the same as
 * positionState, so a value emitted under either name reaches collectors of both.
 */
package app.playback2;

import renmero.items.Media;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PlaybackStateFlows {
    /**
     * Replay 1 with no extra buffer and DROP_OLDEST means emit never suspends and the cache holds
     * one value.
     */
    public final MutableSharedFlow playingFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow positionFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow repeatModeFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow shuffleFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow mediaFlow = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
    public final SharedFlow<Boolean> playingState;
    public final SharedFlow positionState;
    public final SharedFlow repeatModeState;
    public final SharedFlow shuffleState;
    public final SharedFlow<Media> mediaState;
    /** The seek position events (SeekPosition of duration and position); the same flow as shuffleFlow. */
    public final MutableSharedFlow seekEvents = shuffleFlow;
    public final SharedFlow seekPositionState;
    /** The playback speed; the same flow as positionState. */
    public final SharedFlow speedState;

    public PlaybackStateFlows() {
        this.playingState = FlowKt.asSharedFlow(this.playingFlow);
        this.positionState = FlowKt.asSharedFlow(this.positionFlow);
        this.repeatModeState = FlowKt.asSharedFlow(this.repeatModeFlow);
        this.shuffleState = FlowKt.asSharedFlow(this.shuffleFlow);
        this.mediaState = FlowKt.asSharedFlow(this.mediaFlow);
        this.seekPositionState = this.shuffleState;
        this.speedState = this.positionState;
    }

    /**
     * lastOrNull over the replay cache yields null before the first emission.
     */
    public final Media currentMedia() { return (Media) kotlin.collections.CollectionsKt.lastOrNull(mediaFlow.getReplayCache());
    }

    public final Integer repeatMode() { return (Integer) kotlin.collections.CollectionsKt.lastOrNull(repeatModeFlow.getReplayCache());
    }

    /** The position of the last seek position event, null before the first. */
    public final Long position() { Object last = kotlin.collections.CollectionsKt.lastOrNull(seekEvents.getReplayCache());
        // Also null when the last value is not a SeekPosition, such as a shuffle value emitted on
        // the same flow.
        return last instanceof SeekPosition ? ((SeekPosition) last).position : null;
    }

    public final Boolean isPlaying() { return (Boolean) kotlin.collections.CollectionsKt.lastOrNull(playingFlow.getReplayCache());
    }
}
