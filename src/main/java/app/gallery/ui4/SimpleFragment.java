package app.gallery.ui4;

import n0.q_2;

/**
 * Concrete subclass that adds nothing to its base class
 */
public final class SimpleFragment extends q_2 {
}
