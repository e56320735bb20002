/*
 * Stand-in for StfalconImageViewer (com.github.stfalcon-studio:StfalconImageViewer), which only
 * JitPack serves. The app builds a full-screen viewer for a list of images with its own
 * ImageLoader and shows it (the audio player's cover, the image opened from another app). This one
 * shows a full-screen dialog with a page per image, each filled by the app's loader, on the chosen
 * background colour, with the overlay view on top; back closes it. It does not zoom and does not
 * animate the opening from the transition view.
 */
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StfalconImageViewer<T> {
    private final Builder<T> builder;
    private Dialog dialog;

    private StfalconImageViewer(Builder<T> builder) {
        this.builder = builder;
    }

    public static class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int backgroundColor = 0xFF000000;
        private View overlayView;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = new ArrayList<>(images);
            this.imageLoader = imageLoader;
        }

        /** The library opens with an animation from this view; this viewer opens without one. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            return this;
        }

        /** This viewer never zooms, so either answer is kept. */
        public Builder<T> allowZooming(boolean value) {
            return this;
        }

        public Builder<T> withBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder<T> withOverlayView(View view) {
            overlayView = view;
            return this;
        }

        public StfalconImageViewer<T> show() {
            return show(true);
        }

        /**
         * An empty list shows nothing and only logs a warning, as the library does. The viewer
         * opens without animation either way.
         */
        public StfalconImageViewer<T> show(boolean animate) {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            if (images.isEmpty()) {
                Log.w("StfalconImageViewer", "Images list cannot be empty! Viewer ignored.");
            } else {
                viewer.open();
            }
            return viewer;
        }
    }

    private void open() {
        Context context = builder.context;
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(builder.backgroundColor);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return builder.images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                builder.imageLoader.loadImage(image, builder.images.get(position));
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View overlay = builder.overlayView;
        if (overlay != null) {
            if (overlay.getParent() instanceof ViewGroup) {
                ((ViewGroup) overlay.getParent()).removeView(overlay);
            }
            root.addView(overlay);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(root);
        dialog.show();
    }
}
