package app.page;

/**
 * A cluster page callback that is also handed to LiveData: kind 1 observes the media store signal
 * (ClusterPageFragment.mediaStoreLive) and clears the selection on each change; the other kinds are
 * passed on as functions (broadcast actions, column count, search filter, duplicate results).
 */
public final class ResultHandler extends ClusterPageCallback implements androidx.lifecycle.Observer {

    public ResultHandler(ClusterPageFragment clusterPageFragment, int i) {
        super(clusterPageFragment, i);
    }

    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }
}
