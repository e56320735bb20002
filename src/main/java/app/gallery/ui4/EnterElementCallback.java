package app.gallery.ui4;

import androidx.core.app.SharedElementCallback;

/**
 * MediaActivity's enter shared-element callback once its transient entry is under way
 * (SharedElementCallback2 index 1 installs it in place of itself): it adds nothing to the default
 * mapping.
 */
public final class EnterElementCallback extends SharedElementCallback {
}
