package app.playback2;

import renmero.items.Media;

import ii.l0_2;
import ii.r0_2;
import ii.s0_2;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Each flow uses DROP_OLDEST on overflow, so emitting never waits for slow collectors. The state
 * fields wrap the matching flow for reading.
 */
public final class PlaybackStateFlows {
    public final r0_2 playingFlow = s0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final r0_2 positionFlow = s0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final r0_2 repeatModeFlow = s0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final r0_2 shuffleFlow = s0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final r0_2 mediaFlow = s0_2.b(1, 0, BufferOverflow.DROP_OLDEST, 2);
    public final l0_2 playingState;
    public final l0_2 positionState;
    public final l0_2 repeatModeState;
    public final l0_2 shuffleState;
    public final l0_2 mediaState;

    public PlaybackStateFlows() {
        this.playingState = new l0_2(this.playingFlow);
        this.positionState = new l0_2(this.positionFlow);
        this.repeatModeState = new l0_2(this.repeatModeFlow);
        this.shuffleState = new l0_2(this.shuffleFlow);
        this.mediaState = new l0_2(this.mediaFlow);
    }

    public final Media currentMedia() { return (Media) eh.l_2.b0(mediaFlow.o());
    }

    public final Integer repeatMode() { return (Integer) eh.l_2.b0(repeatModeFlow.o());
    }

    public final Boolean isPlaying() { return (Boolean) eh.l_2.b0(playingFlow.o());
    }
}
