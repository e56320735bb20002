package app.media2;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/**
 * Preference access in two uses.
 * <ul>
 * <li>{@code new AppPrefs(context)}: the storage-access settings in the app's default preferences
 * (the SD card and OTG tree URIs granted through the document picker, the OTG partition and its
 * real path), as getPrefs() in MediaFileUtils hands it out.</li>
 * <li>{@code new AppPrefs(sharedPreferences)}: PrefApp's delegate for the time (millis) after
 * which the rate prompt may show again, stored as a long, -1 until first set.</li>
 * </ul>
 */
public final class AppPrefs implements ReadWriteProperty<Object, Long> {

    static final String SECOND_RATE_TIME = "second_rate_time";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public AppPrefs(Context context) {
        this(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    public AppPrefs(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
        this.preferences = sharedPreferences;
    }

    public String getOtgTreeUri() {
        return prefs.getString("otg_tree_uri_2", "");
    }

    public String getSdTreeUri() {
        return prefs.getString("sd_tree_uri_2", "");
    }

    public void setSdTreeUri(String uri) {
        prefs.edit().putString("sd_tree_uri_2", uri).apply();
    }

    public String getOtgPartition() {
        return prefs.getString("otg_partition_2", "");
    }

    /** The real path of the OTG device, e.g. "/storage/1234-ABCD" (StorageHelper.updateOtgPath). */
    public String getOtgPath() {
        return prefs.getString("otg_real_path_2", "");
    }

    @Override
    public Long getValue(Object thisRef, KProperty<?> property) {
        return prefs.getLong(SECOND_RATE_TIME, -1L);
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, Long value) {
        prefs.edit().putLong(SECOND_RATE_TIME, value).apply();
    }
}
