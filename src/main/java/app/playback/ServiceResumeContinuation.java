/*
 * Resumes PlaybackService.postNotification after it suspends. invokeSuspend saves the resumed
 * value in result and sets the sign bit of state. It then calls postNotification again with this
 * continuation, passing null, false or zero for the other arguments.
 */
package app.playback;

import renmero.playback.service.PlaybackService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceResumeContinuation extends ContinuationImpl {
    public Object result;
    public PlaybackService service;
    public int state;

    public final PlaybackService owner;

    public ServiceResumeContinuation(PlaybackService playbackService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = playbackService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return PlaybackService.postNotification(this.owner, null, false, 0L, null, 0, this);
    }
}
