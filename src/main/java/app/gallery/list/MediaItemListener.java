package app.gallery.list;

/**
 * What the collection tiles (ClusterViewHolder through MediaAdapter) report to: the Collections
 * page, ClusterPageFragment. The tiles' actions (ClusterMenuAction) reach the page through it;
 * they call no method of it directly.
 */
public interface MediaItemListener {
}
