/*
 * Wraps one inflated instance of the fragment_edit_img_filter layout and exposes its views as
 * typed final fields, so callers do not repeat ID lookups. Control enters through inflate, which
 * turns the layout resource into a view tree and passes its root to bind, or directly through bind
 * when a caller already holds the tree. bind finds every required view by ID and wraps three
 * included sub-layouts in their own binding classes. Only then does it call the private
 * constructor, so no instance exists with a null field. The only state is the set of references
 * fixed at construction, and nothing here changes them afterwards.
 */
package com.easy.apps.easygallerypro.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references to views owned by the inflated tree, not copies of them. Anything that keeps
 * this object therefore keeps the whole tree reachable.
 */
public final class FragmentEditImgFilterBinding implements ViewBinding {
  /**
   * Kept private because getRoot exposes it through the ViewBinding interface with the narrower
   * ConstraintLayout type. The cast in bind ensures the root really is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID anywhere beneath the root, like every field below. Its place in the hierarchy is
   * set by the layout file, not by this class.
   */
  @NonNull
  public final HorizontalScrollView bottomBox;

  @NonNull
  public final AppCompatImageView confirm;

  /**
   * A nested binding rather than a raw view. bind finds the included view by ID and hands it to
   * FilterControllerDuotoneBinding.bind, so that class's own lookups also run during this bind.
   */
  @NonNull
  public final FilterControllerDuotoneBinding controllerDuotone;

  @NonNull
  public final FilterControllerHighlightBinding controllerHighlight;

  /**
   * The field and lookup ID are controllerSeek while the wrapper type is
   * FilterControllerScalingBinding. Only R.id.controllerSeek drives the lookup; the type decides
   * which nested bind runs.
   */
  @NonNull
  public final FilterControllerScalingBinding controllerSeek;

  /**
   * First of fifteen filter groups. Each group is a GLSurfaceView, a FrameLayout with the Frame
   * suffix and an AppCompatImageView with the Image suffix, all sharing one filter name. Renaming
   * one group's IDs in the layout needs the field, the constructor parameter, the assignment and
   * the bind lookup changed together.
   */
  @NonNull
  public final GLSurfaceView filterAutoFix;

  @NonNull
  public final FrameLayout filterAutoFixFrame;

  @NonNull
  public final AppCompatImageView filterAutoFixImage;

  /**
   * The only linear container bound here. The filter groups are separate fields rather than
   * children read from this box, so adding a group to the layout adds no field here.
   */
  @NonNull
  public final LinearLayoutCompat filterBox;

  /**
   * Bound by its own ID, separately from the three controller bindings. The binding records no
   * parent-child relation between them.
   */
  @NonNull
  public final FrameLayout filterControllerBox;

  @NonNull
  public final GLSurfaceView filterCrossProcess;

  @NonNull
  public final FrameLayout filterCrossProcessFrame;

  @NonNull
  public final AppCompatImageView filterCrossProcessImage;

  @NonNull
  public final GLSurfaceView filterDocumentary;

  @NonNull
  public final FrameLayout filterDocumentaryFrame;

  @NonNull
  public final AppCompatImageView filterDocumentaryImage;

  @NonNull
  public final GLSurfaceView filterDuoTone;

  @NonNull
  public final FrameLayout filterDuoToneFrame;

  @NonNull
  public final AppCompatImageView filterDuoToneImage;

  @NonNull
  public final GLSurfaceView filterFillLight;

  @NonNull
  public final FrameLayout filterFillLightFrame;

  @NonNull
  public final AppCompatImageView filterFillLightImage;

  @NonNull
  public final GLSurfaceView filterFishEye;

  @NonNull
  public final FrameLayout filterFishEyeFrame;

  @NonNull
  public final AppCompatImageView filterFishEyeImage;

  @NonNull
  public final GLSurfaceView filterGrain;

  @NonNull
  public final FrameLayout filterGrainFrame;

  @NonNull
  public final AppCompatImageView filterGrainImage;

  @NonNull
  public final GLSurfaceView filterHighlight;

  @NonNull
  public final FrameLayout filterHighlightFrame;

  @NonNull
  public final AppCompatImageView filterHighlightImage;

