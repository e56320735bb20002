/*
 * Builds three sets of folder names once, at class load, from the keys of PathUtils.folderNameMap,
 * each selected by a different ActionInvoker filter, and also builds their union. It also compiles
 * a regex for combining diacritical marks. The static methods are Android version checks and a
 * helper that moves work off the main thread; isRPlus, isScopedStorage and runInBackground only
 * forward to those.
 */
package app.storage2;

import android.os.Build;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import app.gallery.ui.ActionInvoker;

import app.gallery2.CallbackRunnable;

import kotlin.sequences.SequencesKt;

import kotlin.text.Regex;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public abstract class MediaUtils {
    public static final Regex diacriticsPattern;
    public static final HashSet primaryFolderNames;
    public static final HashSet secondaryFolderNames;
    public static final HashSet tertiaryFolderNames;
    public static final HashSet allFolderNames;

    static {
        HashMap folderNameMap = PathUtils.folderNameMap;
        // Entries are filtered lazily. The keys are gathered into an empty set, a singleton or a
        // LinkedHashSet, depending on whether zero, one or more entries pass the filter.
        Iterator iterator = SequencesKt.filter(MapsKt.asSequence(folderNameMap), new ActionInvoker(21)).iterator();
        boolean hasNext = iterator.hasNext();
        Collection empty = EmptySet.INSTANCE;
        Collection primaryKeys;
        if (!hasNext) {
            primaryKeys = empty;
        } else {
            Map.Entry entry = (Map.Entry) iterator.next();
            Intrinsics.checkNotNullParameter(entry, "it");
            String key = (String) entry.getKey();
            if (!iterator.hasNext()) {
                primaryKeys = Collections.singleton(key);
                Intrinsics.checkNotNullExpressionValue(primaryKeys, "singleton(...)");
            } else {
                LinkedHashSet keys = new LinkedHashSet<>();
                keys.add(key);
                while (iterator.hasNext()) {
                    Map.Entry nextEntry = (Map.Entry) iterator.next();
                    Intrinsics.checkNotNullParameter(nextEntry, "it");
                    keys.add((String) nextEntry.getKey());
                }
                primaryKeys = keys;
            }
        }
        // Whatever the intermediate collection was, even EmptySet or a singleton, the field ends
        // up holding a new mutable HashSet with the same keys.
        String[] primaryArray = (String[]) primaryKeys.toArray(new String[0]);
        primaryFolderNames = SetsKt.hashSetOf(Arrays.copyOf(primaryArray, primaryArray.length));

        Iterator secondaryIterator = SequencesKt.filter(MapsKt.asSequence(folderNameMap), new ActionInvoker(22)).iterator();
        Collection secondaryKeys;
        if (!secondaryIterator.hasNext()) {
            secondaryKeys = empty;
        } else {
            Map.Entry entry = (Map.Entry) secondaryIterator.next();
            Intrinsics.checkNotNullParameter(entry, "it");
            String key = (String) entry.getKey();
            if (!secondaryIterator.hasNext()) {
                secondaryKeys = Collections.singleton(key);
                Intrinsics.checkNotNullExpressionValue(secondaryKeys, "singleton(...)");
            } else {
                LinkedHashSet keys = new LinkedHashSet<>();
                keys.add(key);
                while (secondaryIterator.hasNext()) {
                    Map.Entry nextEntry = (Map.Entry) secondaryIterator.next();
                    Intrinsics.checkNotNullParameter(nextEntry, "it");
                    keys.add((String) nextEntry.getKey());
                }
                secondaryKeys = keys;
            }
        }
        String[] secondaryArray = (String[]) secondaryKeys.toArray(new String[0]);
        secondaryFolderNames = SetsKt.hashSetOf(Arrays.copyOf(secondaryArray, secondaryArray.length));

        Iterator tertiaryIterator = SequencesKt.filter(MapsKt.asSequence(folderNameMap), new ActionInvoker(23)).iterator();
        // Starts as the empty set, so if no entry passes filter 23, tertiaryFolderNames ends up as
        // an empty HashSet.
        Collection tertiaryKeys = empty;
        if (tertiaryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) tertiaryIterator.next();
            Intrinsics.checkNotNullParameter(entry, "it");
            String key = (String) entry.getKey();
            if (!tertiaryIterator.hasNext()) {
                tertiaryKeys = Collections.singleton(key);
                Intrinsics.checkNotNullExpressionValue(tertiaryKeys, "singleton(...)");
            } else {
                LinkedHashSet keys = new LinkedHashSet<>();
                keys.add(key);
                while (tertiaryIterator.hasNext()) {
                    Map.Entry nextEntry = (Map.Entry) tertiaryIterator.next();
                    Intrinsics.checkNotNullParameter(nextEntry, "it");
                    keys.add((String) nextEntry.getKey());
                }
                tertiaryKeys = keys;
            }
        }
        String[] tertiaryArray = (String[]) tertiaryKeys.toArray(new String[0]);
        tertiaryFolderNames = SetsKt.hashSetOf(Arrays.copyOf(tertiaryArray, tertiaryArray.length));

        // The union holds every key that passed any of the three filters, and a key found in
        // several sets appears once. For example, primary {a}, secondary {a, b} and tertiary {}
        // give {a, b}.
        HashSet set = new HashSet();
        CollectionsKt.addAll(set, primaryFolderNames);
        CollectionsKt.addAll(set, secondaryFolderNames);
        CollectionsKt.addAll(set, tertiaryFolderNames);
        allFolderNames = set;
        CollectionsKt.listOf(new String[]{".Red", ".Pink", ".Purple", ".Deep_purple", ".Indigo", ".Blue", ".Light_blue", ".Cyan", ".Teal", ".Green", ".Light_green", ".Lime", ".Yellow", ".Amber", ".Orange", ".Deep_orange", ".Brown", ".Blue_grey", ".Grey_black"});
        CollectionsKt.listOf(new Long[]{3436392239L, 3435272283L, 3424220882L, 3422718161L, 3422590887L, 3422583147L, 3426258492L, 3429408568L, 3438640128L, 3437644313L});
        // Matches one or more combining marks in a row. For example, after Unicode NFD
        // normalization splits é into e and a combining acute accent, this pattern matches the
        // accent.
        diacriticsPattern = new Regex("\\p{InCombiningDiacriticalMarks}+");
        CollectionsKt.listOf(new String[]{"draw", "gallery", "filemanager", "contacts", "notes", "calendar"});
    }

    /**
     * API 30 is Android 11 (R).
     */
    public static final boolean isAndroidROrLater() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 30;
    }

    /**
     * API 29 is Android 10 (Q).
     */
    public static final boolean isAndroidQOrLater() {
        int sdk = Build.VERSION.SDK_INT;
        return sdk >= 29;
    }

    /**
     * A call on the main thread starts a new Thread that wraps the action in CallbackRunnable(2,
     * action), and returns at once. A call on any other thread runs the action synchronously
     * before returning; this includes threads without a Looper, where myLooper() returns null.
     */
    public static final void runOffUiThread(Function0 action) {
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            new Thread(new CallbackRunnable(2, action)).start();
        } else {
            action.invoke();
        }
    }

    /** Android 11 (R) or later; the same test as {@link #isAndroidROrLater()}. */
    public static final boolean isRPlus() {
        return isAndroidROrLater();
    }

    /** Runs {@code action} off the UI thread, as {@link #runOffUiThread(Function0)} does. */
    public static final void runInBackground(Function0 action) {
        runOffUiThread(action);
    }

    /** Whether the device has scoped storage (Android 11 / R or later), as {@link #isAndroidROrLater()}. */
    public static final boolean isScopedStorage() {
        return isAndroidROrLater();
    }
}
