package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import kotlin.Pair;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The app's fragment-argument delegate that the shrinker moved here. Only the member that callers
 * use.
 */
public final class e5_2 {
    private e5_2() {
    }

    /**
     * A property kept in the fragment's arguments under the property's name; reads give
     * defaultValue while the arguments hold no value for it.
     */
    public static ReadWriteProperty<Fragment, Object> b(Fragment fragment, Object defaultValue) {
        return new ArgumentDelegate(defaultValue);
    }

    private static final class ArgumentDelegate implements ReadWriteProperty<Fragment, Object> {
        private final Object defaultValue;

        ArgumentDelegate(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        @Override
        public Object getValue(Fragment thisRef, KProperty<?> property) {
            Bundle arguments = thisRef.getArguments();
            Object value = arguments != null ? arguments.get(property.getName()) : null;
            return value != null ? value : this.defaultValue;
        }

        @Override
        public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
            Bundle arguments = thisRef.getArguments();
            if (arguments == null) {
                arguments = new Bundle();
                thisRef.setArguments(arguments);
            }
            // bundleOf picks the put method for the value's type.
            arguments.putAll(BundleKt.bundleOf(new Pair<>(property.getName(), value)));
        }
    }
}
