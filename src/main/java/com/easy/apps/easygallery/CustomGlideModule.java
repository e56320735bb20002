/*
 * Makes Glide decode with PREFER_RGB_565 by default, which asks for two bytes per pixel instead of
 * ARGB_8888's four.
 */
package com.easy.apps.easygallery;

import android.content.Context;

import app.component.AppRequestOptions;
import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.GlideBuilder;

import com.bumptech.glide.module.AppGlideModule;

public final class CustomGlideModule extends AppGlideModule {
    @Override
    public final void applyOptions(Context context, GlideBuilder builder) {
        AppRequestOptions options = (AppRequestOptions) new AppRequestOptions().format(DecodeFormat.PREFER_RGB_565);
        builder.setDefaultRequestOptions(options);
    }
}
