package app.gallery2;

import com.easy.apps.easygallerypro.databinding.FileScanItemBinding;

/**
 * File scan coroutine.
 */
public final class BindFileScanCoroutine extends jh.i implements sh.p_2 {

    public Object scope;
    public final FileScanItemBinding binding;
    public final fi.f0_2 state;
    public final FolderSelectionFragment fragment;
    public final String path;

    public BindFileScanCoroutine(FileScanItemBinding binding, fi.f0_2 state, FolderSelectionFragment fragment, hh.c_2 continuation, String path) {
        super(2, continuation);
        this.binding = binding;
        this.state = state;
        this.fragment = fragment;
        this.path = path;
    }

    /**
     * Create coroutine.
     */
    @Override
    public final hh.c_2 create(Object scope, hh.c_2 continuation) {

        // Each start gets a fresh copy carrying the same binding, state, fragment and path; only
        // the scope is new.
        BindFileScanCoroutine coroutine = new BindFileScanCoroutine(binding, state, fragment, continuation, path);
        coroutine.scope = scope;

        return ((hh.c_2) coroutine);
    }

    @Override
    public final Object invoke(Object object, Object object2) {

        // The body's result is dropped, and invoke always returns the unit value.
        BindFileScanCoroutine coroutine = (BindFileScanCoroutine) create(((fi.y_2) object), ((hh.c_2) object2));

        dh.v_2 unit = dh.v_2.a;
        coroutine.invokeSuspend(unit);

        return unit;
    }

    /**
     * Launches the job that fills in the file size label.
     */
    @Override
    public final Object invokeSuspend(Object object) {

        FileSizeLabelJob job;

        ih.a_2 suspended = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(object);

        fi.y_2 scope = ((fi.y_2) this.scope);
        job = new FileSizeLabelJob(binding, state, fragment, null, path);

        // The size job is launched in this coroutine's scope, so this body returns at once without
        // waiting for the size.
        fi.c0_2.t(scope, null, null, job, 3);

        return dh.v_2.a;
    }
}
