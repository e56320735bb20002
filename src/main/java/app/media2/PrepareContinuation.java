package app.media2;

import app.gallery.ui4.MediaBaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended prepare call on receiver.
 */
public final class PrepareContinuation extends ContinuationImpl {

    public final AppUtils receiver;
    public Object result;
    public int label;
    public MediaBaseActivity owner;


    public PrepareContinuation(AppUtils receiver, Continuation continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering prepare with this object.
        this.label |= Integer.MIN_VALUE;
        // prepare is AppUtils' one suspend function of a MediaBaseActivity (the owner kept here):
        // its companion's requestContactsPermission.
        return AppUtils.Companion.requestContactsPermission(null, this);
    }

}
