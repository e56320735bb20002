/*
 * Handles taps for the info type choice and the text size buttons on the folder appearance screen.
 * Action 0 builds a menu of info types, filters it and opens an option dialog whose choice goes to
 * a LambdaDispatcher holding the fragment and the binding. Actions 1 to 8 step one of four text
 * sizes (SD, name, count, info) up or down by one, keep it within 6 to 24, write the truncated
 * value to its label and restyle the covers.
 */
package app.appearance;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dispatch.MenuItems;
import app.dispatch.OptionDialogs;
import app.ui.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;

import java.util.ArrayList;
import java.util.List;

public final class FolderAppearanceClickListener implements
    View.OnClickListener {
  public final int action;
  public final FolderAppearanceFragment fragment;
  /**
   * Kept so the size labels and the dialog callback update the same binding the buttons belong to.
   */
  public final FragmentAppearanceFolderBinding binding;

  public FolderAppearanceClickListener(
      FolderAppearanceFragment folderAppearanceFragment,
      FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding, int action) {
    this.action = action;
    this.fragment = folderAppearanceFragment;
    this.binding = fragmentAppearanceFolderBinding;
  }

  @Override
  public final void onClick(View view) {
    FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding = this.binding;
    FolderAppearanceFragment folderAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        // Shows a dialog for choosing the info type.
        List infoTypeIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{R.id.infoTypeTags,
            R.id.infoTypePath, R.id.infoTypeSizeAndRes,
            R.id.infoTypeResolution});
        // The items come from menu_info_types; removeAll then drops every item matched by
        // ExcludeFilterLambda built with mode 1 and the four ids above, and whatever is left is
        // offered in the dialog.
        ArrayList menuItems = MenuItems.getMenuItems(folderAppearanceFragment.requireContext(), R.menu.menu_info_types);
        kotlin.collections.CollectionsKt.removeAll(menuItems, (kotlin.jvm.functions.Function1) new ExcludeFilterLambda(1, infoTypeIds));
        FragmentActivity activity = folderAppearanceFragment.requireActivity();
        Context context = folderAppearanceFragment.getContext();
        Intrinsics.checkNotNull(context);
        // The dialog title is the info_type string, and the picked item is handed to the
        // LambdaDispatcher built with code 21, the fragment and the binding.
        String string = context.getResources().getString(R.string.info_type);
        OptionDialogs.showOptionDialog(activity, string, menuItems, new LambdaDispatcher(folderAppearanceFragment, 21, fragmentAppearanceFolderBinding));
        return;
      case 1:
        // Increases stop at 24: from 24 the sum 25 is clamped back to 24, so at the limit the
        // label and preview stay as they were.
        folderAppearanceFragment.sdSize = Math.min(24.0f, folderAppearanceFragment.sdSize + 1);
        fragmentAppearanceFolderBinding.textSizeSD.setText(String.valueOf((int) folderAppearanceFragment.sdSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 2:
        // Decreases stop at 6: a size of 6.5 gives 5.5, which is raised to 6. The label shows the
        // truncated integer, while the stored float keeps any fraction.
        folderAppearanceFragment.sdSize = Math.max(6.0f, folderAppearanceFragment.sdSize - 1);
        fragmentAppearanceFolderBinding.textSizeSD.setText(String.valueOf((int) folderAppearanceFragment.sdSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 3:
        folderAppearanceFragment.nameSize = Math.min(24.0f, folderAppearanceFragment.nameSize + 1);
        fragmentAppearanceFolderBinding.textSizeName.setText(String.valueOf((int) folderAppearanceFragment.nameSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 4:
        folderAppearanceFragment.nameSize = Math.max(6.0f, folderAppearanceFragment.nameSize - 1);
        fragmentAppearanceFolderBinding.textSizeName.setText(String.valueOf((int) folderAppearanceFragment.nameSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 5:
        folderAppearanceFragment.countSize = Math.min(24.0f, folderAppearanceFragment.countSize + 1);
        fragmentAppearanceFolderBinding.textSizeCount.setText(String.valueOf((int) folderAppearanceFragment.countSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 6:
        folderAppearanceFragment.countSize = Math.max(6.0f, folderAppearanceFragment.countSize - 1);
        fragmentAppearanceFolderBinding.textSizeCount.setText(String.valueOf((int) folderAppearanceFragment.countSize));
        folderAppearanceFragment.styleCovers();
        return;
      case 7:
        folderAppearanceFragment.infoSize = Math.min(24.0f, folderAppearanceFragment.infoSize + 1);
        fragmentAppearanceFolderBinding.textSizeInfo.setText(String.valueOf((int) folderAppearanceFragment.infoSize));
        folderAppearanceFragment.styleCovers();
        return;
      // Action 8, and any action above 8 or below 0, lands here and lowers infoSize; it pairs with
      // action 7.
      default:
        folderAppearanceFragment.infoSize = Math.max(6.0f, folderAppearanceFragment.infoSize - 1);
        fragmentAppearanceFolderBinding.textSizeInfo.setText(String.valueOf((int) folderAppearanceFragment.infoSize));
        folderAppearanceFragment.styleCovers();
        return;
    }
  }
}
