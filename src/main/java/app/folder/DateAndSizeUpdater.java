/*
 * Coroutine body that writes the text collected in a StringBuilder into the dateAndSize label of a
 * MediaViewHolder's list-item binding. create passes the holder and the same builder to an
 * instance tied to the new continuation, and records the scope. invoke runs that instance's body
 * straight away and returns Unit.
 */
package app.folder;

import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DateAndSizeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StringBuilder text;
    public final MediaViewHolder host;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The builder is passed by reference, so every instance made here writes from one shared
        // buffer.
        DateAndSizeUpdater dateAndSizeUpdater = new DateAndSizeUpdater(continuation, host, this.text);
        dateAndSizeUpdater.scope = obj;
        return dateAndSizeUpdater;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DateAndSizeUpdater dateAndSizeUpdater = (DateAndSizeUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dateAndSizeUpdater.invokeSuspend(unit);
        return unit;
    }

    /**
     * The buffer is turned into a string only when this body runs, so anything appended after
     * creation but before the run still appears. The holder's binding is cast to
     * MediaItemListBinding, so a holder with another binding type throws ClassCastException.
     */
    @Override
    public final Object invokeSuspend(Object obj) {

        CoroutineScope $this$launch = (CoroutineScope) this.scope;
        ((MediaItemListBinding) this.host.binding).dateAndSize.setText(this.text.toString());
        return Unit.INSTANCE;
    }

    public DateAndSizeUpdater(Continuation continuation, MediaViewHolder mediaViewHolder, StringBuilder stringBuilder) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
        this.host = mediaViewHolder;
        this.text = stringBuilder;
    }

    public Object scope;

}
