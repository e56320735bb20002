/*
 * Picks and inflates one of several fragment view bindings from an integer fixed at construction;
 * a fragment passes an instance to its base class, which calls inflateBinding() to build its
 * views. Type 0 gives the page layout, 1 the folder selection list, 4 the single-folder tree, 5
 * the image viewer, and every other value the crop editor.
 */
package app.gallery2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.easy.apps.easygallerypro.databinding.FragmentEditImgCropBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSelectionBinding;
import com.easy.apps.easygallerypro.databinding.FragmentFolderSingleSelectionBinding;
import com.easy.apps.easygallerypro.databinding.FragmentImageViewerBinding;
import com.easy.apps.easygallerypro.databinding.PageFragmentBinding;

/**
 * Inflates the view binding of a screen, chosen by type.
 */
public final class BindingInflater implements app.media2.BindingInflater {
    /**
     * Shared inflater for type 0, the page layout.
     */
    public static final BindingInflater instance = new BindingInflater(0);
    /**
     * Fixed per instance: FolderSelectionFragment passes 4 and MediaViewerFragment passes 5.
     */
    public final int type;

    public BindingInflater(final int type) {
        this.type = type;
    }

    @Override
    public androidx.viewbinding.ViewBinding inflateBinding(final LayoutInflater layoutInflater, final ViewGroup viewGroup) {

        androidx.viewbinding.ViewBinding viewBinding;
        PageFragmentBinding pageFragmentVB;
        FragmentFolderSelectionBinding selectionListVB;
        FragmentEditImgCropBinding editImageCropVB;
        FragmentImageViewerBinding mediaViewerVB;

        // The default branch catches every unlisted value, e.g. 2 or 3, so no type leaves
        // viewBinding unset.
        switch (type) {
            default:
                // Passing false for attachToParent uses viewGroup only for layout parameters; the
                // fragment machinery attaches the returned root itself.
                editImageCropVB = FragmentEditImgCropBinding.inflate(layoutInflater, viewGroup, false);
                // Throws a NullPointerException naming "inflate(...)" if inflate returned null.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(editImageCropVB, "inflate(...)");
                viewBinding = editImageCropVB;
                break;

            case 0:
                pageFragmentVB = PageFragmentBinding.inflate(layoutInflater, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(pageFragmentVB, "inflate(...)");
                viewBinding = pageFragmentVB;
                break;

            case 4:
                viewBinding = FragmentFolderSingleSelectionBinding.inflate(layoutInflater, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");
                break;

            case 5:
                mediaViewerVB = FragmentImageViewerBinding.inflate(layoutInflater, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mediaViewerVB, "inflate(...)");
                viewBinding = mediaViewerVB;
                break;

            case 1:
                selectionListVB = FragmentFolderSelectionBinding.inflate(layoutInflater, viewGroup, false);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(selectionListVB, "inflate(...)");
                viewBinding = selectionListVB;
        }
        return viewBinding;
    }
}
