package app.gallery.ui4;

import androidx.core.app.SharedElementCallback;

/**
 * Concrete subclass that adds nothing to its base class
 */
public final class SimpleFragment extends SharedElementCallback {
}
