/*
 * Inflates the view binding for one of two page layouts, chosen by the kind fixed at construction:
 * kind 0 gives the collection page layout and any other value gives the folder page layout.
 */
package app.page;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.databinding.PageCollectionFragmentBinding;
import com.easy.apps.easygallerypro.databinding.PageFolderFragmentBinding;


public class BindingInflater implements app.media2.BindingInflater {
    public static final BindingInflater PAGE_COLLECTION = new BindingInflater(0);
    public static final BindingInflater PAGE_FOLDER = new BindingInflater(1);

    public final int kind;

    public BindingInflater(int kind) {
        this.kind = kind;
    }

    @Override
    public ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Both branches pass false for attach, so the returned binding's root is not yet added to
        // viewGroup.
        switch (kind) {
            case 0: {
                PageCollectionFragmentBinding binding =
                        PageCollectionFragmentBinding.inflate(layoutInflater, viewGroup, false);

                return binding;
            }
            default: {
                PageFolderFragmentBinding bindingInflater =
                        PageFolderFragmentBinding.inflate(layoutInflater, viewGroup, false);

                return bindingInflater;
            }
        }
    }
}
