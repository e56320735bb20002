/*
 * A fragment that inflates its view binding through a supplied BindingInflater and holds it only
 * while its view exists. Subclasses reach the binding through withBinding, which skips the work
 * once the view is gone.
 */
package app.media2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

public abstract class BindingFragment extends Fragment {
    public final BindingInflater bindingInflater;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null before the view exists and after it is destroyed.
     */
    public ViewBinding binding;

    public BindingFragment(BindingInflater bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflation uses the fragment's own getLayoutInflater() and the container, and the
        // binding's root becomes the fragment's view.
        this.binding = this.bindingInflater.inflateBinding(layoutInflater, container);
        return this.binding.getRoot();
    }

    public final Object withBinding(Function1 block) {
        ViewBinding viewBinding = this.binding;
        // Before onCreateView or after onDestroyView the block is not run and null is returned.
        if (viewBinding != null) {
            return block.invoke(viewBinding);
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        this.binding = null;
        super.onDestroyView();
    }
}
