/*
 * Applies one setup or refresh step to the folder appearance screen's view binding, which arrives
 * as the single argument of invoke; the action number given at construction picks the step. Each
 * step reads the fragment's current settings, such as column count, text sizes and view type, or
 * attaches listeners that later change those same fields. The column highlight step returns the
 * highlighted view, the template step returns the list of created folder bindings, and the other
 * four steps return Unit.
 */
package app.appearance;

import android.content.Context;
import android.view.View;

import androidx.cardview.widget.CardView;

import app.gallery.view.MediaFileUtils;
import folder.holder.FolderViewFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding;
import com.google.android.material.textview.MaterialTextView;

import java.util.Iterator;

public final class AppearanceBindingAction implements Function1 {
  /**
   * Selects the branch of invoke: 0 highlights the column count, 1 builds folder templates, 2
   * shows text sizes, 3 wires column buttons, 4 applies the view type, and any other value wires
   * the text size buttons.
   */
  public final int action;
  /**
   * Source of the settings each branch reads, and the fragment handed to the listeners created in
   * branch 3 and the default branch.
   */
  public final FolderAppearanceFragment fragment;

  public AppearanceBindingAction(
      FolderAppearanceFragment folderAppearanceFragment, int action) {
    this.action = action;
    this.fragment = folderAppearanceFragment;
  }

