package app.ui.overlay;

/**
 * Listener that an OverlayView holds for its host (the text editor screen). The host implements it
 * through TextOverlayClickListener; the overlay reports nothing through it beyond being held.
 */
public interface OverlayClickListener {
}
