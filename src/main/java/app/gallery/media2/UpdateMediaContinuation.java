/*
 * Keeps the suspended state of ViewBehavior.fetchMedia, holding the options text, progress
 * reporter and media across suspension points.
 */
package app.gallery.media2;

import renmero.items.Media;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.media.ViewBehavior;

public final class UpdateMediaContinuation extends ContinuationImpl {
    public String options;
    public ProgressReporter repository;
    public Object result;
    public Media media;
    public int resumeState;

    public UpdateMediaContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set on resumeState, fetchMedia is re-entered with null arguments and
        // continues from the fields stored here.
        Object fetchMedia = ViewBehavior.fetchMedia(null, null, null, this);
        return fetchMedia;
    }
}
