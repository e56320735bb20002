/*
 * Keeps a case-insensitive map from folder paths to their actual spelling in a separate
 * "actual_folders" preferences file. Each key is the path lowercased with Locale.ROOT, so lookups
 * ignore case, while values keep the spelling they were given. The read and edit methods are
 * synchronized on the instance, and all writes go through apply. clearOldPaths wipes the whole
 * file once and records in the app preferences that it ran.
 */
package renmero.repo.pref_media_cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.media.ViewBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PrefActualFolders {

    public PrefActualFolders(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefDef = ViewBehavior.getAppPreferences(context);
        // Mode 0 is MODE_PRIVATE; this file holds only folder entries, so clearOldPaths and map
        // can treat every key as a folder.
        SharedPreferences sharedPreferences = context.getSharedPreferences("actual_folders", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.pref = sharedPreferences;
    }

    private final SharedPreferences prefDef;
    private final SharedPreferences pref;

    public final void clearOldPaths() {
        // The flag is kept in the app preferences, not in the folder file, so the wipe runs only
        // while the flag is unset, even after the file fills up again.
        if (this.prefDef.getBoolean("clear_old", false)) {
            return;
        }
        SharedPreferences sharedPreferences = this.prefDef;
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "prefDef");
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("clear_old", true);
        SharedPreferences.Editor edit2 = this.pref.edit();
        edit2.clear();
        edit2.apply();
        edit.apply();
    }

    public final synchronized String get(String lowerCase) {
        Intrinsics.checkNotNullParameter(lowerCase, "lowerCase");
        // Locale.ROOT makes lowercasing the same under every device locale, so "/DCIM/Camera"
        // always becomes key "/dcim/camera"; the result is null when there is no entry.
        String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return this.pref.getString(lowerCase2, null);
    }

    public final synchronized void set(String lowerCase, String actualCase) {
        Intrinsics.checkNotNullParameter(lowerCase, "lowerCase");
        Intrinsics.checkNotNullParameter(actualCase, "actualCase");
        SharedPreferences.Editor edit = this.pref.edit();
        String lowerCase2 = lowerCase.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        edit.putString(lowerCase2, actualCase);
        edit.apply();
    }

    public final synchronized void addAll(Map<String, String> foldersMap) {
        Intrinsics.checkNotNullParameter(foldersMap, "foldersMap");
        SharedPreferences.Editor edit = this.pref.edit();
        // All entries go into one editor and one apply; two input keys that differ only in case,
        // such as "/A" and "/a", fold into key "/a", and the entry iterated last wins.
        for (Map.Entry<String, String> entry : foldersMap.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            String lowerCase = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            edit.putString(lowerCase, value);
        }
        edit.apply();
    }

    public final synchronized void delete(String folder) {
        Intrinsics.checkNotNullParameter(folder, "folder");
        SharedPreferences.Editor edit = this.pref.edit();
        String lowerCase = folder.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        edit.remove(lowerCase);
        edit.apply();
    }

    public final synchronized void rename(String oldFolderPath, String newFolderPath) {
        Intrinsics.checkNotNullParameter(oldFolderPath, "oldFolderPath");
        Intrinsics.checkNotNullParameter(newFolderPath, "newFolderPath");
        String lowerCase = oldFolderPath.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        // Only an existing entry is changed: its key stays the lowercased old path and
        // newFolderPath becomes its value, and nothing is written when there is no entry.
        if (this.pref.contains(lowerCase)) {
            SharedPreferences.Editor edit = this.pref.edit();
            edit.putString(lowerCase, newFolderPath);
            edit.apply();
        }
    }

    public final synchronized Set<String> allLowerCaseFolders() {
        // Returns the key set of the map from getAll, so every element is already lowercased.
        return this.pref.getAll().keySet();
    }

    public final synchronized HashMap<String, String> map() {
        HashMap<String, String> hashMap;
        hashMap = new HashMap<>();
        Map<String, ?> all = this.pref.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            // Null values are skipped and other values are stored through toString, so a
            // non-string entry is still copied as text.
            if (value != null) {
                String obj = value.toString();
                if (obj != null) {
                    hashMap.put(entry.getKey(), obj);
                }
            }
        }
        return hashMap;
    }
}
