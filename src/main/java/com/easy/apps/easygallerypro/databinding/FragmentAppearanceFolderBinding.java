/*
 * Gives typed access to the views of the fragment_appearance_folder layout: a ScrollView root
 * holding cards, sliders, check boxes, a switch, text views and image buttons. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an existing root straight to
 * bind. bind finds each required child by resource id in a fixed order, casts it to its declared
 * type and, once all are found, hands them to the private constructor, which stores them in final
 * fields. If any lookup returns null, no binding is built and a NullPointerException naming the
 * missing id is thrown instead. The binding holds view references only and keeps no other state.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, so every public field refers to a view that was found under the
 * root when the binding was made; the fields are final, so binding a different root needs a new
 * instance.
 */
public final class FragmentAppearanceFolderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ScrollView, so the layout's
   * top element must be a ScrollView or bind fails with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field has the class its view has in the layout; changing an element's class in the
   * layout without changing the field type makes the matching cast in bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView cardColumns;

  @NonNull
  public final MaterialCardView cardCorners;

  @NonNull
  public final MaterialCardView cardDistance;

  @NonNull
  public final MaterialCardView cardInfo;

  @NonNull
  public final MaterialCardView cardPreview;

  @NonNull
  public final MaterialCardView cardSizes;

  /**
   * colCount2 through colCount7 are six distinct text views, each with its own id; adding or
   * removing one means changing the field, the constructor parameter and the bind lookup together.
   */
  @NonNull
  public final MaterialTextView colCount2;

  @NonNull
  public final MaterialTextView colCount3;

  @NonNull
  public final MaterialTextView colCount4;

  @NonNull
  public final MaterialTextView colCount5;

  @NonNull
  public final MaterialTextView colCount6;

  @NonNull
  public final MaterialTextView colCount7;

  /**
   * cornerSlider and marginSlider are Material Slider views looked up like the rest; this class
   * sets no range or value on them.
   */
  @NonNull
  public final Slider cornerSlider;

  @NonNull
  public final LinearLayoutCompat folderTemplateBox;

  @NonNull
  public final MaterialTextView infoTitle;

  @NonNull
  public final LinearLayoutCompat infoType;

  @NonNull
  public final MaterialTextView infoTypeTitle;

  @NonNull
  public final MaterialTextView infoTypeValue;

  /**
   * The switch and the card named after it are separate views with separate ids, and both are
   * required.
   */
  @NonNull
  public final SwitchCompat isUseVerticalList;

  @NonNull
  public final MaterialCardView isUseVerticalListCard;

  @NonNull
  public final Slider marginSlider;

  @NonNull
  public final LinearLayoutCompat sdSizeBox;

  @NonNull
  public final MaterialCheckBox showCount;

  @NonNull
  public final MaterialCheckBox showLabel;

  @NonNull
  public final MaterialCheckBox showName;

  /**
   * Bound from the id show_sd, the only id here whose name differs from its field; a renamed
   * layout id has to match R.id.show_sd in bind, not the field name.
   */
  @NonNull
  public final MaterialCheckBox showSd;

  /**
   * The text-size views form four groups by the suffixes Count, Info, Name and SD, each with a
   * TextView, a Down button and an Up button, twelve fields in all.
   */
  @NonNull
  public final TextView textSizeCount;

  @NonNull
  public final AppCompatImageButton textSizeDownCount;

  @NonNull
  public final AppCompatImageButton textSizeDownInfo;

  @NonNull
  public final AppCompatImageButton textSizeDownName;

  @NonNull
  public final AppCompatImageButton textSizeDownSD;

  @NonNull
  public final TextView textSizeInfo;

  @NonNull
  public final TextView textSizeName;

  @NonNull
  public final TextView textSizeSD;

  @NonNull
  public final AppCompatImageButton textSizeUpCount;

  @NonNull
  public final AppCompatImageButton textSizeUpInfo;

  @NonNull
  public final AppCompatImageButton textSizeUpName;

  @NonNull
  public final AppCompatImageButton textSizeUpSD;

  /**
   * Looked up last in bind, so a missing arrow is reported only when every other child was found.
   */
  @NonNull
  public final AppCompatImageView typeForceArrow;

  /**
   * Private so that bind is the only way to create an instance; the argument order must match the
   * call in bind exactly, and since neighbouring parameters often share a type, such as colCount2
   * and colCount3, a swap would still compile but bind the wrong views.
   */
  private FragmentAppearanceFolderBinding(@NonNull ScrollView rootView,
      @NonNull MaterialCardView cardColumns, @NonNull MaterialCardView cardCorners,
      @NonNull MaterialCardView cardDistance, @NonNull MaterialCardView cardInfo,
      @NonNull MaterialCardView cardPreview, @NonNull MaterialCardView cardSizes,
      @NonNull MaterialTextView colCount2, @NonNull MaterialTextView colCount3,
      @NonNull MaterialTextView colCount4, @NonNull MaterialTextView colCount5,
      @NonNull MaterialTextView colCount6, @NonNull MaterialTextView colCount7,
      @NonNull Slider cornerSlider, @NonNull LinearLayoutCompat folderTemplateBox,
      @NonNull MaterialTextView infoTitle, @NonNull LinearLayoutCompat infoType,
      @NonNull MaterialTextView infoTypeTitle, @NonNull MaterialTextView infoTypeValue,
      @NonNull SwitchCompat isUseVerticalList, @NonNull MaterialCardView isUseVerticalListCard,
      @NonNull Slider marginSlider, @NonNull LinearLayoutCompat sdSizeBox,
      @NonNull MaterialCheckBox showCount, @NonNull MaterialCheckBox showLabel,
      @NonNull MaterialCheckBox showName, @NonNull MaterialCheckBox showSd,
      @NonNull TextView textSizeCount, @NonNull AppCompatImageButton textSizeDownCount,
      @NonNull AppCompatImageButton textSizeDownInfo, @NonNull AppCompatImageButton textSizeDownName,
      @NonNull AppCompatImageButton textSizeDownSD, @NonNull TextView textSizeInfo,
      @NonNull TextView textSizeName, @NonNull TextView textSizeSD,
      @NonNull AppCompatImageButton textSizeUpCount, @NonNull AppCompatImageButton textSizeUpInfo,
      @NonNull AppCompatImageButton textSizeUpName, @NonNull AppCompatImageButton textSizeUpSD,
      @NonNull AppCompatImageView typeForceArrow) {
    // Only stores references; no listener, text or value is set, so callers configure the views
    // after bind returns.
    this.rootView = rootView;
    this.cardColumns = cardColumns;
    this.cardCorners = cardCorners;
    this.cardDistance = cardDistance;
    this.cardInfo = cardInfo;
    this.cardPreview = cardPreview;
    this.cardSizes = cardSizes;
    this.colCount2 = colCount2;
    this.colCount3 = colCount3;
    this.colCount4 = colCount4;
    this.colCount5 = colCount5;
    this.colCount6 = colCount6;
    this.colCount7 = colCount7;
    this.cornerSlider = cornerSlider;
    this.folderTemplateBox = folderTemplateBox;
    this.infoTitle = infoTitle;
    this.infoType = infoType;
    this.infoTypeTitle = infoTypeTitle;
    this.infoTypeValue = infoTypeValue;
    this.isUseVerticalList = isUseVerticalList;
    this.isUseVerticalListCard = isUseVerticalListCard;
    this.marginSlider = marginSlider;
    this.sdSizeBox = sdSizeBox;
    this.showCount = showCount;
    this.showLabel = showLabel;
    this.showName = showName;
    this.showSd = showSd;
    this.textSizeCount = textSizeCount;
    this.textSizeDownCount = textSizeDownCount;
    this.textSizeDownInfo = textSizeDownInfo;
    this.textSizeDownName = textSizeDownName;
    this.textSizeDownSD = textSizeDownSD;
    this.textSizeInfo = textSizeInfo;
    this.textSizeName = textSizeName;
    this.textSizeSD = textSizeSD;
    this.textSizeUpCount = textSizeUpCount;
    this.textSizeUpInfo = textSizeUpInfo;
    this.textSizeUpName = textSizeUpName;
    this.textSizeUpSD = textSizeUpSD;
    this.typeForceArrow = typeForceArrow;
  }

  /**
   * Returns the root given to bind, typed as ScrollView rather than View so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentAppearanceFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root's layout params are built for that parent; when attachToParent is
   * true, parent must not be null, since it is dereferenced to add the view.
   */
  @NonNull
  public static FragmentAppearanceFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return the parent instead of
    // the layout root, and bind needs the ScrollView itself; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_appearance_folder, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws, the view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a root that is already inflated; the cast at the end requires it to be a ScrollView.
   */
  @NonNull
  public static FragmentAppearanceFolderBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the
    // throw below; id is set before every lookup, so on leaving the block it holds the id that
    // returned null.
    missingId: {
      id = R.id.cardColumns;
      // findChildViewById returns null when no view with this id is found; the cast applies to its
      // result, so a view of another class throws ClassCastException instead of reaching the null
      // check.
      MaterialCardView cardColumns = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardColumns == null) {
        break missingId;
      }

      id = R.id.cardCorners;
      MaterialCardView cardCorners = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardCorners == null) {
        break missingId;
      }

      id = R.id.cardDistance;
      MaterialCardView cardDistance = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDistance == null) {
        break missingId;
      }

      id = R.id.cardInfo;
      MaterialCardView cardInfo = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardInfo == null) {
        break missingId;
      }

      id = R.id.cardPreview;
      MaterialCardView cardPreview = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardPreview == null) {
        break missingId;
      }

      id = R.id.cardSizes;
      MaterialCardView cardSizes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardSizes == null) {
        break missingId;
      }

      id = R.id.colCount2;
      MaterialTextView colCount2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount2 == null) {
        break missingId;
      }

      id = R.id.colCount3;
      MaterialTextView colCount3 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount3 == null) {
        break missingId;
      }

      id = R.id.colCount4;
      MaterialTextView colCount4 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount4 == null) {
        break missingId;
      }

      id = R.id.colCount5;
      MaterialTextView colCount5 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount5 == null) {
        break missingId;
      }

      id = R.id.colCount6;
      MaterialTextView colCount6 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount6 == null) {
        break missingId;
      }

      id = R.id.colCount7;
      MaterialTextView colCount7 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount7 == null) {
        break missingId;
      }

      id = R.id.cornerSlider;
      Slider cornerSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (cornerSlider == null) {
        break missingId;
      }

      id = R.id.folderTemplateBox;
      LinearLayoutCompat folderTemplateBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (folderTemplateBox == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      MaterialTextView infoTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.infoType;
      LinearLayoutCompat infoType = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (infoType == null) {
        break missingId;
      }

      id = R.id.infoTypeTitle;
      MaterialTextView infoTypeTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTypeTitle == null) {
        break missingId;
      }

      id = R.id.infoTypeValue;
      MaterialTextView infoTypeValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (infoTypeValue == null) {
        break missingId;
      }

      id = R.id.isUseVerticalList;
      SwitchCompat isUseVerticalList = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (isUseVerticalList == null) {
        break missingId;
      }

      id = R.id.isUseVerticalListCard;
      MaterialCardView isUseVerticalListCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (isUseVerticalListCard == null) {
        break missingId;
      }

      id = R.id.marginSlider;
      Slider marginSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.sdSizeBox;
      LinearLayoutCompat sdSizeBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sdSizeBox == null) {
        break missingId;
      }

      id = R.id.showCount;
      MaterialCheckBox showCount = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showCount == null) {
        break missingId;
      }

      id = R.id.showLabel;
      MaterialCheckBox showLabel = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showLabel == null) {
        break missingId;
      }

      id = R.id.showName;
      MaterialCheckBox showName = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      // If this view is absent, id is R.id.show_sd when the block is left and the message ends
      // with id/show_sd, not with the field name.
      id = R.id.show_sd;
      MaterialCheckBox showSd = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showSd == null) {
        break missingId;
      }

      id = R.id.textSizeCount;
      TextView textSizeCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeCount == null) {
        break missingId;
      }

      id = R.id.textSizeDownCount;
      AppCompatImageButton textSizeDownCount = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownCount == null) {
        break missingId;
      }

      id = R.id.textSizeDownInfo;
      AppCompatImageButton textSizeDownInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownInfo == null) {
        break missingId;
      }

      id = R.id.textSizeDownName;
      AppCompatImageButton textSizeDownName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownName == null) {
        break missingId;
      }

      id = R.id.textSizeDownSD;
      AppCompatImageButton textSizeDownSD = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownSD == null) {
        break missingId;
      }

      id = R.id.textSizeInfo;
      TextView textSizeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeInfo == null) {
        break missingId;
      }

      id = R.id.textSizeName;
      TextView textSizeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeName == null) {
        break missingId;
      }

      id = R.id.textSizeSD;
      TextView textSizeSD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeSD == null) {
        break missingId;
      }

      id = R.id.textSizeUpCount;
      AppCompatImageButton textSizeUpCount = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpCount == null) {
        break missingId;
      }

      id = R.id.textSizeUpInfo;
      AppCompatImageButton textSizeUpInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpInfo == null) {
        break missingId;
      }

      id = R.id.textSizeUpName;
      AppCompatImageButton textSizeUpName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpName == null) {
        break missingId;
      }

      id = R.id.textSizeUpSD;
      AppCompatImageButton textSizeUpSD = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpSD == null) {
        break missingId;
      }

      id = R.id.typeForceArrow;
      AppCompatImageView typeForceArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeForceArrow == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeed; the root cast here is the final check, so a root
      // of another class fails only after every child was found.
      return new FragmentAppearanceFolderBinding((ScrollView) rootView, cardColumns, cardCorners,
          cardDistance, cardInfo, cardPreview, cardSizes, colCount2, colCount3, colCount4,
          colCount5, colCount6, colCount7, cornerSlider, folderTemplateBox, infoTitle, infoType,
          infoTypeTitle, infoTypeValue, isUseVerticalList, isUseVerticalListCard, marginSlider,
          sdSizeBox, showCount, showLabel, showName, showSd, textSizeCount, textSizeDownCount,
          textSizeDownInfo, textSizeDownName, textSizeDownSD, textSizeInfo, textSizeName,
          textSizeSD, textSizeUpCount, textSizeUpInfo, textSizeUpName, textSizeUpSD, typeForceArrow);
    }
    // getResourceName yields the full package:type/entry form, so when the first lookup fails, for
    // example, the message ends with id/cardColumns.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding;
    // nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
