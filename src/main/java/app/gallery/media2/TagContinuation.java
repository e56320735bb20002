/*
 * Keeps the suspended state of TagRepository.moveTags, holding the current tag record, path and
 * source repository across suspension points.
 */
package app.gallery.media2;

import renmero.items.TagMediaData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TagContinuation extends ContinuationImpl {
    public TagMediaData data;
    public final TagRepository repository;
    public Object result;
    public String path;
    public TagRepository source;
    public int resumeState;

    public TagContinuation(TagRepository tagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = tagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // With the sign bit set, moveTags is re-entered with null arguments and resumes from the
        // fields stored here.
        return this.repository.moveTags(null, null, this);
    }
}
