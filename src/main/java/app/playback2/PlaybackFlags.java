/*
 * Holds mutable ducked, paused and stopped flags and a static instance field.
 */
package app.playback2;

public final class PlaybackFlags {
    public static PlaybackFlags instance;
    public boolean ducked;
    public boolean paused;
    public boolean stopped;
}
