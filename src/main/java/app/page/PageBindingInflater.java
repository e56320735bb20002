package app.page;

/**
 * The pages' binding inflater as the page bases and the page companions name it: the inflaters
 * (PAGE_COLLECTION, PAGE_FOLDER) are BindingInflater's, and the companions (ClusterPageFragment's,
 * FolderListFragment's) are kinds of this class that inflate nothing themselves.
 */
public class PageBindingInflater extends BindingInflater {

    public PageBindingInflater(int kind) {
        super(kind);
    }
}
