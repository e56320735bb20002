package android.support.v4.media;

import app.gallery.AppContext;

/**
 * The app's own string and hash helpers that the shrinker moved here (outlined code). Only the
 * members that callers use.
 */
public final class c_2 {
    private c_2() {
    }

    /** A string of the app's resources; message names the call for the null check. */
    public static String f(int stringResId, String message) {
        String string = AppContext.get().getResources().getString(stringResId);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, message);
        return string;
    }

    /** One step of a generated hashCode: (acc + s.hashCode()) * multiplier. */
    public static int c(int acc, int multiplier, String s) {
        return (acc + s.hashCode()) * multiplier;
    }

    /** prefix + value + suffix, e.g. a selection "raw_contact_id = 5 AND ...". */
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String C(String a, String b) {
        return a + b;
    }

    public static String D(String a, String b, String c) {
        return a + b + c;
    }

    public static String m(String a, Object b, String c) {
        return a + b + c;
    }

    /** Ends a toString() that began with builder: builder + value + suffix. */
    public static String q(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Stands for a cast to a type that is never instantiated: the caller's loop can get no element,
     * and throws right after this call if it ever did.
     */
    public static void A(Object element) {
    }
}
