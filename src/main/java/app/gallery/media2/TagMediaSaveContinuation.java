/*
 * Keeps the suspended state of TagRepository.removeTagsFromAll: the tag data being written, a tag
 * list and an iterator over it, so the loop can resume at the same element after each suspension.
 */
package app.gallery.media2;

import renmero.items.TagMediaData;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TagMediaSaveContinuation extends ContinuationImpl
{
    public final TagRepository dao;
    public TagRepository owner;
    public TagMediaData tagData;
    public Object result;
    public List tagList;
    public Iterator tagIterator;
    public int labelBits;
    
    public TagMediaSaveContinuation(final TagRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the removeTagsFromAll call below as resuming with this
        // object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.dao.removeTagsFromAll(null, this);
    }
}
