/*
 * Wraps the dialog_media_detail layout, whose root is a ScrollView, in an object with one final
 * TextView field per required child. The fields are set once, in the private constructor, and bind
 * is the only caller of that constructor. Both inflate overloads inflate the layout and pass the
 * root to bind. bind looks up sixteen ids under the root in a fixed order. If any lookup returns
 * null it stops and throws a NullPointerException carrying that id's resource name, so a partly
 * bound object is never returned.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.easy.apps.easygallerypro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class DialogMediaDetailBinding implements ViewBinding {
  /**
   * Private; callers get the root through getRoot, typed as ScrollView so no cast is needed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView artist;

  /**
   * Each field ending in Title sits beside a value field of the same stem. dateModify, name, path
   * and size have no matching Title field in this class.
   */
  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final TextView dateModify;

  @NonNull
  public final TextView dateTaken;

  @NonNull
  public final TextView dateTakenTitle;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final TextView exif;

  @NonNull
  public final TextView exifTitle;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView path;

  @NonNull
  public final TextView resolution;

  @NonNull
  public final TextView resolutionTitle;

  @NonNull
  public final TextView size;

  /**
   * Takes every view already checked for null by bind; the argument order here must match the
   * order in the constructor call at the end of bind.
   */
  private DialogMediaDetailBinding(@NonNull ScrollView rootView, @NonNull TextView artist,
      @NonNull TextView artistTitle, @NonNull TextView dateModify, @NonNull TextView dateTaken,
      @NonNull TextView dateTakenTitle, @NonNull TextView duration,
      @NonNull TextView durationTitle, @NonNull TextView exif, @NonNull TextView exifTitle,
      @NonNull TextView location, @NonNull TextView locationTitle, @NonNull TextView name,
      @NonNull TextView path, @NonNull TextView resolution, @NonNull TextView resolutionTitle,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.artist = artist;
    this.artistTitle = artistTitle;
    this.dateModify = dateModify;
    this.dateTaken = dateTaken;
    this.dateTakenTitle = dateTakenTitle;
    this.duration = duration;
    this.durationTitle = durationTitle;
    this.exif = exif;
    this.exifTitle = exifTitle;
    this.location = location;
    this.locationTitle = locationTitle;
    this.name = name;
    this.path = path;
    this.resolution = resolution;
    this.resolutionTitle = resolutionTitle;
    this.size = size;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, because the inflater is told not to
    // attach. attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_media_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMediaDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so at any break id names exactly the view that was not
    // found. Lookups after the first failure are skipped.
    missingId: {
      id = R.id.artist;
      // findChildViewById searches below rootView and returns null when no view has the id. The
      // cast throws ClassCastException if a view with the id is not a TextView.
      TextView artist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.artistTitle;
      TextView artistTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.dateModify;
      TextView dateModify = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateModify == null) {
        break missingId;
      }

      id = R.id.dateTaken;
      TextView dateTaken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTaken == null) {
        break missingId;
      }

      id = R.id.dateTakenTitle;
      TextView dateTakenTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTakenTitle == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.durationTitle;
      TextView durationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.exif;
      TextView exif = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exif == null) {
        break missingId;
      }

      id = R.id.exifTitle;
      TextView exifTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exifTitle == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.path;
      TextView path = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (path == null) {
        break missingId;
      }

      id = R.id.resolution;
      TextView resolution = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resolution == null) {
        break missingId;
      }

      id = R.id.resolutionTitle;
      TextView resolutionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resolutionTitle == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root is cast to ScrollView, which
      // throws ClassCastException for any other root type.
      return new DialogMediaDetailBinding((ScrollView) rootView, artist, artistTitle, dateModify,
          dateTaken, dateTakenTitle, duration, durationTitle, exif, exifTitle, location,
          locationTitle, name, path, resolution, resolutionTitle, size);
    }
    // Example: if artist through locationTitle are found but name is missing, id equals R.id.name.
    // The exception message then ends with the package:id/name resource name. None of the later
    // ids (path, resolution, resolutionTitle, size) are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
