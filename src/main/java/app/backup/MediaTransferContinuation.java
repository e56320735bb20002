/*
 * Suspension state for MediaDeleter.deleteMediaItems, keeping the remaining iterator, current item
 * and media between suspensions. Each resume stores the result, sets the sign bit of state and
 * calls deleteMediaItems again with this object.
 */
package app.backup;

import app.gallery.media2.LayerSet;

import renmero.items.Media;

import java.util.Iterator;

public final class MediaTransferContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Iterator pendingItems;

    public Object result;

    public int state;

    public final MediaDeleter owner;

    public MediaDeleter host;

    public LayerSet current;

    public Media media;

    public MediaTransferContinuation(MediaDeleter owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.deleteMediaItems(this);
    }
}
