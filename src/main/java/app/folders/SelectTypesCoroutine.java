package app.folders;

import java.util.HashSet;

/**
 * Each run calls setSelection once with the same set reference it was given, not a copy.
 */
public final class SelectTypesCoroutine extends jh.i implements sh.p_2 {
    public final HashSet types;

    public SelectTypesCoroutine(ClustersModel clustersModel, HashSet hashSet, hh.c_2 continuation) {
        super(2, continuation);
        this.source = clustersModel;
        this.types = hashSet;
    }

    @Override
    public final hh.c_2 create(Object obj, hh.c_2 continuation) {
        // Copies share the model and the types set.
        return new SelectTypesCoroutine(source, types, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SelectTypesCoroutine create = (SelectTypesCoroutine) create((fi.y_2) obj, (hh.c_2) obj2);
        dh.v_2 unit = dh.v_2.a;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ih.a_2 token = ih.a_2.COROUTINE_SUSPENDED;
        hc.e_2.q(obj);
        source.setSelection(types);
        return dh.v_2.a;
    }

    public final ClustersModel source;
}
