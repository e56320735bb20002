/*
 * Wraps one MediaDeleter, assigned once in the constructor and never replaced.
 */
package app.backup;

public final class StateHolder {
    public final MediaDeleter state;

    public StateHolder(MediaDeleter mediaDeleter) {
        this.state = mediaDeleter;
    }
}
