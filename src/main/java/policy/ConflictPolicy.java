package policy;

import app.page.PageBindingInflater;

/**
 * A page companion (the folders page keeps one, made with kind 3, in FolderListFragment.factory;
 * the clusters page one of kind 2 in ClusterPageFragment.companion). Splash reads
 * {@link #DEFAULT_VALUE} only to have the class initialised before the next screen opens.
 */
public final class ConflictPolicy extends PageBindingInflater {
    public static final int DEFAULT_VALUE = 0;

    public ConflictPolicy(int kind) {
        super(kind);
    }
}
