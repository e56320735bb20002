package com.easy.apps.easygallery;

import android.content.Context;

import app.factory.OptionsFactory;
import app.option.PixelFormatPreference;
import app.request.ImageRequestOptions;

import com.bumptech.glide.f;

import j9.a_2;

public final class CustomGlideModule extends a_2 {
    @Override
    public final void v(Context context, f builder) {
        ImageRequestOptions options = (ImageRequestOptions) new ImageRequestOptions().withDecodeFormat(PixelFormatPreference.PREFER_RGB_565);
        builder.m = new OptionsFactory(18, options);
    }
}
