package app.net;

/**
 * Implementers hand out a MoveMediaContinuation on each getSource call.
 */
public interface ItemSource {
    MoveMediaContinuation getSource();
}
