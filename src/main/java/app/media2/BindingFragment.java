package app.media2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import viewbinding.ViewBinding;

import functions.ResultCallback;

public abstract class BindingFragment extends androidx.fragment.app.c0_2 {
    public final BindingInflater bindingInflater;
    /**
     * Set in N and cleared in P, so it is null before the view exists and after it is destroyed.
     */
    public ViewBinding binding;

    public BindingFragment(BindingInflater bindingInflater) {
        super();
        this.bindingInflater = bindingInflater;
    }

    @Override
    public View N(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = x();
        this.binding = this.bindingInflater.inflateBinding(layoutInflater, container);
        return this.binding.getRoot();
    }

    public final Object withBinding(ResultCallback block) {
        ViewBinding viewBinding = this.binding;
        if (viewBinding != null) {
            // Skips the block and returns null when there is no binding.
            return block.invoke(viewBinding);
        }
        return null;
    }

    @Override
    public void P() {
        // Dropping the binding lets go of the destroyed view hierarchy.
        this.binding = null;
        W = true;
    }
}
