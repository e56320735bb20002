package app.zalranix;

import app.secure.prefs.SecurePreferences;

/**
 * What a PIN entered in {@link PasswordKeysDialog} is for. The dialog reads it by name from its
 * "lock_type" argument and calls {@link #apply} with the node (the locked folder or collection)
 * and the typed PIN; only a true answer posts the dialog's result, so the lock stays in force for
 * a wrong PIN.
 */
public enum PinAction {
    /** Opens a locked folder: the PIN must match the one stored for the node. */
    FolderUnlock,
    /** Opens a locked collection: the PIN must match the one stored for the node. */
    CollectionUnlock,
    /** Removes a folder's lock: only a matching PIN removes the stored entry. */
    RemovePasswordFolder,
    /** Removes a collection's lock: only a matching PIN removes the stored entry. */
    RemovePasswordCollection;

    /**
     * Checks the PIN against the entry stored under node in SecurePreferences. The removal actions
     * also delete that entry when the PIN matches.
     */
    public final boolean apply(String node, String pin) {
        switch (this) {
            case RemovePasswordFolder:
            case RemovePasswordCollection:
                return SecurePreferences.removeIfMatches(node, pin);
            default:
                return SecurePreferences.verifyPassword(node, pin);
        }
    }
}