  @NonNull
  public final GLSurfaceView filterLomoish;

  @NonNull
  public final FrameLayout filterLomoishFrame;

  @NonNull
  public final AppCompatImageView filterLomoishImage;

  @NonNull
  public final GLSurfaceView filterNegative;

  @NonNull
  public final FrameLayout filterNegativeFrame;

  @NonNull
  public final AppCompatImageView filterNegativeImage;

  /**
   * The None group has the same three-view shape as the other filters, and nothing in this class
   * treats it differently.
   */
  @NonNull
  public final GLSurfaceView filterNone;

  @NonNull
  public final FrameLayout filterNoneFrame;

  @NonNull
  public final AppCompatImageView filterNoneImage;

  @NonNull
  public final GLSurfaceView filterPosterize;

  @NonNull
  public final FrameLayout filterPosterizeFrame;

  @NonNull
  public final AppCompatImageView filterPosterizeImage;

  @NonNull
  public final GLSurfaceView filterSepia;

  @NonNull
  public final FrameLayout filterSepiaFrame;

  @NonNull
  public final AppCompatImageView filterSepiaImage;

  @NonNull
  public final GLSurfaceView filterSharpen;

  @NonNull
  public final FrameLayout filterSharpenFrame;

  @NonNull
  public final AppCompatImageView filterSharpenImage;

  @NonNull
  public final GLSurfaceView filterVignette;

  @NonNull
  public final FrameLayout filterVignetteFrame;

  @NonNull
  public final AppCompatImageView filterVignetteImage;

  /**
   * A GLSurfaceView outside any filter group, paired with imageFrame and imageView below. Unlike
   * the groups, its image view field is named imageView.
   */
  @NonNull
  public final GLSurfaceView image;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * GestureFrameLayout comes from the gestures library. bind casts to this exact class, so a
   * different container type under this ID fails with ClassCastException during bind.
   */
  @NonNull
  public final GestureFrameLayout scaleFrame;

  /**
   * The second ungrouped GLSurfaceView, paired with targetImageFrame. It has no image view
   * counterpart.
   */
  @NonNull
  public final GLSurfaceView targetImage;

  @NonNull
  public final FrameLayout targetImageFrame;

