package app.edit;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Run on the home screen's binding while a shared-element transition maps its views
 * (SharedElementCallback2 index 0). Kind 1: the first transition name goes to the preview; an
 * empty name list maps nothing.
 */
public final class SharedElementMapper implements Function1 {
    public final Map sharedElements;
    public final int kind;
    public final List names;

    public SharedElementMapper(Map sharedElements, int kind, List names) {
        this.sharedElements = sharedElements;
        this.kind = kind;
        this.names = names;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 1: {
                FragmentEditImgHomeBinding binding = (FragmentEditImgHomeBinding) obj;
                if (!this.names.isEmpty()) {
                    this.sharedElements.put(this.names.get(0), binding.preview);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("SharedElementMapper kind " + this.kind);
        }
    }
}
