/*
 * Keeps the suspended state of TagRepository.renameFolderTags so the rename loop resumes where it
 * stopped. It stores an iterator, a path key, the path and tags arguments, and the current
 * TagMediaData.
 */
package app.gallery.media2;

import renmero.items.TagMediaData;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TagMediaUpdateContinuation extends ContinuationImpl
{
    public final TagRepository dao;
    public TagRepository owner;
    public Iterator iterator;
    public String pathKey;
    public String pathArg;
    public String tagsArg;
    public TagMediaData data;
    public Object result;
    public int labelBits;
    
    public TagMediaUpdateContinuation(final TagRepository dao, final ContinuationImpl continuation) {
        super(continuation);
        this.dao = dao;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the renameFolderTags call below as resuming with this object
        // rather than starting fresh.
        this.labelBits |= Integer.MIN_VALUE;
        return this.dao.renameFolderTags(null, null, this);
    }
}
