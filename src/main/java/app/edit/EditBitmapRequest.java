package app.edit;

import java.io.File;

public final class EditBitmapRequest extends jh.i implements sh.p_2 {
    public Object value;
    public final String path;

    public EditBitmapRequest(String str, hh.c_2 continuation) {
        super(2, continuation);
        this.path = str;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // The scope passed to create is kept in value for the new instance.
        EditBitmapRequest editBitmapRequest = new EditBitmapRequest(this.path, continuation);
        editBitmapRequest.value = obj;
        return editBitmapRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 scope = (fi.y_2) this.value;
        // Runs without suspending and returns the decode result without a null check.
        return d6.e_2.d(new File(this.path), 1000, 2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EditBitmapRequest) create((fi.y_2) obj, (hh.c_2) obj2)).invokeSuspend(dh.v_2.a);
    }
}
