/*
 * Keeps per-node passwords in a lazily created SharedPreferences, keyed by the node lowercased
 * with Locale.ROOT, so "Photos" and "photos" share one entry. storeEncrypted encrypts the password
 * with AES/CBC using a key from i4_2.m(password), then stores the IV and ciphertext together as
 * Base64. verifyPassword passes the stored string and the candidate to i4_2.h and compares the
 * result with the candidate. removeIfMatches deletes an entry only after verifyPassword succeeds,
 * while removeFolder deletes it unconditionally.
 */
package app.secure.prefs;

import app.ui.providers.ConstantProvider;

import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.internal.measurement.i4_2;

import java.util.Arrays;
import java.util.Locale;

import javax.crypto.Cipher;

public abstract class SecurePreferences {
    /**
     * The preferences instance is built once, on the first getPreferences call, and shared by
     * every method here.
     */
    public static final kotlin.Lazy lazyPreferences = kotlin.LazyKt.lazy(new ConstantProvider(11));

    public static void removeFolder(String folderPath) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(folderPath, "folderPath");
        SharedPreferences preferences = getPreferences();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "<get-pref>(...)");
        SharedPreferences.Editor editor = preferences.edit();
        // Locale.ROOT keeps keys identical across device locales; a Turkish locale, for instance,
        // would lowercase "I" differently.
        String key = folderPath.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        editor.remove(key);
        editor.apply();
    }

    public static SharedPreferences getPreferences() {
        return (SharedPreferences) lazyPreferences.getValue();
    }

    public static boolean hasNode(String node) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        // The node is lowercased the same way as when stored, so lookups ignore case.
        return getPreferences().contains(node.toLowerCase(Locale.ROOT));
    }

    public static void storeEncrypted(String node, String password) {
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
            SharedPreferences preferences = getPreferences();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "<get-pref>(...)");
            SharedPreferences.Editor editor = preferences.edit();
            String key = node.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider generates a new
            // random one on each call, and getIV returns it.
            cipher.init(1, i4_2.m(password));
            byte[] iv = cipher.getIV();
            byte[] encrypted = password.getBytes(kotlin.text.Charsets.UTF_8);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encrypted, "getBytes(...)");
            encrypted = cipher.doFinal(encrypted);
            kotlin.jvm.internal.Intrinsics.checkNotNull(iv);
            kotlin.jvm.internal.Intrinsics.checkNotNull(encrypted);
            // For example, a 16-byte IV and a 5-byte password padded to one 16-byte block give a
            // 32-byte combined array.
            int ivLength = iv.length;
            // IV first, ciphertext appended after it
            byte[] combined = Arrays.copyOf(iv, ivLength + encrypted.length);
            System.arraycopy(encrypted, 0, combined, ivLength, encrypted.length);
            kotlin.jvm.internal.Intrinsics.checkNotNull(combined);
            // Flag 0 is Base64.DEFAULT, which wraps the output with line breaks every 76
            // characters.
            String encoded = Base64.encodeToString(combined, 0);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(...)");
            editor.putString(key, encoded);
            editor.apply();
        } catch (Throwable thrown) {
            // Any exception from the cipher, including checked ones, leaves the method unwrapped.
            throw rethrow(thrown);
        }
    }

    public static boolean removeIfMatches(String node, String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        String key = node.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(key, "toLowerCase(...)");
        // verifyPassword lowercases the key again, which leaves an already lowercase key
        // unchanged.
        if (verifyPassword(key, password)) {
            SharedPreferences preferences = getPreferences();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(preferences, "<get-pref>(...)");
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            editor.apply();
            return true;
        } else {
            return false;
        }
    }

    public static boolean verifyPassword(String node, String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "node");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        SharedPreferences preferences = getPreferences();
        String stored = node.toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(stored, "toLowerCase(...)");
        stored = preferences.getString(stored, null);
        boolean matches;
        // A node with no stored entry counts as a match, so removeIfMatches returns true for it
        // and removes nothing.
        if (stored == null) {
            matches = true;
        } else {
            matches = false;
        }

        boolean failed = false;
        if (matches) {
            return true;
        } else {
            try {
                // Any exception thrown while recovering or comparing the password makes the result
                // false.
                matches = i4_2.h(stored, password).equals(password);
            } catch (Exception e) {
                e.printStackTrace();
                matches = failed;
            }
            return matches;
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T lets any Throwable leave without a throws clause. The
        // method never returns normally, and its RuntimeException return type lets callers write
        // throw rethrow(...).
        throw (T) thrown;
    }
}
