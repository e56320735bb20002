/*
 * Holds the theme color in static state behind the single INSTANCE: a lazily created
 * SharedPreferences and one delegate over it for "theme_color".
 */
package renmero.prefs;

import app.ui.providers.ConstantProvider;

import kotlin.reflect.KProperty;

import android.content.SharedPreferences;

import androidx.appcompat.widget.z_2;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.gallery.AppContext;

import app.media.ViewBehavior;

import kotlin.properties.ReadWriteProperty;

public final class PrefThemeColor {

    public static final int Amoled = 2;

    private static final Lazy prefDelegate = LazyKt.lazy(new ConstantProvider(2));

    private static SharedPreferences getPref() {
        return (SharedPreferences) prefDelegate.getValue();
    }

    /**
     * Calls getAppPreferences afresh each time instead of returning the lazily held object.
     */
    public static SharedPreferences getDefaultPrefs() {
        return createPref();
    }

    private static SharedPreferences createPref() {
        return ViewBehavior.getAppPreferences(AppContext.get());
    }

    /**
     * Built during class initialization and calls getPref() there, so it must stay declared after
     * prefDelegate, because static fields initialize in text order.
     */
    private static final ReadWriteProperty themeDelegate =
            new z_2(-1, 1, getPref(), "theme_color");

    static final /* synthetic */ KProperty[] delegatedProperties = new KProperty[]{
            new MutablePropertyReference1Impl(PrefThemeColor.class, "theme", "getTheme()I", 0),
    };

    public int getTheme() {
        return ((Number) themeDelegate.getValue(this, delegatedProperties[0])).intValue();
    }

    public void setTheme(int value) {
        themeDelegate.setValue(this, delegatedProperties[0], value);
    }

    /**
     * Declared last, so the delegate and property array already exist when the instance is
     * created.
     */
    public static final PrefThemeColor INSTANCE = new PrefThemeColor();

    private PrefThemeColor() {}
}
