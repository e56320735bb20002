/*
 * Keeps the suspended state of TagRepository.storeTagData, holding the tag record and source
 * repository across suspension points.
 */
package app.gallery.media2;

import renmero.items.TagMediaData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TagMediaContinuation extends ContinuationImpl {
    public TagRepository source;
    public TagMediaData data;
    public Object target;
    public int resumeState;
    public final TagRepository repository;

    public TagMediaContinuation(TagRepository tagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = tagRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.target = obj;
        this.resumeState |= Integer.MIN_VALUE;
        // The resumed value is saved in target, and storeTagData is re-entered through this object
        // with its sign bit set.
        return this.repository.storeTagData(null, this);
    }
}
