package clustering;

import app.media.scan.MediaCoordinator;

import com.easy.apps.easygallery.App;

/**
 * What the fragment component (MediaComponent.getClustersConfig) hands out for the collections:
 * the application and the collections' media source. A new one is made on every call and filled
 * in after construction.
 */
public final class ClustersConfig {
    public App context;
    public MediaCoordinator clustersMediaSource;
}
