package policy;

/**
 * A shared static holder of the pages (the folders page keeps one, made with kind 3, in
 * FolderListFragment.factory). Splash reads {@link #DEFAULT_VALUE} only to have the class
 * initialised before the next screen opens.
 */
public final class ConflictPolicy {
    public static final int DEFAULT_VALUE = 0;

    /** Which holder this is. */
    public final int kind;

    public ConflictPolicy(int kind) {
        this.kind = kind;
    }
}
