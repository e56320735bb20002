package app.appearance;

/**
 * Hilt's injector type for MediaAppearanceFragment: the fragment component (MediaComponent) implements it, and the
 * fragment's injection is written out in BaseAppearanceFragment where the component is cast to it.
 */
public interface MediaFragmentComponent {
}
