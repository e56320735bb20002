package app.backup;

import android.content.Context;
import android.widget.Toast;

import app.core.MediaFlowProducer;
import app.media2.FileSize;

import com.easy.apps.easygallery.App;
import com.easy.apps.easygallerypro.R;

public final class NoSpaceToastContinuation extends jh.i implements sh.p_2 {

    public final sh.l_2 callback;

    public Object value;

    public final MediaTransfer owner;

    public final long requiredBytes;

    public NoSpaceToastContinuation(hh.c_2 completion, MediaTransfer owner, long requiredBytes, sh.l_2 callback) {
        super(2, completion);
        this.owner = owner;
        this.requiredBytes = requiredBytes;
        this.callback = callback;
    }

    @Override
    public final hh.c_2 create(Object value, hh.c_2 completion) {
        NoSpaceToastContinuation continuation = new NoSpaceToastContinuation(completion, this.owner, this.requiredBytes, this.callback);
        continuation.value = value;
        return (hh.c_2) continuation;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((NoSpaceToastContinuation) this.create(scope, (hh.c_2) completion)).invokeSuspend(dh.v_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(result);
        fi.y_2 scope = (fi.y_2) this.value;
        Object[] sizes = new Object[2];
        MediaTransfer transfer = this.owner;
        MediaFlowProducer producer = transfer.transitionCallback;
        producer.getClass();
        sizes[0] = (new FileSize(transfer.totalSize)).toByteSize(2).format(true);
        sizes[1] = (new FileSize(this.requiredBytes)).toByteSize(2).format(true);
        App app = (App) producer.context;
        Toast.makeText((Context) app, (CharSequence) app.getString(R.string.no_space, sizes), 1).show();
        result = Boolean.FALSE;
        this.callback.invoke(result);
        return dh.v_2.a;
    }
}
