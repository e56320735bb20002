package app.edit;

/**
 * Coroutine body that runs ImageBindingAction mode 2 against the fragment's binding.
 */
public final class ResetFragmentAction extends jh.i implements sh.p_2 {
    public Object scope;
    public final ImageFragment fragment;

    public ResetFragmentAction(hh.c_2 continuation, ImageFragment imageFragment) {
        super(2, continuation);
        this.fragment = imageFragment;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 completion) {
        ResetFragmentAction action = new ResetFragmentAction(completion, this.fragment);
        action.scope = obj;
        return action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetFragmentAction action = (ResetFragmentAction) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        fi.y_2 coroutineScope = (fi.y_2) this.scope;
        ImageFragment imageFragment = this.fragment;
        // getClass() acts as a null check: a null fragment throws here, before withBinding runs.
        imageFragment.getClass();
        imageFragment.withBinding(new ImageBindingAction(imageFragment, 2));
        return dh.v_2.a;
    }
}
