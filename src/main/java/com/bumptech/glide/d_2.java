package com.bumptech.glide;

import android.os.Bundle;
import android.view.View;

import androidx.datastore.preferences.core.Preferences;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import app.secure.prefs.SecurePreferences;
import app.zalranix.PasswordKeysDialog;
import app.zalranix.PinAction;

import kotlin.jvm.functions.Function0;

/**
 * The app's own helpers that the shrinker moved here: view visibility, the PIN gate in front of
 * locked folders and collections, and a preferences read with a default. Only the members that
 * callers use.
 */
public final class d_2 {
    /** Result key of the PIN dialogs opened by the gate; a new gate replaces the listener of the last. */
    private static final String PIN_GATE_RESULT = "pin_gate_unlocked";

    private d_2() {
    }

    /** Hides the view and frees its space (GONE). */
    public static void c(View view) {
        view.setVisibility(View.GONE);
    }

    /** Hides the view but keeps its space (INVISIBLE). */
    public static void d(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    /** Shows the view (VISIBLE). */
    public static void e(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Runs action at once when node has no PIN stored. Otherwise shows the PIN dialog for node with
     * pinAction, and runs action only when the dialog reports a correct PIN.
     */
    public static void t(LifecycleOwner owner, FragmentManager fragmentManager, String node, PinAction pinAction, Function0 action) {
        if (!SecurePreferences.hasNode(node)) {
            action.invoke();
            return;
        }
        askPin(owner, fragmentManager, node, pinAction, action);
    }

    /**
     * Always shows the PIN dialog for node (used to remove a folder's or collection's PIN), and
     * runs action only when the dialog reports success.
     */
    public static void y(LifecycleOwner owner, FragmentManager fragmentManager, String node, PinAction pinAction, Function0 action) {
        askPin(owner, fragmentManager, node, pinAction, action);
    }

    private static void askPin(LifecycleOwner owner, FragmentManager fragmentManager, String node, PinAction pinAction, Function0 action) {
        // The dialog posts this key only after pinAction accepted the PIN (PasswordKeysDialog.tryUnlock).
        fragmentManager.setFragmentResultListener(PIN_GATE_RESULT, owner, (requestKey, result) -> {
            fragmentManager.clearFragmentResultListener(PIN_GATE_RESULT);
            action.invoke();
        });
        Bundle arguments = new Bundle();
        arguments.putString("node", node);
        arguments.putString("lock_type", pinAction.name());
        arguments.putString("result", PIN_GATE_RESULT);
        PasswordKeysDialog dialog = new PasswordKeysDialog();
        dialog.setArguments(arguments);
        dialog.show(fragmentManager, "enter_pin");
    }

    /** The stored value of key, or defaultValue when there is none. */
    public static Object r(Preferences preferences, Preferences.Key key, Object defaultValue) {
        Object value = preferences.get(key);
        return value != null ? value : defaultValue;
    }
}