  @Override
  public final Object invoke(Object obj) {
    MaterialTextView selectedView;
    Unit unit = Unit.INSTANCE;
    FolderAppearanceFragment folderAppearanceFragment = this.fragment;
    switch (this.action) {
      case 0:
        // Resets all column count buttons, then highlights the selected one.
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding =
            (FragmentAppearanceFolderBinding) obj;
        Iterable colCountViews = kotlin.collections.CollectionsKt.listOf(new MaterialTextView[]{
            fragmentAppearanceFolderBinding.colCount2,
            fragmentAppearanceFolderBinding.colCount3,
            fragmentAppearanceFolderBinding.colCount4,
            fragmentAppearanceFolderBinding.colCount5,
            fragmentAppearanceFolderBinding.colCount6,
            fragmentAppearanceFolderBinding.colCount7});
        // Every button is put back to normal scale, no foreground and the primary text color
        // first, so a button that was highlighted on an earlier call loses its ring when the count
        // changes.
        Iterator it = colCountViews.iterator();
        while (it.hasNext()) {
          MaterialTextView materialTextView = (MaterialTextView) it.next();
          Intrinsics.checkNotNull(materialTextView);
          MediaFileUtils.setTypefaceStyle(materialTextView, 1);
          materialTextView.setScaleX(1.0f);
          materialTextView.setScaleY(1.0f);
          materialTextView.setForeground(null);
          Context context = materialTextView.getContext();
          materialTextView.setTextColor(context.getColor(R.color.text_color_primary));
        }
        // A column count outside 2 to 7 falls to the default and highlights the 3 button; for
        // example, a count of 9 marks colCount3.
        switch (folderAppearanceFragment.columnCount) {
          case 2:
            selectedView = fragmentAppearanceFolderBinding.colCount2;
            break;
          case 3:
          default:
            selectedView = fragmentAppearanceFolderBinding.colCount3;
            break;
          case 4:
            selectedView = fragmentAppearanceFolderBinding.colCount4;
            break;
          case 5:
            selectedView = fragmentAppearanceFolderBinding.colCount5;
            break;
          case 6:
            selectedView = fragmentAppearanceFolderBinding.colCount6;
            break;
          case 7:
            selectedView = fragmentAppearanceFolderBinding.colCount7;
            break;
        }
        Intrinsics.checkNotNull(selectedView);
        MediaFileUtils.setTypefaceStyle(selectedView, 1);
        // The chosen button is scaled to 1.1 and gets the circle stroke drawable as its
        // foreground; the reset loop above undoes both on the next call.
        selectedView.setScaleX(1.1f);
        selectedView.setScaleY(1.1f);
        Context context2 = selectedView.getContext();
        selectedView.setForeground(
            context2.getDrawable(R.drawable.bg_image_button_circle_stroke));
        Context context3 = selectedView.getContext();
        selectedView.setTextColor(context3.getColor(R.color.text_color_primary));
        return selectedView;
      case 1:
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding2 =
            (FragmentAppearanceFolderBinding) obj;
        // Builds one folder binding for each template index 0 to 4, each created with the
        // fragment's layout inflater against folderTemplateBox; index i sits at array position i,
        // so position 4 is the fifth template.
        FolderViewBinding[] folderViewBindings = new FolderViewBinding[]{
            FolderViewFactory.create(0, folderAppearanceFragment.getLayoutInflater(), fragmentAppearanceFolderBinding2.folderTemplateBox),
            FolderViewFactory.create(1, folderAppearanceFragment.getLayoutInflater(), fragmentAppearanceFolderBinding2.folderTemplateBox),
            FolderViewFactory.create(2, folderAppearanceFragment.getLayoutInflater(), fragmentAppearanceFolderBinding2.folderTemplateBox),
            FolderViewFactory.create(3, folderAppearanceFragment.getLayoutInflater(), fragmentAppearanceFolderBinding2.folderTemplateBox),
            FolderViewFactory.create(4, folderAppearanceFragment.getLayoutInflater(), fragmentAppearanceFolderBinding2.folderTemplateBox)};
        // Only the template at position 4 has its covers card recoloured with the preview
        // background color; getContext is null-checked, so this branch fails if the fragment is
        // detached.
        CardView coversBox = folderViewBindings[4].getCoversBox();
        Context context4 = folderAppearanceFragment.getContext();
        Intrinsics.checkNotNull(context4);
        coversBox.setCardBackgroundColor(context4.getColor(R.color.bg_folder_4_card_preview));
        return kotlin.collections.CollectionsKt.listOf(folderViewBindings);
      case 2:
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding3 =
            (FragmentAppearanceFolderBinding) obj;
        // The sizes are floats and the cast truncates, so 12.7 shows as 12; the text size buttons
        // write the same form after each change.
        fragmentAppearanceFolderBinding3.textSizeSD.setText(String.valueOf((int) folderAppearanceFragment.sdSize));
        fragmentAppearanceFolderBinding3.textSizeName.setText(String.valueOf((int) folderAppearanceFragment.nameSize));
        fragmentAppearanceFolderBinding3.textSizeCount.setText(String.valueOf((int) folderAppearanceFragment.countSize));
        fragmentAppearanceFolderBinding3.textSizeInfo.setText(String.valueOf((int) folderAppearanceFragment.infoSize));
        return unit;
      case 3:
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding4 =
            (FragmentAppearanceFolderBinding) obj;
        // The 2 column button maps to listener action 0 and so on up to the 7 column button at
        // action 5, matching the table in ColumnCountClickListener2.
        fragmentAppearanceFolderBinding4.colCount2.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 0));
        fragmentAppearanceFolderBinding4.colCount3.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 1));
        fragmentAppearanceFolderBinding4.colCount4.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 2));
        fragmentAppearanceFolderBinding4.colCount5.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 3));
        fragmentAppearanceFolderBinding4.colCount6.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 4));
        fragmentAppearanceFolderBinding4.colCount7.setOnClickListener(new ColumnCountClickListener2(folderAppearanceFragment, 5));
        return unit;
      case 4:
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding5 =
            (FragmentAppearanceFolderBinding) obj;
        // A view type of -1 hides all six settings cards with View.GONE (8), and any other value
        // shows them with View.VISIBLE (0); the covers are restyled afterwards so the preview
        // matches.
        boolean z = folderAppearanceFragment.viewType == -1;
        View view = fragmentAppearanceFolderBinding5.cardColumns;
        view.setVisibility(z ? 8 : 0);
        View view2 = fragmentAppearanceFolderBinding5.cardPreview;
        view2.setVisibility(z ? 8 : 0);
        View view3 = fragmentAppearanceFolderBinding5.cardDistance;
        view3.setVisibility(z ? 8 : 0);
        View view4 = fragmentAppearanceFolderBinding5.cardCorners;
        view4.setVisibility(z ? 8 : 0);
        View view5 = fragmentAppearanceFolderBinding5.cardSizes;
        view5.setVisibility(z ? 8 : 0);
        View view6 = fragmentAppearanceFolderBinding5.cardInfo;
        view6.setVisibility(z ? 8 : 0);
        folderAppearanceFragment.styleCovers();
        return unit;
      default:
        FragmentAppearanceFolderBinding fragmentAppearanceFolderBinding6 =
            (FragmentAppearanceFolderBinding) obj;
        // The up and down buttons for the four sizes map to FolderAppearanceClickListener actions
        // 1 to 8 in up-then-down pairs; that listener's action 0, the info type dialog, is not
        // attached here.
        fragmentAppearanceFolderBinding6.textSizeUpSD.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 1));
        fragmentAppearanceFolderBinding6.textSizeDownSD.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 2));
        fragmentAppearanceFolderBinding6.textSizeUpName.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 3));
        fragmentAppearanceFolderBinding6.textSizeDownName.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 4));
        fragmentAppearanceFolderBinding6.textSizeUpCount.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 5));
        fragmentAppearanceFolderBinding6.textSizeDownCount.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 6));
        fragmentAppearanceFolderBinding6.textSizeUpInfo.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 7));
        fragmentAppearanceFolderBinding6.textSizeDownInfo.setOnClickListener(new FolderAppearanceClickListener(folderAppearanceFragment, fragmentAppearanceFolderBinding6, 8));
        return unit;
    }
  }
}
