package app.args;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.e5_2;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * The fragment-argument delegate (GroupSettingsDialog's folder): reads and writes go to the
 * fragment's arguments under the property's name, through e5_2.b, the app's one argument delegate.
 */
public final class ArgumentDelegate implements ReadWriteProperty<Fragment, Object> {
    public static final ArgumentDelegate INSTANCE = new ArgumentDelegate();

    private ArgumentDelegate() {
    }

    @Override
    public Object getValue(Fragment thisRef, KProperty<?> property) {
        return e5_2.b(thisRef, null).getValue(thisRef, property);
    }

    @Override
    public void setValue(Fragment thisRef, KProperty<?> property, Object value) {
        e5_2.b(thisRef, null).setValue(thisRef, property, value);
    }
}
