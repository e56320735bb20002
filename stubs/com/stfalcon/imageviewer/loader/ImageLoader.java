/*
 * Stand-in for com.stfalcon.imageviewer.loader.ImageLoader from StfalconImageViewer
 * (com.github.stfalcon-studio:StfalconImageViewer), which only JitPack serves. The app implements
 * it to load one image of the viewer into its ImageView (with Glide).
 */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
