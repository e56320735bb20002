/*
 * Supplies one BaseMediaFragment2 dependency on demand, picked by the type fixed at construction,
 * so each value is built only when invoked. Types 0 and 1 read existing state from view models.
 * Type 2 and the default build new objects from the fragment's context and settings, and type 3
 * pulls the fast scroller out of the page binding.
 */
package app.gallery2;

import android.content.Context;

import app.gallery.list.MediaListAdapter;
import app.media.actions.SelectionMenuPresenter;
import app.media2.FastScroller;
import app.settings.ViewSettings;
import renmero.items.MediaAppearance;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lazily supplies the values of a BaseMediaFragment2, chosen by type.
 */
public final class DependencyProvider implements Function0 {

    public final int type;
    public final BaseMediaFragment2 owner;

    public DependencyProvider(BaseMediaFragment2 owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {

        BaseMediaFragment2 fragment = owner;
        // Each invoke() builds a new adapter or presenter for type 2 and the default, so any
        // caching belongs to the caller.
        switch (type) {
            case 0:
                return fragment.createViewModel().mediaList;
            case 1:
                return fragment.getSharedViewModel().selectionState;
            case 2:
                {
                    // requireContext() throws IllegalStateException if the fragment is not
                    // attached, so type 2 and the default must run after attach.
                    Context context = fragment.requireContext();
                    ViewSettings settings = fragment.viewSettings();
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(fragment);
                    MediaAppearance appearance = fragment.mediaAppearance;
                    com.google.android.material.internal.a_2 style = settings.style;
                    return new MediaListAdapter(context, style, fragment, scope, appearance);
                }
            case 3:
                {
                    Object value = fragment.useVB(new PageBindingAction(fragment, 2));
                    // Throws a NullPointerException when useVB returns null, instead of casting
                    // null to FastScroller.
                    Intrinsics.checkNotNull(value);
                    return (FastScroller) value;
                }
            default:
                {
                    Context context = fragment.requireContext();
                    com.google.android.material.internal.a_2 style = fragment.viewSettings().style;
                    return new SelectionMenuPresenter(context, style);
                }
        }
    }
}
