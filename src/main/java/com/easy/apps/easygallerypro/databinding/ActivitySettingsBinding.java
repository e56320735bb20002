/*
 * Builds typed references to the views of the settings screen's layout
 * (R.layout.activity_settings). Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up every required descendant by id, wraps three included sub-layouts in their
 * own binding classes, and hands all results to the private constructor. The resulting object
 * keeps final references that stay valid as long as that view tree exists. A required view that
 * cannot be found stops binding with a NullPointerException naming the first absent id, so callers
 * must obtain an instance through inflate or bind before touching any field.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.easy.apps.easygallerypro.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per bound view, 57 in all plus the root. Instances come only from
 * bind, because the constructor is private. Implementing ViewBinding lets generic code reach the
 * root through getRoot without knowing this class.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Top of the view tree, exposed only through getRoot. Its ConstraintLayout type rests on the
   * cast in bind, so a layout whose top element is another class fails there with
   * ClassCastException rather than with the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital first letter of its id R.id.ConflictStrategyArrow, unlike the
   * other fields, which start in lower case.
   */
  @NonNull
  public final AppCompatImageView ConflictStrategyArrow;

  @NonNull
  public final AppCompatImageView checkOldIcon;

  @NonNull
  public final AppCompatImageView checkOriginalIcon;

  @NonNull
  public final MaterialTextView clearCache;

  @NonNull
  public final AppCompatTextView exportBtn;

  @NonNull
  public final AppCompatTextView importBtn;

  /**
   * This field opens a run of 21 SwitchCompat fields, each found by the id of the same spelling.
   * This object only holds the widgets: checked state lives in each switch and is read and set
   * through the SwitchCompat API by whoever uses the binding.
   */
  @NonNull
  public final SwitchCompat isAlwaysOverwriteOriginal;

  @NonNull
  public final SwitchCompat isAutoHideInterface;

  @NonNull
  public final SwitchCompat isAutoplayAudio;

  @NonNull
  public final SwitchCompat isAutoplayVideo;

  @NonNull
  public final SwitchCompat isClearSelection;

  @NonNull
  public final SwitchCompat isClearSelectionAfterRename;

  /**
   * The only field whose name differs from its id: bind finds it under
   * R.id.is_delete_without_confirm, so a search by field name will not find the id in layout or
   * resource code.
   */
  @NonNull
  public final SwitchCompat isDeleteWithoutConfirm;

  @NonNull
  public final SwitchCompat isDisablePagerGesture;

  @NonNull
  public final SwitchCompat isFitSmallImage;

  @NonNull
  public final SwitchCompat isFullBrightness;

  @NonNull
  public final SwitchCompat isMixType;

  @NonNull
  public final SwitchCompat isMoveToTrash;

  @NonNull
  public final SwitchCompat isRememberMediaLastPosition;

  @NonNull
  public final SwitchCompat isRememberType;

  @NonNull
  public final SwitchCompat isSaveBrightness;

  @NonNull
  public final SwitchCompat isShowDeleteBtn;

  @NonNull
  public final SwitchCompat isShowMediaPanel;

  @NonNull
  public final SwitchCompat isShownFirst;

  @NonNull
  public final SwitchCompat isShownLast;

  @NonNull
  public final SwitchCompat isShownTrashInFolders;

  @NonNull
  public final SwitchCompat isUseEmbeddedPlayer;

  /**
   * lang, langSelected and langTitle are looked up separately from the same root. bind checks that
   * each exists somewhere below the root, not that one is nested inside another.
   */
  @NonNull
  public final LinearLayoutCompat lang;

  @NonNull
  public final MaterialTextView langSelected;

  @NonNull
  public final MaterialTextView langTitle;

  @NonNull
  public final LinearLayoutCompat launchPage;

  @NonNull
  public final AppCompatImageView launchPageArrow;

  @NonNull
  public final MaterialTextView launchPageTitle;

  @NonNull
  public final LinearLayoutCompat oldIcon;

  @NonNull
  public final LinearLayoutCompat orientation;

  @NonNull
  public final LinearLayoutCompat orientationImage;

  @NonNull
  public final MaterialTextView orientationValue;

  @NonNull
  public final MaterialTextView orientationValueImage;

  @NonNull
  public final LinearLayoutCompat originalIcon;

  @NonNull
  public final LinearLayoutCompat selectConflictStrategy;

  @NonNull
  public final MaterialTextView selectConflictStrategyTitle;

  @NonNull
  public final MaterialTextView selectConflictStrategyValues;

  @NonNull
  public final MaterialTextView selectTypesForceTitle;

  @NonNull
  public final MaterialTextView selectTypesForceValues;

  @NonNull
  public final LinearLayoutCompat selectTypesForced;

  @NonNull
  public final MaterialTextView selectedLaunchPage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatImageView typeForceArrow;

  /**
   * Unlike the other fields, this and the next two hold binding objects for included layouts
   * rather than views. Children of those layouts are reached through the nested object's own
   * fields, and the nested object's root is the view found under R.id.types1VarLayout.
   */
  @NonNull
  public final LayoutTypesBinding types1VarLayout;

  @NonNull
  public final LayoutTypes2Binding types2VarLayout;

  @NonNull
  public final LayoutTypes3SettingItemBinding types3VarLayout;

  /**
   * typesVar1 through typesVar3 each pair a LinearLayoutCompat with an AppCompatImageView field
   * named with a Check suffix. All six are found independently of each other and of the three
   * included layouts above.
   */
  @NonNull
  public final LinearLayoutCompat typesVar1;

  @NonNull
  public final AppCompatImageView typesVar1Check;

  @NonNull
  public final LinearLayoutCompat typesVar2;

  @NonNull
  public final AppCompatImageView typesVar2Check;

  @NonNull
  public final LinearLayoutCompat typesVar3;

  @NonNull
  public final AppCompatImageView typesVar3Check;

  /**
   * Takes all 58 references by position and is reached only from bind. Many parameters share a
   * type, for example 21 SwitchCompat in a row, so swapping two same-typed arguments at the call
   * site still compiles but wires a field to the wrong widget.
   */
  private ActivitySettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ConflictStrategyArrow, @NonNull AppCompatImageView checkOldIcon,
      @NonNull AppCompatImageView checkOriginalIcon, @NonNull MaterialTextView clearCache,
      @NonNull AppCompatTextView exportBtn, @NonNull AppCompatTextView importBtn,
      @NonNull SwitchCompat isAlwaysOverwriteOriginal, @NonNull SwitchCompat isAutoHideInterface,
      @NonNull SwitchCompat isAutoplayAudio, @NonNull SwitchCompat isAutoplayVideo,
      @NonNull SwitchCompat isClearSelection,
      @NonNull SwitchCompat isClearSelectionAfterRename,
      @NonNull SwitchCompat isDeleteWithoutConfirm,
      @NonNull SwitchCompat isDisablePagerGesture, @NonNull SwitchCompat isFitSmallImage,
      @NonNull SwitchCompat isFullBrightness, @NonNull SwitchCompat isMixType,
      @NonNull SwitchCompat isMoveToTrash, @NonNull SwitchCompat isRememberMediaLastPosition,
      @NonNull SwitchCompat isRememberType, @NonNull SwitchCompat isSaveBrightness,
      @NonNull SwitchCompat isShowDeleteBtn, @NonNull SwitchCompat isShowMediaPanel,
      @NonNull SwitchCompat isShownFirst, @NonNull SwitchCompat isShownLast,
      @NonNull SwitchCompat isShownTrashInFolders, @NonNull SwitchCompat isUseEmbeddedPlayer,
      @NonNull LinearLayoutCompat lang, @NonNull MaterialTextView langSelected,
      @NonNull MaterialTextView langTitle, @NonNull LinearLayoutCompat launchPage,
      @NonNull AppCompatImageView launchPageArrow, @NonNull MaterialTextView launchPageTitle,
      @NonNull LinearLayoutCompat oldIcon, @NonNull LinearLayoutCompat orientation,
      @NonNull LinearLayoutCompat orientationImage, @NonNull MaterialTextView orientationValue,
      @NonNull MaterialTextView orientationValueImage,
      @NonNull LinearLayoutCompat originalIcon,
      @NonNull LinearLayoutCompat selectConflictStrategy,
      @NonNull MaterialTextView selectConflictStrategyTitle,
      @NonNull MaterialTextView selectConflictStrategyValues,
      @NonNull MaterialTextView selectTypesForceTitle,
      @NonNull MaterialTextView selectTypesForceValues,
      @NonNull LinearLayoutCompat selectTypesForced,
      @NonNull MaterialTextView selectedLaunchPage, @NonNull Toolbar toolbar,
      @NonNull AppCompatImageView typeForceArrow, @NonNull LayoutTypesBinding types1VarLayout,
      @NonNull LayoutTypes2Binding types2VarLayout,
      @NonNull LayoutTypes3SettingItemBinding types3VarLayout,
      @NonNull LinearLayoutCompat typesVar1, @NonNull AppCompatImageView typesVar1Check,
      @NonNull LinearLayoutCompat typesVar2, @NonNull AppCompatImageView typesVar2Check,
      @NonNull LinearLayoutCompat typesVar3, @NonNull AppCompatImageView typesVar3Check) {
    // No null checks here: the @NonNull annotations are not enforced at run time, and non-null
    // values rest entirely on the checks bind makes before calling.
    this.rootView = rootView;
    this.ConflictStrategyArrow = ConflictStrategyArrow;
    this.checkOldIcon = checkOldIcon;
    this.checkOriginalIcon = checkOriginalIcon;
    this.clearCache = clearCache;
    this.exportBtn = exportBtn;
    this.importBtn = importBtn;
    this.isAlwaysOverwriteOriginal = isAlwaysOverwriteOriginal;
    this.isAutoHideInterface = isAutoHideInterface;
    this.isAutoplayAudio = isAutoplayAudio;
    this.isAutoplayVideo = isAutoplayVideo;
    this.isClearSelection = isClearSelection;
    this.isClearSelectionAfterRename = isClearSelectionAfterRename;
    this.isDeleteWithoutConfirm = isDeleteWithoutConfirm;
    this.isDisablePagerGesture = isDisablePagerGesture;
    this.isFitSmallImage = isFitSmallImage;
    this.isFullBrightness = isFullBrightness;
    this.isMixType = isMixType;
    this.isMoveToTrash = isMoveToTrash;
    this.isRememberMediaLastPosition = isRememberMediaLastPosition;
    this.isRememberType = isRememberType;
    this.isSaveBrightness = isSaveBrightness;
    this.isShowDeleteBtn = isShowDeleteBtn;
    this.isShowMediaPanel = isShowMediaPanel;
    this.isShownFirst = isShownFirst;
    this.isShownLast = isShownLast;
    this.isShownTrashInFolders = isShownTrashInFolders;
    this.isUseEmbeddedPlayer = isUseEmbeddedPlayer;
    this.lang = lang;
    this.langSelected = langSelected;
    this.langTitle = langTitle;
    this.launchPage = launchPage;
    this.launchPageArrow = launchPageArrow;
    this.launchPageTitle = launchPageTitle;
    this.oldIcon = oldIcon;
    this.orientation = orientation;
    this.orientationImage = orientationImage;
    this.orientationValue = orientationValue;
    this.orientationValueImage = orientationValueImage;
    this.originalIcon = originalIcon;
    this.selectConflictStrategy = selectConflictStrategy;
    this.selectConflictStrategyTitle = selectConflictStrategyTitle;
    this.selectConflictStrategyValues = selectConflictStrategyValues;
    this.selectTypesForceTitle = selectTypesForceTitle;
    this.selectTypesForceValues = selectTypesForceValues;
    this.selectTypesForced = selectTypesForced;
    this.selectedLaunchPage = selectedLaunchPage;
    this.toolbar = toolbar;
    this.typeForceArrow = typeForceArrow;
    this.types1VarLayout = types1VarLayout;
    this.types2VarLayout = types2VarLayout;
    this.types3VarLayout = types3VarLayout;
    this.typesVar1 = typesVar1;
    this.typesVar1Check = typesVar1Check;
    this.typesVar2 = typesVar2;
    this.typesVar2Check = typesVar2Check;
    this.typesVar3 = typesVar3;
    this.typesVar3Check = typesVar3Check;
  }

  /**
   * The covariant return type ConstraintLayout lets callers use layout-specific methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container from which to build LayoutParams for the root
   * element, so the root's layout attributes are not applied until the view is attached somewhere
   * that assigns params.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams for the root can be built from it;
    // attachToRoot is always false here. With true, inflate would return the parent instead of the
    // new root, and bind would then search, and try to cast, the wrong view.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view. When
    // attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs only after any attach step, so a lookup failure in bind can leave the new view
    // already added to the parent.
    return bind(root);
  }

  /**
   * Also works on a view tree inflated elsewhere, as long as rootView is the top of that tree and
   * is a ConstraintLayout. It makes 57 lookups in the listed order on every call, so callers keep
   * the returned object instead of calling bind again.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this labeled block jumps past the return to the error code below,
    // so that code runs only when a lookup came back null. Example: if the layout lacked both
    // clearCache and toolbar, the first three lookups succeed, the fourth sets id to
    // R.id.clearCache and breaks, toolbar is never searched, and the message names clearCache
    // alone.
    missingId: {
      id = R.id.ConflictStrategyArrow;
      // findChildViewById returns null when no descendant of rootView has the id. Its result type
      // is inferred from the variable, so a view that exists but has another class fails here with
      // ClassCastException, not through the missing-view path.
      AppCompatImageView ConflictStrategyArrow = ViewBindings.findChildViewById(rootView, id);
      if (ConflictStrategyArrow == null) {
        break missingId;
      }

      id = R.id.checkOldIcon;
      AppCompatImageView checkOldIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOldIcon == null) {
        break missingId;
      }

      id = R.id.checkOriginalIcon;
      AppCompatImageView checkOriginalIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkOriginalIcon == null) {
        break missingId;
      }

      id = R.id.clearCache;
      MaterialTextView clearCache = ViewBindings.findChildViewById(rootView, id);
      if (clearCache == null) {
        break missingId;
      }

      id = R.id.exportBtn;
      AppCompatTextView exportBtn = ViewBindings.findChildViewById(rootView, id);
      if (exportBtn == null) {
        break missingId;
      }

      id = R.id.importBtn;
      AppCompatTextView importBtn = ViewBindings.findChildViewById(rootView, id);
      if (importBtn == null) {
        break missingId;
      }

      id = R.id.isAlwaysOverwriteOriginal;
      SwitchCompat isAlwaysOverwriteOriginal = ViewBindings.findChildViewById(rootView, id);
      if (isAlwaysOverwriteOriginal == null) {
        break missingId;
      }

      id = R.id.isAutoHideInterface;
      SwitchCompat isAutoHideInterface = ViewBindings.findChildViewById(rootView, id);
      if (isAutoHideInterface == null) {
        break missingId;
      }

      id = R.id.isAutoplayAudio;
      SwitchCompat isAutoplayAudio = ViewBindings.findChildViewById(rootView, id);
      if (isAutoplayAudio == null) {
        break missingId;
      }

      id = R.id.isAutoplayVideo;
      SwitchCompat isAutoplayVideo = ViewBindings.findChildViewById(rootView, id);
      if (isAutoplayVideo == null) {
        break missingId;
      }

      id = R.id.isClearSelection;
      SwitchCompat isClearSelection = ViewBindings.findChildViewById(rootView, id);
      if (isClearSelection == null) {
        break missingId;
      }

      id = R.id.isClearSelectionAfterRename;
      SwitchCompat isClearSelectionAfterRename = ViewBindings.findChildViewById(rootView, id);
      if (isClearSelectionAfterRename == null) {
        break missingId;
      }

      // Snake-case id, the single exception to the id-equals-field-name pattern in this method.
      id = R.id.is_delete_without_confirm;
      SwitchCompat isDeleteWithoutConfirm = ViewBindings.findChildViewById(rootView, id);
      if (isDeleteWithoutConfirm == null) {
        break missingId;
      }

      id = R.id.isDisablePagerGesture;
      SwitchCompat isDisablePagerGesture = ViewBindings.findChildViewById(rootView, id);
      if (isDisablePagerGesture == null) {
        break missingId;
      }

      id = R.id.isFitSmallImage;
      SwitchCompat isFitSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (isFitSmallImage == null) {
        break missingId;
      }

      id = R.id.isFullBrightness;
      SwitchCompat isFullBrightness = ViewBindings.findChildViewById(rootView, id);
      if (isFullBrightness == null) {
        break missingId;
      }

      id = R.id.isMixType;
      SwitchCompat isMixType = ViewBindings.findChildViewById(rootView, id);
      if (isMixType == null) {
        break missingId;
      }

      id = R.id.isMoveToTrash;
      SwitchCompat isMoveToTrash = ViewBindings.findChildViewById(rootView, id);
      if (isMoveToTrash == null) {
        break missingId;
      }

      id = R.id.isRememberMediaLastPosition;
      SwitchCompat isRememberMediaLastPosition = ViewBindings.findChildViewById(rootView, id);
      if (isRememberMediaLastPosition == null) {
        break missingId;
      }

      id = R.id.isRememberType;
      SwitchCompat isRememberType = ViewBindings.findChildViewById(rootView, id);
      if (isRememberType == null) {
        break missingId;
      }

      id = R.id.isSaveBrightness;
      SwitchCompat isSaveBrightness = ViewBindings.findChildViewById(rootView, id);
      if (isSaveBrightness == null) {
        break missingId;
      }

      id = R.id.isShowDeleteBtn;
      SwitchCompat isShowDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (isShowDeleteBtn == null) {
        break missingId;
      }

      id = R.id.isShowMediaPanel;
      SwitchCompat isShowMediaPanel = ViewBindings.findChildViewById(rootView, id);
      if (isShowMediaPanel == null) {
        break missingId;
      }

      id = R.id.isShownFirst;
      SwitchCompat isShownFirst = ViewBindings.findChildViewById(rootView, id);
      if (isShownFirst == null) {
        break missingId;
      }

      id = R.id.isShownLast;
      SwitchCompat isShownLast = ViewBindings.findChildViewById(rootView, id);
      if (isShownLast == null) {
        break missingId;
      }

      id = R.id.isShownTrashInFolders;
      SwitchCompat isShownTrashInFolders = ViewBindings.findChildViewById(rootView, id);
      if (isShownTrashInFolders == null) {
        break missingId;
      }

      id = R.id.isUseEmbeddedPlayer;
      SwitchCompat isUseEmbeddedPlayer = ViewBindings.findChildViewById(rootView, id);
      if (isUseEmbeddedPlayer == null) {
        break missingId;
      }

      id = R.id.lang;
      LinearLayoutCompat lang = ViewBindings.findChildViewById(rootView, id);
      if (lang == null) {
        break missingId;
      }

      id = R.id.langSelected;
      MaterialTextView langSelected = ViewBindings.findChildViewById(rootView, id);
      if (langSelected == null) {
        break missingId;
      }

      id = R.id.langTitle;
      MaterialTextView langTitle = ViewBindings.findChildViewById(rootView, id);
      if (langTitle == null) {
        break missingId;
      }

      id = R.id.launchPage;
      LinearLayoutCompat launchPage = ViewBindings.findChildViewById(rootView, id);
      if (launchPage == null) {
        break missingId;
      }

      id = R.id.launchPageArrow;
      AppCompatImageView launchPageArrow = ViewBindings.findChildViewById(rootView, id);
      if (launchPageArrow == null) {
        break missingId;
      }

      id = R.id.launchPageTitle;
      MaterialTextView launchPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (launchPageTitle == null) {
        break missingId;
      }

      id = R.id.oldIcon;
      LinearLayoutCompat oldIcon = ViewBindings.findChildViewById(rootView, id);
      if (oldIcon == null) {
        break missingId;
      }

      id = R.id.orientation;
      LinearLayoutCompat orientation = ViewBindings.findChildViewById(rootView, id);
      if (orientation == null) {
        break missingId;
      }

      id = R.id.orientationImage;
      LinearLayoutCompat orientationImage = ViewBindings.findChildViewById(rootView, id);
      if (orientationImage == null) {
        break missingId;
      }

      id = R.id.orientationValue;
      MaterialTextView orientationValue = ViewBindings.findChildViewById(rootView, id);
      if (orientationValue == null) {
        break missingId;
      }

      id = R.id.orientationValueImage;
      MaterialTextView orientationValueImage = ViewBindings.findChildViewById(rootView, id);
      if (orientationValueImage == null) {
        break missingId;
      }

      id = R.id.originalIcon;
      LinearLayoutCompat originalIcon = ViewBindings.findChildViewById(rootView, id);
      if (originalIcon == null) {
        break missingId;
      }

      id = R.id.selectConflictStrategy;
      LinearLayoutCompat selectConflictStrategy = ViewBindings.findChildViewById(rootView, id);
      if (selectConflictStrategy == null) {
        break missingId;
      }

      id = R.id.selectConflictStrategyTitle;
      MaterialTextView selectConflictStrategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectConflictStrategyTitle == null) {
        break missingId;
      }

      id = R.id.selectConflictStrategyValues;
      MaterialTextView selectConflictStrategyValues = ViewBindings.findChildViewById(rootView, id);
      if (selectConflictStrategyValues == null) {
        break missingId;
      }

      id = R.id.selectTypesForceTitle;
      MaterialTextView selectTypesForceTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTypesForceTitle == null) {
        break missingId;
      }

      id = R.id.selectTypesForceValues;
      MaterialTextView selectTypesForceValues = ViewBindings.findChildViewById(rootView, id);
      if (selectTypesForceValues == null) {
        break missingId;
      }

      id = R.id.selectTypesForced;
      LinearLayoutCompat selectTypesForced = ViewBindings.findChildViewById(rootView, id);
      if (selectTypesForced == null) {
        break missingId;
      }

      id = R.id.selectedLaunchPage;
      MaterialTextView selectedLaunchPage = ViewBindings.findChildViewById(rootView, id);
      if (selectedLaunchPage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typeForceArrow;
      AppCompatImageView typeForceArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeForceArrow == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View because only its own binding class knows
      // its widget types. It is then passed straight to that class's bind.
      id = R.id.types1VarLayout;
      View types1VarLayout = ViewBindings.findChildViewById(rootView, id);
      if (types1VarLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups below. Nothing here catches
      // what it throws, so any failure inside it propagates unchanged instead of producing this
      // method's missing-view message.
      LayoutTypesBinding binding_types1VarLayout = LayoutTypesBinding.bind(types1VarLayout);

      id = R.id.types2VarLayout;
      View types2VarLayout = ViewBindings.findChildViewById(rootView, id);
      if (types2VarLayout == null) {
        break missingId;
      }
      LayoutTypes2Binding binding_types2VarLayout = LayoutTypes2Binding.bind(types2VarLayout);

      id = R.id.types3VarLayout;
      View types3VarLayout = ViewBindings.findChildViewById(rootView, id);
      if (types3VarLayout == null) {
        break missingId;
      }
      // Unlike the other two included layouts, this one is bound with
      // LayoutTypes3SettingItemBinding, whose name does not follow the LayoutTypesN pattern of the
      // other two.
      LayoutTypes3SettingItemBinding binding_types3VarLayout = LayoutTypes3SettingItemBinding.bind(types3VarLayout);

      // These lookups come after the three included layouts, so a failure inside a nested bind
      // stops binding before any of them is attempted.
      id = R.id.typesVar1;
      LinearLayoutCompat typesVar1 = ViewBindings.findChildViewById(rootView, id);
      if (typesVar1 == null) {
        break missingId;
      }

      id = R.id.typesVar1Check;
      AppCompatImageView typesVar1Check = ViewBindings.findChildViewById(rootView, id);
      if (typesVar1Check == null) {
        break missingId;
      }

      id = R.id.typesVar2;
      LinearLayoutCompat typesVar2 = ViewBindings.findChildViewById(rootView, id);
      if (typesVar2 == null) {
        break missingId;
      }

      id = R.id.typesVar2Check;
      AppCompatImageView typesVar2Check = ViewBindings.findChildViewById(rootView, id);
      if (typesVar2Check == null) {
        break missingId;
      }

      id = R.id.typesVar3;
      LinearLayoutCompat typesVar3 = ViewBindings.findChildViewById(rootView, id);
      if (typesVar3 == null) {
        break missingId;
      }

      id = R.id.typesVar3Check;
      AppCompatImageView typesVar3Check = ViewBindings.findChildViewById(rootView, id);
      if (typesVar3Check == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout is the
      // one check on the root's own type, and the argument order must match the constructor's
      // parameter order exactly.
      return new ActivitySettingsBinding((ConstraintLayout) rootView, ConflictStrategyArrow,
          checkOldIcon, checkOriginalIcon, clearCache, exportBtn, importBtn,
          isAlwaysOverwriteOriginal, isAutoHideInterface, isAutoplayAudio, isAutoplayVideo,
          isClearSelection, isClearSelectionAfterRename, isDeleteWithoutConfirm,
          isDisablePagerGesture, isFitSmallImage, isFullBrightness, isMixType, isMoveToTrash,
          isRememberMediaLastPosition, isRememberType, isSaveBrightness, isShowDeleteBtn,
          isShowMediaPanel, isShownFirst, isShownLast, isShownTrashInFolders, isUseEmbeddedPlayer,
          lang, langSelected, langTitle, launchPage, launchPageArrow, launchPageTitle, oldIcon,
          orientation, orientationImage, orientationValue, orientationValueImage, originalIcon,
          selectConflictStrategy, selectConflictStrategyTitle, selectConflictStrategyValues,
          selectTypesForceTitle, selectTypesForceValues, selectTypesForced, selectedLaunchPage,
          toolbar, typeForceArrow, binding_types1VarLayout, binding_types2VarLayout,
          binding_types3VarLayout, typesVar1, typesVar1Check, typesVar2, typesVar2Check, typesVar3,
          typesVar3Check);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/clearCache, so the message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown for a missing view, so callers that want to recover catch
    // that type. The message is the fixed prefix joined to the resource name, with nothing else
    // added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