  /**
   * This is the androidx.appcompat Toolbar, so the cast in bind requires the layout to use the
   * appcompat class and not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarDivider;

  private FragmentEditImgFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView bottomBox, @NonNull AppCompatImageView confirm,
      @NonNull FilterControllerDuotoneBinding controllerDuotone,
      @NonNull FilterControllerHighlightBinding controllerHighlight,
      @NonNull FilterControllerScalingBinding controllerSeek,
      @NonNull GLSurfaceView filterAutoFix, @NonNull FrameLayout filterAutoFixFrame,
      @NonNull AppCompatImageView filterAutoFixImage, @NonNull LinearLayoutCompat filterBox,
      @NonNull FrameLayout filterControllerBox, @NonNull GLSurfaceView filterCrossProcess,
      @NonNull FrameLayout filterCrossProcessFrame,
      @NonNull AppCompatImageView filterCrossProcessImage,
      @NonNull GLSurfaceView filterDocumentary, @NonNull FrameLayout filterDocumentaryFrame,
      @NonNull AppCompatImageView filterDocumentaryImage, @NonNull GLSurfaceView filterDuoTone,
      @NonNull FrameLayout filterDuoToneFrame, @NonNull AppCompatImageView filterDuoToneImage,
      @NonNull GLSurfaceView filterFillLight, @NonNull FrameLayout filterFillLightFrame,
      @NonNull AppCompatImageView filterFillLightImage, @NonNull GLSurfaceView filterFishEye,
      @NonNull FrameLayout filterFishEyeFrame, @NonNull AppCompatImageView filterFishEyeImage,
      @NonNull GLSurfaceView filterGrain, @NonNull FrameLayout filterGrainFrame,
      @NonNull AppCompatImageView filterGrainImage, @NonNull GLSurfaceView filterHighlight,
      @NonNull FrameLayout filterHighlightFrame,
      @NonNull AppCompatImageView filterHighlightImage, @NonNull GLSurfaceView filterLomoish,
      @NonNull FrameLayout filterLomoishFrame, @NonNull AppCompatImageView filterLomoishImage,
      @NonNull GLSurfaceView filterNegative, @NonNull FrameLayout filterNegativeFrame,
      @NonNull AppCompatImageView filterNegativeImage, @NonNull GLSurfaceView filterNone,
      @NonNull FrameLayout filterNoneFrame, @NonNull AppCompatImageView filterNoneImage,
      @NonNull GLSurfaceView filterPosterize, @NonNull FrameLayout filterPosterizeFrame,
      @NonNull AppCompatImageView filterPosterizeImage, @NonNull GLSurfaceView filterSepia,
      @NonNull FrameLayout filterSepiaFrame, @NonNull AppCompatImageView filterSepiaImage,
      @NonNull GLSurfaceView filterSharpen, @NonNull FrameLayout filterSharpenFrame,
      @NonNull AppCompatImageView filterSharpenImage, @NonNull GLSurfaceView filterVignette,
      @NonNull FrameLayout filterVignetteFrame, @NonNull AppCompatImageView filterVignetteImage,
      @NonNull GLSurfaceView image, @NonNull FrameLayout imageFrame,
      @NonNull AppCompatImageView imageView, @NonNull GestureFrameLayout scaleFrame,
      @NonNull GLSurfaceView targetImage, @NonNull FrameLayout targetImageFrame,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarDivider) {
    // Plain reference assignments. No view is inspected, copied or configured here.
    this.rootView = rootView;
    this.bottomBox = bottomBox;
    this.confirm = confirm;
    this.controllerDuotone = controllerDuotone;
    this.controllerHighlight = controllerHighlight;
    this.controllerSeek = controllerSeek;
    this.filterAutoFix = filterAutoFix;
    this.filterAutoFixFrame = filterAutoFixFrame;
    this.filterAutoFixImage = filterAutoFixImage;
    this.filterBox = filterBox;
    this.filterControllerBox = filterControllerBox;
    this.filterCrossProcess = filterCrossProcess;
    this.filterCrossProcessFrame = filterCrossProcessFrame;
    this.filterCrossProcessImage = filterCrossProcessImage;
    this.filterDocumentary = filterDocumentary;
    this.filterDocumentaryFrame = filterDocumentaryFrame;
    this.filterDocumentaryImage = filterDocumentaryImage;
    this.filterDuoTone = filterDuoTone;
    this.filterDuoToneFrame = filterDuoToneFrame;
    this.filterDuoToneImage = filterDuoToneImage;
    this.filterFillLight = filterFillLight;
    this.filterFillLightFrame = filterFillLightFrame;
    this.filterFillLightImage = filterFillLightImage;
    this.filterFishEye = filterFishEye;
    this.filterFishEyeFrame = filterFishEyeFrame;
    this.filterFishEyeImage = filterFishEyeImage;
    this.filterGrain = filterGrain;
    this.filterGrainFrame = filterGrainFrame;
    this.filterGrainImage = filterGrainImage;
    this.filterHighlight = filterHighlight;
    this.filterHighlightFrame = filterHighlightFrame;
    this.filterHighlightImage = filterHighlightImage;
    this.filterLomoish = filterLomoish;
    this.filterLomoishFrame = filterLomoishFrame;
    this.filterLomoishImage = filterLomoishImage;
    this.filterNegative = filterNegative;
    this.filterNegativeFrame = filterNegativeFrame;
    this.filterNegativeImage = filterNegativeImage;
    this.filterNone = filterNone;
    this.filterNoneFrame = filterNoneFrame;
    this.filterNoneImage = filterNoneImage;
    this.filterPosterize = filterPosterize;
    this.filterPosterizeFrame = filterPosterizeFrame;
    this.filterPosterizeImage = filterPosterizeImage;
    this.filterSepia = filterSepia;
    this.filterSepiaFrame = filterSepiaFrame;
    this.filterSepiaImage = filterSepiaImage;
    this.filterSharpen = filterSharpen;
    this.filterSharpenFrame = filterSharpenFrame;
    this.filterSharpenImage = filterSharpenImage;
    this.filterVignette = filterVignette;
    this.filterVignetteFrame = filterVignetteFrame;
    this.filterVignetteImage = filterVignetteImage;
    this.image = image;
    this.imageFrame = imageFrame;
    this.imageView = imageView;
    this.scaleFrame = scaleFrame;
    this.targetImage = targetImage;
    this.targetImageFrame = targetImageFrame;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  /**
   * A covariant override: the interface declares View, and narrowing it to ConstraintLayout spares
   * callers a cast. It returns the same reference on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * layout parameters for the XML root, so that root's layout attributes are not applied.
   */
  @NonNull
  public static FragmentEditImgFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced below. With
   * false, parent may be null and serves only to produce layout parameters for the root.
   */
  @NonNull
  public static FragmentEditImgFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root. With true,
    // LayoutInflater would return parent instead, and bind would then search the wrong subtree and
    // cast parent to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_edit_img_filter, parent, false);
    // Attachment happens after inflation, so the root already carries the layout parameters
    // generated from parent when it is added.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw. A caller that asked for attachment is then left with the
    // root already added to parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree. The argument must be the ConstraintLayout root itself, not
   * one of its children, because the final step casts it.
   */
  @NonNull
  public static FragmentEditImgFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // A labeled block used as a forward jump. A failed lookup breaks to the code after the block,
    // while full success returns from inside, so the statements after the block run only on
    // failure. Lookups follow alphabetical order of field names and stop at the first absence, so
    // only the first missing view is ever reported.
    missingId: {
      id = R.id.bottomBox;
      // findChildViewById searches the root's descendants by ID, and null means there is no such
      // descendant. A view of the wrong class instead throws ClassCastException at this cast and
      // never reaches the null check.
      HorizontalScrollView bottomBox = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (bottomBox == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatImageView confirm = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.controllerDuotone;
      // An included sub-layout is looked up as a plain View, since its concrete type comes from
      // the included layout. It is then wrapped by that layout's binding.
      View controllerDuotone = ViewBindings.findChildViewById(rootView, id);
      if (controllerDuotone == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside it escapes from this call before any
      // later lookup runs.
      FilterControllerDuotoneBinding binding_controllerDuotone = FilterControllerDuotoneBinding.bind(controllerDuotone);

      id = R.id.controllerHighlight;
      View controllerHighlight = ViewBindings.findChildViewById(rootView, id);
      if (controllerHighlight == null) {
        break missingId;
      }
      FilterControllerHighlightBinding binding_controllerHighlight = FilterControllerHighlightBinding.bind(controllerHighlight);

      id = R.id.controllerSeek;
      View controllerSeek = ViewBindings.findChildViewById(rootView, id);
      if (controllerSeek == null) {
        break missingId;
      }
      // This is the last of the three nested binds. Their order only decides which failure is seen
      // first.
      FilterControllerScalingBinding binding_controllerSeek = FilterControllerScalingBinding.bind(controllerSeek);

      // From here each filter group is checked as the GL surface, then the Frame, then the Image.
      // For example, if only filterGrainFrame is missing, every group through FishEye and
      // filterGrain itself pass. id then becomes R.id.filterGrainFrame, the break skips
      // filterGrainImage and everything after it, and the message names filterGrainFrame.
      id = R.id.filterAutoFix;
      GLSurfaceView filterAutoFix = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterAutoFix == null) {
        break missingId;
      }

      id = R.id.filterAutoFixFrame;
      FrameLayout filterAutoFixFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterAutoFixFrame == null) {
        break missingId;
      }

      id = R.id.filterAutoFixImage;
      AppCompatImageView filterAutoFixImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterAutoFixImage == null) {
        break missingId;
      }

