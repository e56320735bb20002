package app.gallery2;

/**
 * Hilt's injector type for DuplicateMediaFragment: the fragment component (MediaComponent) implements it, and the
 * fragment's injection is written out where the component is cast to it.
 */
public interface ControllerState {
}
