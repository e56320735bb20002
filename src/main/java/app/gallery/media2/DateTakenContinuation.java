/*
 * Keeps the suspended state of DateTakenQueriesKt.moveFolderDateTaken, including its owner, path,
 * key, iterator, current record and name, between suspension points.
 */
package app.gallery.media2;

import renmero.items.DateTakenData;

import java.util.Iterator;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.utils.DateTakenQueriesKt;

public final class DateTakenContinuation extends ContinuationImpl {
    public LayerSet owner;
    public String path;
    public String key;
    public Iterator items;
    public DateTakenData data;
    public String name;
    public Object suspendResult;
    public int resumeState;

    public DateTakenContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.suspendResult = obj;
        // The sign bit of resumeState marks this object as resumed. The function is re-entered
        // with null arguments and this object, so it continues from the fields saved here.
        this.resumeState |= Integer.MIN_VALUE;
        return DateTakenQueriesKt.moveFolderDateTaken(null, null, null, this);
    }
}
