/*
 * Type narrowing OverlayClickListener to text overlays; it adds no methods of its own.
 */
package textoverlay;

import app.ui.overlay.OverlayClickListener;

public interface TextOverlayClickListener extends OverlayClickListener {
}
