package app.edit;

import android.content.Context;

import appcontext.AppContext;
import com.easy.apps.easygallerypro.R;

public final class ErrorToastAction extends jh.i implements sh.p_2 {
    public Object data;
    public final ImageFragment fragment;

    public ErrorToastAction(hh.c_2 continuation, ImageFragment imageFragment) {
        super(2, continuation);
        this.fragment = imageFragment;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 completion) {
        ErrorToastAction action = new ErrorToastAction(completion, this.fragment);
        // The scope given to create is kept in data for the body.
        action.data = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ErrorToastAction action = (ErrorToastAction) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.data;
        // Falls back to AppContext.get() when w() gives null, so the error toast can still show
        // once the fragment has no context.
        Context context = this.fragment.w();
        if (context == null) {
            context = AppContext.get();
        }
        ci.k_2.h(context, R.string.unexpected_error, 0).show();
        return dh.v_2.a;
    }
}
