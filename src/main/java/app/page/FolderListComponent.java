package app.page;

/**
 * Hilt's injector type for FolderListFragment: the fragment component (MediaComponent) implements it, and the
 * fragment's injection is written out where the component is cast to it.
 */
public interface FolderListComponent {
}
