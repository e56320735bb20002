/*
 * Gives typed access to every required view of the fragment_appearance_media layout, whose root is
 * a ScrollView. Either inflate overload inflates that layout and hands the root to bind. bind
 * looks up each child by id in a fixed order and wraps the three included sub-layouts (audio,
 * image, video) in their own binding classes. It then passes everything to the private
 * constructor, which stores the views in final fields. If any id has no matching view, bind throws
 * a NullPointerException naming the first missing id, so no instance ever holds a null field.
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
 * The constructor is private, so the only ways to get an instance are inflate and bind; every
 * field is final and set exactly once there.
 */
@SuppressWarnings("all")
public final class FragmentAppearanceMediaBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView; bind casts the passed root to ScrollView, so a layout whose
   * root is another view type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding rather than a View: bind finds the view with id audio and wraps it with
   * MediaAudioItemBinding.bind, so that sub-layout's views are reached through this object.
   */
  @NonNull
  public final MediaAudioItemBinding audio;

  /**
   * The seven colCount fields are looked up one by one; a layout lacking any single one of them
   * makes bind throw.
   */
  @NonNull
  public final MaterialTextView colCount1;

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
   * Declared as MaterialCheckBox, so bind's cast requires the view with this id to be that class
   * or a subclass of it.
   */
  @NonNull
  public final MaterialCheckBox enableChessboard;

  /**
   * A container typed LinearLayoutCompat; its children are not exposed through it, only the ids
   * this class looks up itself.
   */
  @NonNull
  public final LinearLayoutCompat folderTemplateBox;

  /**
   * framingArrow, framingTitle and framingValue below are separate lookups from the root, not read
   * through this card, so each must carry its own id.
   */
  @NonNull
  public final MaterialCardView framing;

  @NonNull
  public final AppCompatImageView framingArrow;

  @NonNull
  public final MaterialTextView framingTitle;

  @NonNull
  public final MaterialTextView framingValue;

  /**
   * Like audio, this is the binding of an included layout, built from the view with id image.
   */
  @NonNull
  public final MediaImageItemBinding image;

  @NonNull
  public final MaterialTextView infoTitle;

  @NonNull
  public final LinearLayoutCompat infoType;

  @NonNull
  public final MaterialTextView infoTypeTitle;

  @NonNull
  public final MaterialTextView infoTypeValue;

  /**
   * A Material Slider; its range and step come from the layout, not from this class.
   */
  @NonNull
  public final Slider marginSlider;

  /**
   * The switch and its surrounding card are two independent required ids; removing either from the
   * layout breaks bind.
   */
  @NonNull
  public final SwitchCompat saveAppearForGroup;

  @NonNull
  public final MaterialCardView saveAppearForGroupBox;

  @NonNull
  public final MaterialCheckBox showAudioName;

  /**
   * The layout id is show_geo while the field is showGeo; the field name follows the id, so
   * renaming the id in XML renames this field and every use of it.
   */
  @NonNull
  public final MaterialCheckBox showGeo;

  @NonNull
  public final MaterialCheckBox showImageName;

  @NonNull
  public final MaterialCheckBox showLabel;

  /**
   * Layout id show_sd; the same id-to-field naming as showGeo applies.
   */
  @NonNull
  public final MaterialCheckBox showSd;

  /**
   * Layout id show_tag.
   */
  @NonNull
  public final MaterialCheckBox showTag;

  /**
   * Unlike the neighbouring show fields this one is a MaterialTextView, not a checkbox.
   */
  @NonNull
  public final MaterialTextView showTitle;

  @NonNull
  public final MaterialCheckBox showVideoName;

  /**
   * The text-size views come in triples of one TextView plus a down and an up
   * AppCompatImageButton, for each of AudioName, Geo, ImageName, Info, SD, Tag and VideoName; that
   * makes seven of each kind.
   */
  @NonNull
  public final TextView textSizeAudioName;

  /**
   * All fourteen up and down buttons share one type, so the constructor cannot catch two of them
   * being swapped.
   */
  @NonNull
  public final AppCompatImageButton textSizeDownAudioName;

  @NonNull
  public final AppCompatImageButton textSizeDownGeo;

  @NonNull
  public final AppCompatImageButton textSizeDownImageName;

  @NonNull
  public final AppCompatImageButton textSizeDownInfo;

  @NonNull
  public final AppCompatImageButton textSizeDownSD;

  @NonNull
  public final AppCompatImageButton textSizeDownTag;

  @NonNull
  public final AppCompatImageButton textSizeDownVideoName;

  @NonNull
  public final TextView textSizeGeo;

  @NonNull
  public final TextView textSizeImageName;

  /**
   * Typed as plain TextView, so the layout may use TextView or any subclass under this id.
   */
  @NonNull
  public final TextView textSizeInfo;

  @NonNull
  public final TextView textSizeSD;

  @NonNull
  public final TextView textSizeTag;

  @NonNull
  public final AppCompatImageButton textSizeUpAudioName;

  @NonNull
  public final AppCompatImageButton textSizeUpGeo;

  @NonNull
  public final AppCompatImageButton textSizeUpImageName;

  @NonNull
  public final AppCompatImageButton textSizeUpInfo;

  @NonNull
  public final AppCompatImageButton textSizeUpSD;

  @NonNull
  public final AppCompatImageButton textSizeUpTag;

  @NonNull
  public final AppCompatImageButton textSizeUpVideoName;

  @NonNull
  public final TextView textSizeVideoName;

  /**
   * Typed AppCompatImageView, the same as framingArrow.
   */
  @NonNull
  public final AppCompatImageView typeForceArrow;

  /**
   * Binding of the included layout with id video, created last in bind.
   */
  @NonNull
  public final MediaVideoItemBinding video;

  /**
   * Takes one argument per field, in the same order as the fields. Many neighbouring parameters
   * share a type, so swapping two arguments in bind would still compile but wire the wrong views.
   * Only bind calls it, after checking every value for null.
   */
  private FragmentAppearanceMediaBinding(@NonNull ScrollView rootView,
      @NonNull MediaAudioItemBinding audio, @NonNull MaterialTextView colCount1,
      @NonNull MaterialTextView colCount2, @NonNull MaterialTextView colCount3,
      @NonNull MaterialTextView colCount4, @NonNull MaterialTextView colCount5,
      @NonNull MaterialTextView colCount6, @NonNull MaterialTextView colCount7,
      @NonNull MaterialCheckBox enableChessboard, @NonNull LinearLayoutCompat folderTemplateBox,
      @NonNull MaterialCardView framing, @NonNull AppCompatImageView framingArrow,
      @NonNull MaterialTextView framingTitle, @NonNull MaterialTextView framingValue,
      @NonNull MediaImageItemBinding image, @NonNull MaterialTextView infoTitle,
      @NonNull LinearLayoutCompat infoType, @NonNull MaterialTextView infoTypeTitle,
      @NonNull MaterialTextView infoTypeValue, @NonNull Slider marginSlider,
      @NonNull SwitchCompat saveAppearForGroup, @NonNull MaterialCardView saveAppearForGroupBox,
      @NonNull MaterialCheckBox showAudioName, @NonNull MaterialCheckBox showGeo,
      @NonNull MaterialCheckBox showImageName, @NonNull MaterialCheckBox showLabel,
      @NonNull MaterialCheckBox showSd, @NonNull MaterialCheckBox showTag,
      @NonNull MaterialTextView showTitle, @NonNull MaterialCheckBox showVideoName,
      @NonNull TextView textSizeAudioName, @NonNull AppCompatImageButton textSizeDownAudioName,
      @NonNull AppCompatImageButton textSizeDownGeo,
      @NonNull AppCompatImageButton textSizeDownImageName,
      @NonNull AppCompatImageButton textSizeDownInfo, @NonNull AppCompatImageButton textSizeDownSD,
      @NonNull AppCompatImageButton textSizeDownTag,
      @NonNull AppCompatImageButton textSizeDownVideoName, @NonNull TextView textSizeGeo,
      @NonNull TextView textSizeImageName, @NonNull TextView textSizeInfo,
      @NonNull TextView textSizeSD, @NonNull TextView textSizeTag,
      @NonNull AppCompatImageButton textSizeUpAudioName,
      @NonNull AppCompatImageButton textSizeUpGeo, @NonNull AppCompatImageButton textSizeUpImageName,
      @NonNull AppCompatImageButton textSizeUpInfo, @NonNull AppCompatImageButton textSizeUpSD,
      @NonNull AppCompatImageButton textSizeUpTag, @NonNull AppCompatImageButton textSizeUpVideoName,
      @NonNull TextView textSizeVideoName, @NonNull AppCompatImageView typeForceArrow,
      @NonNull MediaVideoItemBinding video) {
    // The root is stored like the other views but exposed only through getRoot.
    this.rootView = rootView;
    this.audio = audio;
    this.colCount1 = colCount1;
    this.colCount2 = colCount2;
    this.colCount3 = colCount3;
    this.colCount4 = colCount4;
    this.colCount5 = colCount5;
    this.colCount6 = colCount6;
    this.colCount7 = colCount7;
    this.enableChessboard = enableChessboard;
    this.folderTemplateBox = folderTemplateBox;
    this.framing = framing;
    this.framingArrow = framingArrow;
    this.framingTitle = framingTitle;
    this.framingValue = framingValue;
    this.image = image;
    this.infoTitle = infoTitle;
    this.infoType = infoType;
    this.infoTypeTitle = infoTypeTitle;
    this.infoTypeValue = infoTypeValue;
    this.marginSlider = marginSlider;
    this.saveAppearForGroup = saveAppearForGroup;
    this.saveAppearForGroupBox = saveAppearForGroupBox;
    this.showAudioName = showAudioName;
    this.showGeo = showGeo;
    this.showImageName = showImageName;
    this.showLabel = showLabel;
    this.showSd = showSd;
    this.showTag = showTag;
    this.showTitle = showTitle;
    this.showVideoName = showVideoName;
    this.textSizeAudioName = textSizeAudioName;
    this.textSizeDownAudioName = textSizeDownAudioName;
    this.textSizeDownGeo = textSizeDownGeo;
    this.textSizeDownImageName = textSizeDownImageName;
    this.textSizeDownInfo = textSizeDownInfo;
    this.textSizeDownSD = textSizeDownSD;
    this.textSizeDownTag = textSizeDownTag;
    this.textSizeDownVideoName = textSizeDownVideoName;
    this.textSizeGeo = textSizeGeo;
    this.textSizeImageName = textSizeImageName;
    this.textSizeInfo = textSizeInfo;
    this.textSizeSD = textSizeSD;
    this.textSizeTag = textSizeTag;
    this.textSizeUpAudioName = textSizeUpAudioName;
    this.textSizeUpGeo = textSizeUpGeo;
    this.textSizeUpImageName = textSizeUpImageName;
    this.textSizeUpInfo = textSizeUpInfo;
    this.textSizeUpSD = textSizeUpSD;
    this.textSizeUpTag = textSizeUpTag;
    this.textSizeUpVideoName = textSizeUpVideoName;
    this.textSizeVideoName = textSizeVideoName;
    this.typeForceArrow = typeForceArrow;
    this.video = video;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no parent-derived layout params. The
   * caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentAppearanceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static FragmentAppearanceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root rather than the
    // parent. With true it would return parent, and bind would search and cast the wrong view. The
    // parent is still passed so the root's layout params can be built for it.
    View root = inflater.inflate(R.layout.fragment_appearance_media, parent, false);
    // Attaching happens here by hand, before binding, so a caller asking to attach gets the root
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding starts from the inflated root, never from parent.
    return bind(root);
  }

  /**
   * Checks ids in declaration order and stops at the first one that is missing. For example, if
   * show_sd is absent, all earlier ids are found, the lookup for show_sd returns null, and control
   * jumps to the throw with id still set to show_sd.
   */
  @NonNull
  public static FragmentAppearanceMediaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path after it can still read which id was
    // being looked up.
    int id;
    // A labelled block: each break skips the return and lands on the throw. The block ends with a
    // return, so control reaches the code after it only by a break.
    missingId: {
      id = R.id.audio;
      // Found as a plain View because it is the root of an included layout; its type is settled by
      // MediaAudioItemBinding, not here.
      View audio = ViewBindings.findChildViewById(rootView, id);
      if (audio == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining ids are
      // checked.
      MediaAudioItemBinding binding_audio = MediaAudioItemBinding.bind(audio);

      id = R.id.colCount1;
      // The cast runs before the null check. A view of the wrong class under this id throws
      // ClassCastException here; only an absent view reaches the missing-id path.
      MaterialTextView colCount1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (colCount1 == null) {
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

      id = R.id.enableChessboard;
      MaterialCheckBox enableChessboard = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (enableChessboard == null) {
        break missingId;
      }

      id = R.id.folderTemplateBox;
      LinearLayoutCompat folderTemplateBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (folderTemplateBox == null) {
        break missingId;
      }

      id = R.id.framing;
      MaterialCardView framing = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (framing == null) {
        break missingId;
      }

      id = R.id.framingArrow;
      AppCompatImageView framingArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (framingArrow == null) {
        break missingId;
      }

      id = R.id.framingTitle;
      MaterialTextView framingTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (framingTitle == null) {
        break missingId;
      }

      id = R.id.framingValue;
      MaterialTextView framingValue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (framingValue == null) {
        break missingId;
      }

      id = R.id.image;
      // Same pattern as audio: look up the include's root as a View, then wrap it.
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      MediaImageItemBinding binding_image = MediaImageItemBinding.bind(image);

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

      id = R.id.marginSlider;
      // Cast to the Material Slider class; a framework SeekBar under this id would fail the cast.
      Slider marginSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
      if (marginSlider == null) {
        break missingId;
      }

      id = R.id.saveAppearForGroup;
      SwitchCompat saveAppearForGroup = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (saveAppearForGroup == null) {
        break missingId;
      }

      id = R.id.saveAppearForGroupBox;
      MaterialCardView saveAppearForGroupBox = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (saveAppearForGroupBox == null) {
        break missingId;
      }

      id = R.id.showAudioName;
      MaterialCheckBox showAudioName = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showAudioName == null) {
        break missingId;
      }

      // The lookup uses the layout id show_geo, while the local and field keep the camel-case
      // name.
      id = R.id.show_geo;
      MaterialCheckBox showGeo = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showGeo == null) {
        break missingId;
      }

      id = R.id.showImageName;
      MaterialCheckBox showImageName = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showImageName == null) {
        break missingId;
      }

      id = R.id.showLabel;
      MaterialCheckBox showLabel = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showLabel == null) {
        break missingId;
      }

      // Layout id show_sd, stored as showSd.
      id = R.id.show_sd;
      MaterialCheckBox showSd = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showSd == null) {
        break missingId;
      }

      // Layout id show_tag, stored as showTag.
      id = R.id.show_tag;
      MaterialCheckBox showTag = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showTag == null) {
        break missingId;
      }

      id = R.id.showTitle;
      MaterialTextView showTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.showVideoName;
      MaterialCheckBox showVideoName = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (showVideoName == null) {
        break missingId;
      }

      id = R.id.textSizeAudioName;
      // Cast to TextView, so any TextView subclass in the layout passes.
      TextView textSizeAudioName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeAudioName == null) {
        break missingId;
      }

      id = R.id.textSizeDownAudioName;
      // Each text-size button has its own id and lookup; missing one makes the whole bind fail
      // even when its partner buttons exist.
      AppCompatImageButton textSizeDownAudioName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownAudioName == null) {
        break missingId;
      }

      id = R.id.textSizeDownGeo;
      AppCompatImageButton textSizeDownGeo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownGeo == null) {
        break missingId;
      }

      id = R.id.textSizeDownImageName;
      AppCompatImageButton textSizeDownImageName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownImageName == null) {
        break missingId;
      }

      id = R.id.textSizeDownInfo;
      AppCompatImageButton textSizeDownInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownInfo == null) {
        break missingId;
      }

      id = R.id.textSizeDownSD;
      AppCompatImageButton textSizeDownSD = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownSD == null) {
        break missingId;
      }

      id = R.id.textSizeDownTag;
      AppCompatImageButton textSizeDownTag = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownTag == null) {
        break missingId;
      }

      id = R.id.textSizeDownVideoName;
      AppCompatImageButton textSizeDownVideoName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeDownVideoName == null) {
        break missingId;
      }

      id = R.id.textSizeGeo;
      TextView textSizeGeo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeGeo == null) {
        break missingId;
      }

      id = R.id.textSizeImageName;
      TextView textSizeImageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeImageName == null) {
        break missingId;
      }

      id = R.id.textSizeInfo;
      TextView textSizeInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeInfo == null) {
        break missingId;
      }

      id = R.id.textSizeSD;
      TextView textSizeSD = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeSD == null) {
        break missingId;
      }

      id = R.id.textSizeTag;
      TextView textSizeTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeTag == null) {
        break missingId;
      }

      id = R.id.textSizeUpAudioName;
      AppCompatImageButton textSizeUpAudioName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpAudioName == null) {
        break missingId;
      }

      id = R.id.textSizeUpGeo;
      AppCompatImageButton textSizeUpGeo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpGeo == null) {
        break missingId;
      }

      id = R.id.textSizeUpImageName;
      AppCompatImageButton textSizeUpImageName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpImageName == null) {
        break missingId;
      }

      id = R.id.textSizeUpInfo;
      AppCompatImageButton textSizeUpInfo = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpInfo == null) {
        break missingId;
      }

      id = R.id.textSizeUpSD;
      AppCompatImageButton textSizeUpSD = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpSD == null) {
        break missingId;
      }

      id = R.id.textSizeUpTag;
      AppCompatImageButton textSizeUpTag = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpTag == null) {
        break missingId;
      }

      id = R.id.textSizeUpVideoName;
      AppCompatImageButton textSizeUpVideoName = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
      if (textSizeUpVideoName == null) {
        break missingId;
      }

      id = R.id.textSizeVideoName;
      TextView textSizeVideoName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSizeVideoName == null) {
        break missingId;
      }

      id = R.id.typeForceArrow;
      // Last plain-view lookup before the video include.
      AppCompatImageView typeForceArrow = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (typeForceArrow == null) {
        break missingId;
      }

      id = R.id.video;
      // The video include is found last, so an earlier missing id is reported first even when this
      // one is missing too.
      View video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }
      // Wrapped only after every other view has been found, right before construction.
      MediaVideoItemBinding binding_video = MediaVideoItemBinding.bind(video);

      // Reached only when every lookup succeeded. rootView is cast to ScrollView here, and the
      // arguments must follow the constructor's parameter order exactly.
      return new FragmentAppearanceMediaBinding((ScrollView) rootView, binding_audio, colCount1,
          colCount2, colCount3, colCount4, colCount5, colCount6, colCount7, enableChessboard,
          folderTemplateBox, framing, framingArrow, framingTitle, framingValue, binding_image,
          infoTitle, infoType, infoTypeTitle, infoTypeValue, marginSlider, saveAppearForGroup,
          saveAppearForGroupBox, showAudioName, showGeo, showImageName, showLabel, showSd, showTag,
          showTitle, showVideoName, textSizeAudioName, textSizeDownAudioName, textSizeDownGeo,
          textSizeDownImageName, textSizeDownInfo, textSizeDownSD, textSizeDownTag,
          textSizeDownVideoName, textSizeGeo, textSizeImageName, textSizeInfo, textSizeSD,
          textSizeTag, textSizeUpAudioName, textSizeUpGeo, textSizeUpImageName, textSizeUpInfo,
          textSizeUpSD, textSizeUpTag, textSizeUpVideoName, textSizeVideoName, typeForceArrow,
          binding_video);
    }
    // Reached only through a break. getResourceName returns the fully qualified name of the id
    // that failed, of the form package:id/marginSlider when the slider is missing. That makes the
    // message point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message names the missing id; callers see it from
    // bind or from either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
