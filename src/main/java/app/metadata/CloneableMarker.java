package app.metadata;

/**
 * Helper interface denoting that a class can return a clone of itself
 */
public interface CloneableMarker extends Cloneable
{
}
