/*
 * Keeps the suspended state of TagRepository.relocateTags, holding the iterator, path and
 * repository across suspension points.
 */
package app.gallery.media2;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MediaListContinuation extends ContinuationImpl {
    public Iterator iterator;
    public final TagRepository repository;
    public Object result;
    public int resumeState;
    public String path;
    public TagRepository owner;

    public MediaListContinuation(TagRepository tagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = tagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set on resumeState, relocateTags is re-entered through this object,
        // which carries its saved state.
        return this.repository.relocateTags(null, null, this);
    }
}
