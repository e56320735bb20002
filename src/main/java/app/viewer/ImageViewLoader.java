/*
 * Image loader for the image viewer: it loads each image passed to loadImage into the given
 * ImageView with Glide.
 */
package app.viewer;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.easy.apps.easygallery.activity.action_view.ActionViewImageActivity;

import com.stfalcon.imageviewer.loader.ImageLoader;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewLoader implements ImageLoader {
   public final ActionViewImageActivity activity;

   public ImageViewLoader(ActionViewImageActivity activity) {
      this.activity = activity;
   }

   public void loadImage(ImageView view, Object image) {
      // Images must be Uri objects; anything else throws ClassCastException here.
      Uri uri = (Uri)image;
      int flags = ActionViewImageActivity.defaultFlags;
      ActionViewImageActivity activity = this.activity;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // No Glide request is started once the activity has been destroyed.
      if(!activity.isDestroyed()) {
         Glide.with(view).load(uri).into(view);
      }

   }
}
