/*
 * Interface for objects that expose a MoveMediaContinuation through getSource.
 */
package app.net;

import app.ui.MoveMediaContinuation;

public interface ItemSource {
    MoveMediaContinuation getSource();
}
