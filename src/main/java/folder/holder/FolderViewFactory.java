/*
 * Inflates a folder tile layout chosen by an int view type and wraps its child views in one
 * FolderViewBinding, so holders work with the same twelve slots whatever layout they got. create
 * switches on the view type: 0 to 4 each inflate their own generated binding, and any other value
 * inflates the list layout. Every branch checks each generated field for null and passes the views
 * to the FolderViewBinding constructor in the same fixed order. inflate is an instance entry point
 * that forwards to create. Nothing is cached; each call builds a new view tree.
 */
package folder.holder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.databinding.FolderItem0Binding;
import com.easy.apps.easygallerypro.databinding.FolderItem1Binding;
import com.easy.apps.easygallerypro.databinding.FolderItem2Binding;
import com.easy.apps.easygallerypro.databinding.FolderItem3Binding;
import com.easy.apps.easygallerypro.databinding.FolderItem4Binding;
import com.easy.apps.easygallerypro.databinding.FolderItemListBinding;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.internal.Intrinsics;

public final class FolderViewFactory {

    /**
     * Holds no state; create can be called without an instance, while inflate needs one.
     */
    public FolderViewFactory() {
    }

    /**
     * Returns a new FolderViewBinding on each call. Values outside 0 to 4, negatives included,
     * fall to the list layout, so viewType 7 inflates FolderItemListBinding. layoutInflater is not
     * null-checked here.
     */
    public static FolderViewBinding create(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Throws before any inflation when parent is null.
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Assigned in every branch, default included, so it is always set by the return.
        FolderViewBinding folderViewBinding;
        switch (viewType) {
            case 0: {
                // attachToRoot is false, so parent only supplies layout params for the new root;
                // the caller adds the view to a parent itself.
                FolderItem0Binding inflate = FolderItem0Binding.inflate(layoutInflater, parent, false);
                // Each checkNotNullExpressionValue throws with the given name if its value is
                // null, so a layout missing a view fails here instead of when a holder first uses
                // it.
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // Cases 0 to 3 all have a ConstraintLayout root; case 4 has a FrameLayout root and
                // the default a RelativeLayout, and each fills the same first slot.
                ConstraintLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // nameTV fills the name slot; the list layout fills that slot with its title view.
                AppCompatTextView nameTV = inflate.nameTV;
                Intrinsics.checkNotNullExpressionValue(nameTV, "nameTV");
                // The cover image is the view that FolderLongClickListener passes to
                // onItemLongClick in picker mode.
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                // info is the view DefaultFolderHolder shows, hides or fills according to the info
                // preference.
                AppCompatTextView info = inflate.info;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                // mediaCountTV is the view DefaultFolderHolder fills with the count and its
                // optional suffix.
                AppCompatTextView mediaCountTV = inflate.mediaCountTV;
                Intrinsics.checkNotNullExpressionValue(mediaCountTV, "mediaCountTV");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // The arguments are positional and several share a type, so swapping, say, info
                // and mediaCountTV still compiles but sends each text to the other view; keep this
                // order in every branch.
                folderViewBinding = new FolderViewBinding(root, nameTV, cover, lock, coversBox, check, info, mediaCountTV, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                // Without the break, control would fall into case 1 and replace this binding with
                // a second inflated layout.
                break;
            }
            case 1: {
                // Case 1 uses the same fields and order as case 0, taken from FolderItem1Binding.
                FolderItem1Binding inflate = FolderItem1Binding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ConstraintLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppCompatTextView nameTV = inflate.nameTV;
                Intrinsics.checkNotNullExpressionValue(nameTV, "nameTV");
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                AppCompatTextView info = inflate.info;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                AppCompatTextView mediaCountTV = inflate.mediaCountTV;
                Intrinsics.checkNotNullExpressionValue(mediaCountTV, "mediaCountTV");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // Same slot order as case 0.
                folderViewBinding = new FolderViewBinding(root, nameTV, cover, lock, coversBox, check, info, mediaCountTV, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                break;
            }
            case 2: {
                // Layouts 0 to 3 differ only in their generated class; the field names and the
                // extraction order match.
                FolderItem2Binding inflate = FolderItem2Binding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ConstraintLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppCompatTextView nameTV = inflate.nameTV;
                Intrinsics.checkNotNullExpressionValue(nameTV, "nameTV");
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                AppCompatTextView info = inflate.info;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                AppCompatTextView mediaCountTV = inflate.mediaCountTV;
                Intrinsics.checkNotNullExpressionValue(mediaCountTV, "mediaCountTV");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // Same slot order as the cases above.
                folderViewBinding = new FolderViewBinding(root, nameTV, cover, lock, coversBox, check, info, mediaCountTV, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                break;
            }
            case 3: {
                // Case 3 has the same ConstraintLayout root and the same fields as cases 0 to 2.
                FolderItem3Binding inflate = FolderItem3Binding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                ConstraintLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppCompatTextView nameTV = inflate.nameTV;
                Intrinsics.checkNotNullExpressionValue(nameTV, "nameTV");
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                AppCompatTextView info = inflate.info;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                AppCompatTextView mediaCountTV = inflate.mediaCountTV;
                Intrinsics.checkNotNullExpressionValue(mediaCountTV, "mediaCountTV");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // Same slot order as the cases above.
                folderViewBinding = new FolderViewBinding(root, nameTV, cover, lock, coversBox, check, info, mediaCountTV, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                break;
            }
            case 4: {
                // Case 4 differs from cases 0 to 3 only in its root type.
                FolderItem4Binding inflate = FolderItem4Binding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                // A FrameLayout root goes into the same slot as the ConstraintLayout roots, so the
                // binding's root slot accepts either type.
                FrameLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppCompatTextView nameTV = inflate.nameTV;
                Intrinsics.checkNotNullExpressionValue(nameTV, "nameTV");
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                AppCompatTextView info = inflate.info;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                AppCompatTextView mediaCountTV = inflate.mediaCountTV;
                Intrinsics.checkNotNullExpressionValue(mediaCountTV, "mediaCountTV");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // Same slot order; only the root's type differs.
                folderViewBinding = new FolderViewBinding(root, nameTV, cover, lock, coversBox, check, info, mediaCountTV, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                break;
            }
            default: {
                // Reached for any view type other than 0 to 4.
                FolderItemListBinding inflate = FolderItemListBinding.inflate(layoutInflater, parent, false);
                Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
                RelativeLayout root = inflate.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The list layout names its name view title; it fills the same slot as nameTV.
                AppCompatTextView title = inflate.title;
                Intrinsics.checkNotNullExpressionValue(title, "title");
                AppCompatImageView cover = inflate.cover;
                Intrinsics.checkNotNullExpressionValue(cover, "cover");
                AppCompatImageView lock = inflate.lock;
                Intrinsics.checkNotNullExpressionValue(lock, "lock");
                MaterialCardView coversBox = inflate.coversBox;
                Intrinsics.checkNotNullExpressionValue(coversBox, "coversBox");
                FrameLayout check = inflate.check;
                Intrinsics.checkNotNullExpressionValue(check, "check");
                // dateAndSize fills the info slot.
                AppCompatTextView dateAndSize = inflate.dateAndSize;
                Intrinsics.checkNotNullExpressionValue(dateAndSize, "dateAndSize");
                // The list layout shows count and info in the same view
                AppCompatTextView countAndInfo = inflate.dateAndSize;
                // This is the same field as dateAndSize, so the info and count slots hold one
                // view. A holder that writes both, as DefaultFolderHolder.bindItem does with the
                // count first and info second, ends with whichever text and visibility it set
                // last.
                Intrinsics.checkNotNullExpressionValue(countAndInfo, "dateAndSize");
                AppCompatImageView pin = inflate.pin;
                Intrinsics.checkNotNullExpressionValue(pin, "pin");
                AppCompatTextView emptyTV = inflate.emptyTV;
                Intrinsics.checkNotNullExpressionValue(emptyTV, "emptyTV");
                AppCompatImageView sdCardIcon = inflate.sdCardIcon;
                Intrinsics.checkNotNullExpressionValue(sdCardIcon, "sdCardIcon");
                AppCompatImageView tempExcludedIcon = inflate.tempExcludedIcon;
                Intrinsics.checkNotNullExpressionValue(tempExcludedIcon, "tempExcludedIcon");
                // title replaces nameTV, and dateAndSize appears twice, in the info and media
                // count slots; the other slots match the grid cases.
                folderViewBinding = new FolderViewBinding(root, title, cover, lock, coversBox, check, dateAndSize, countAndInfo, pin, emptyTV, sdCardIcon, tempExcludedIcon);
                break;
            }
        }
        // Never null here, because every branch assigns a constructed binding or throws first.
        return folderViewBinding;
    }

    /**
     * {@link #create} reached through {@code FolderViewBinding.Companion}, as the appearance
     * screens' template previews call it.
     */
    public FolderViewBinding inflate(int viewType, LayoutInflater layoutInflater, ViewGroup parent) {
        // Gives the same result as calling create directly, with no extra checks.
        return create(viewType, layoutInflater, parent);
    }
}