      // filterBox and filterControllerBox are checked between the AutoFix and CrossProcess groups
      // only because of field-name order. This position says nothing about where they sit in the
      // layout.
      id = R.id.filterBox;
      LinearLayoutCompat filterBox = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (filterBox == null) {
        break missingId;
      }

      id = R.id.filterControllerBox;
      FrameLayout filterControllerBox = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterControllerBox == null) {
        break missingId;
      }

      id = R.id.filterCrossProcess;
      GLSurfaceView filterCrossProcess = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterCrossProcess == null) {
        break missingId;
      }

      id = R.id.filterCrossProcessFrame;
      FrameLayout filterCrossProcessFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterCrossProcessFrame == null) {
        break missingId;
      }

      id = R.id.filterCrossProcessImage;
      AppCompatImageView filterCrossProcessImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterCrossProcessImage == null) {
        break missingId;
      }

      id = R.id.filterDocumentary;
      GLSurfaceView filterDocumentary = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentary == null) {
        break missingId;
      }

      id = R.id.filterDocumentaryFrame;
      FrameLayout filterDocumentaryFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentaryFrame == null) {
        break missingId;
      }

      id = R.id.filterDocumentaryImage;
      AppCompatImageView filterDocumentaryImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterDocumentaryImage == null) {
        break missingId;
      }

      id = R.id.filterDuoTone;
      GLSurfaceView filterDuoTone = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterDuoTone == null) {
        break missingId;
      }

      id = R.id.filterDuoToneFrame;
      FrameLayout filterDuoToneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterDuoToneFrame == null) {
        break missingId;
      }

      id = R.id.filterDuoToneImage;
      AppCompatImageView filterDuoToneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterDuoToneImage == null) {
        break missingId;
      }

      id = R.id.filterFillLight;
      GLSurfaceView filterFillLight = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterFillLight == null) {
        break missingId;
      }

      id = R.id.filterFillLightFrame;
      FrameLayout filterFillLightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterFillLightFrame == null) {
        break missingId;
      }

      id = R.id.filterFillLightImage;
      AppCompatImageView filterFillLightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterFillLightImage == null) {
        break missingId;
      }

      id = R.id.filterFishEye;
      GLSurfaceView filterFishEye = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterFishEye == null) {
        break missingId;
      }

      id = R.id.filterFishEyeFrame;
      FrameLayout filterFishEyeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterFishEyeFrame == null) {
        break missingId;
      }

      id = R.id.filterFishEyeImage;
      AppCompatImageView filterFishEyeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterFishEyeImage == null) {
        break missingId;
      }

      id = R.id.filterGrain;
      GLSurfaceView filterGrain = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterGrain == null) {
        break missingId;
      }

      id = R.id.filterGrainFrame;
      FrameLayout filterGrainFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterGrainFrame == null) {
        break missingId;
      }

      id = R.id.filterGrainImage;
      AppCompatImageView filterGrainImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterGrainImage == null) {
        break missingId;
      }

      id = R.id.filterHighlight;
      GLSurfaceView filterHighlight = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterHighlight == null) {
        break missingId;
      }

      id = R.id.filterHighlightFrame;
      FrameLayout filterHighlightFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterHighlightFrame == null) {
        break missingId;
      }

      id = R.id.filterHighlightImage;
      AppCompatImageView filterHighlightImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterHighlightImage == null) {
        break missingId;
      }

      id = R.id.filterLomoish;
      GLSurfaceView filterLomoish = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterLomoish == null) {
        break missingId;
      }

      id = R.id.filterLomoishFrame;
      FrameLayout filterLomoishFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterLomoishFrame == null) {
        break missingId;
      }

      id = R.id.filterLomoishImage;
      AppCompatImageView filterLomoishImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterLomoishImage == null) {
        break missingId;
      }

      id = R.id.filterNegative;
      GLSurfaceView filterNegative = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterNegative == null) {
        break missingId;
      }

      id = R.id.filterNegativeFrame;
      FrameLayout filterNegativeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterNegativeFrame == null) {
        break missingId;
      }

      id = R.id.filterNegativeImage;
      AppCompatImageView filterNegativeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterNegativeImage == null) {
        break missingId;
      }

      // filterNone is required like every other group, so a layout without a None group cannot be
      // bound by this class.
      id = R.id.filterNone;
      GLSurfaceView filterNone = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterNone == null) {
        break missingId;
      }

      id = R.id.filterNoneFrame;
      FrameLayout filterNoneFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterNoneFrame == null) {
        break missingId;
      }

      id = R.id.filterNoneImage;
      AppCompatImageView filterNoneImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterNoneImage == null) {
        break missingId;
      }

      id = R.id.filterPosterize;
      GLSurfaceView filterPosterize = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterPosterize == null) {
        break missingId;
      }

      id = R.id.filterPosterizeFrame;
      FrameLayout filterPosterizeFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterPosterizeFrame == null) {
        break missingId;
      }

      id = R.id.filterPosterizeImage;
      AppCompatImageView filterPosterizeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterPosterizeImage == null) {
        break missingId;
      }

      id = R.id.filterSepia;
      GLSurfaceView filterSepia = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterSepia == null) {
        break missingId;
      }

      id = R.id.filterSepiaFrame;
      FrameLayout filterSepiaFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterSepiaFrame == null) {
        break missingId;
      }

      id = R.id.filterSepiaImage;
      AppCompatImageView filterSepiaImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterSepiaImage == null) {
        break missingId;
      }

      id = R.id.filterSharpen;
      GLSurfaceView filterSharpen = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterSharpen == null) {
        break missingId;
      }

      id = R.id.filterSharpenFrame;
      FrameLayout filterSharpenFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterSharpenFrame == null) {
        break missingId;
      }

      id = R.id.filterSharpenImage;
      AppCompatImageView filterSharpenImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterSharpenImage == null) {
        break missingId;
      }

      id = R.id.filterVignette;
      GLSurfaceView filterVignette = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (filterVignette == null) {
        break missingId;
      }

      id = R.id.filterVignetteFrame;
      FrameLayout filterVignetteFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (filterVignetteFrame == null) {
        break missingId;
      }

      id = R.id.filterVignetteImage;
      AppCompatImageView filterVignetteImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterVignetteImage == null) {
        break missingId;
      }

      // The ungrouped views follow the filter groups: image, imageFrame and imageView, then
      // scaleFrame, the target pair and the toolbar pair. All of them are equally required.
      id = R.id.image;
      GLSurfaceView image = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageFrame;
      FrameLayout imageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.scaleFrame;
      GestureFrameLayout scaleFrame = (GestureFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (scaleFrame == null) {
        break missingId;
      }

      id = R.id.targetImage;
      GLSurfaceView targetImage = (GLSurfaceView) ViewBindings.findChildViewById(rootView, id);
      if (targetImage == null) {
        break missingId;
      }

      id = R.id.targetImageFrame;
      FrameLayout targetImageFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (targetImageFrame == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every required view and all three
      // nested bindings exist.
      id = R.id.toolbarDivider;
      FrameLayout toolbarDivider = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only after every child lookup. A root of
      // another type therefore fails here with ClassCastException, not with the missing-view
      // message. The arguments must stay in the constructor's parameter order.
      return new FragmentEditImgFilterBinding((ConstraintLayout) rootView, bottomBox, confirm,
          binding_controllerDuotone, binding_controllerHighlight, binding_controllerSeek,
          filterAutoFix, filterAutoFixFrame, filterAutoFixImage, filterBox, filterControllerBox,
          filterCrossProcess, filterCrossProcessFrame, filterCrossProcessImage, filterDocumentary,
          filterDocumentaryFrame, filterDocumentaryImage, filterDuoTone, filterDuoToneFrame,
          filterDuoToneImage, filterFillLight, filterFillLightFrame, filterFillLightImage,
          filterFishEye, filterFishEyeFrame, filterFishEyeImage, filterGrain, filterGrainFrame,
          filterGrainImage, filterHighlight, filterHighlightFrame, filterHighlightImage,
          filterLomoish, filterLomoishFrame, filterLomoishImage, filterNegative,
          filterNegativeFrame, filterNegativeImage, filterNone, filterNoneFrame, filterNoneImage,
          filterPosterize, filterPosterizeFrame, filterPosterizeImage, filterSepia,
          filterSepiaFrame, filterSepiaImage, filterSharpen, filterSharpenFrame,
          filterSharpenImage, filterVignette, filterVignetteFrame, filterVignetteImage, image,
          imageFrame, imageView, scaleFrame, targetImage, targetImageFrame, toolbar, toolbarDivider
          );
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer ID into its full package:type/entry name, so a missing toolbar yields a name ending
    // in id/toolbar instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is signalled with NullPointerException. ClassCastException from the
    // casts above is a separate failure that never reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
