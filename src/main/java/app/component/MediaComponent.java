/*
 * Fragment-scope Hilt component made by ActivityComponent.fragmentComponentBuilder for each built
 * fragment. It keeps the AppComponent and the parent ActivityComponent and implements many
 * entry-point and injector interfaces. Its own methods are the two ClustersConfig builders and the
 * view-model factory override. Requests for the view-model factory are passed up to the parent, so
 * fragments reuse the activity's class-key map and RenameCoroutine setup. Nothing is cached here:
 * each call builds a new object.
 */
package app.component;

import app.ui.AlbumDetailEntryPoint;
import app.ui.AlbumsEntryPoint;
import app.ui.FavoritesEntryPoint;
import app.ui.HiddenEntryPoint;
import app.ui.HomeEntryPoint;
import app.ui.PhotosEntryPoint;
import app.ui.RecentEntryPoint;
import app.ui.SearchEntryPoint;
import app.ui.TrashEntryPoint;
import app.ui.VideosEntryPoint;
import app.ui.ComponentEntryPoint;
import app.ui.TimelineEntryPoint;
import app.ui.BrightnessVolumeListener;
import app.ui.ViewComponent;
import app.ui.DialogComponent;
import app.ui.RepoComponent;
import app.ui.PlayerComponentEntry;
import app.ui.ApplyFilterCoroutine;
import app.ui.EditImageFragment;
import app.ui.FragmentInjector;
import app.ui.PrefsComponent;
import app.ui.EditImageViewModel;

import dialogs.ColumnsDialogEntryPoint;
import dialogs.CopyDialogEntryPoint;
import dialogs.DeleteDialogEntryPoint;
import dialogs.DetailsDialogEntryPoint;
import app.gallery.ui3.EmptyMarker;
import app.gallery.ui3.FolderComponent;
import app.gallery.ui3.ScanComponent;
import app.gallery.ui3.SortComponent;
import app.gallery.ui3.MarkerHolder;
import app.gallery.ui3.InjectionComponent;
import app.gallery.ui3.BindingSheetFragmentInjector;
import app.gallery.ui3.TrashFragmentInjector;
import app.gallery.ui3.MediaTabsInjector;
import app.gallery.ui3.TagPickDialog_GeneratedInjector;
import dialogs.FilterDialogEntryPoint;
import app.gallery.ui4.Marker;
import app.popupmenu.PopupMenuFragmentInjector;
import dialogs.MoveDialogEntryPoint;
import dialogs.RenameDialogEntryPoint;
import dialogs.ShareDialogEntryPoint;
import dialogs.SortDialogEntryPoint;
import dialogs.ThemeDialogEntryPoint;

import clusters.ClusterEditEntryPoint;
import clusters.ClusterListEntryPoint;
import clusters.ClusterMediaEntryPoint;

import com.easy.apps.easygallery.App;

import duplicates.DuplicatesEntryPoint;

import editor.CropEntryPoint;

import app.media.scan.MediaCoordinator;

import pickers.FolderPickerEntryPoint;

import settings.AboutEntryPoint;
import settings.SettingsPageEntryPoint;

import viewer.ControlsEntryPoint;
import viewer.ImagePageEntryPoint;
import viewer.InfoEntryPoint;
import viewer.OverlayEntryPoint;
import viewer.PageEntryPoint;
import viewer.VideoPageEntryPoint;

import app.gallery2.BottomBarEntryPoint;
import app.gallery2.ComponentHolder;
import app.gallery2.EmptyStateEntryPoint;
import app.gallery2.FolderGridEntryPoint;
import app.gallery2.GalleryGridEntryPoint;
import app.gallery2.MediaGridEntryPoint;
import app.gallery2.SelectionEntryPoint;
import app.gallery2.ToolbarEntryPoint;
import app.gallery2.ExtensionMapping;
import app.gallery2.MediaViewerComponent;
import app.gallery2.LambdaAction;
import app.gallery2.MediaPageEntryPoint;
import app.gallery2.ControllerState;
import app.gallery2.ScopedFragmentComponent;
import app.page.ClusterPageComponent;
import app.page.FolderListComponent;
import app.page.MainPageInjector;

import places.MapEntryPoint;
import places.PlaceListEntryPoint;
import places.PlaceMediaEntryPoint;

import vault.UnlockEntryPoint;
import vault.VaultEntryPoint;

import clustering.ClustersConfig;

public final class MediaComponent implements DuplicatesEntryPoint, HomeEntryPoint, AlbumsEntryPoint,
        AlbumDetailEntryPoint, PhotosEntryPoint, VideosEntryPoint, FavoritesEntryPoint, ComponentEntryPoint,
        RecentEntryPoint, SearchEntryPoint, TrashEntryPoint, HiddenEntryPoint, TimelineEntryPoint,
        RenameDialogEntryPoint, DeleteDialogEntryPoint, SortDialogEntryPoint, EmptyMarker, FilterDialogEntryPoint,
        Marker, PopupMenuFragmentInjector, MoveDialogEntryPoint, CopyDialogEntryPoint, DetailsDialogEntryPoint, ShareDialogEntryPoint,
        ColumnsDialogEntryPoint, ThemeDialogEntryPoint, FolderPickerEntryPoint, PageEntryPoint,
        ImagePageEntryPoint, VideoPageEntryPoint, InfoEntryPoint, ControlsEntryPoint, OverlayEntryPoint,
        CropEntryPoint, SettingsPageEntryPoint, AboutEntryPoint, GalleryGridEntryPoint, FolderGridEntryPoint,
        MediaGridEntryPoint, SelectionEntryPoint, ToolbarEntryPoint, BottomBarEntryPoint, EmptyStateEntryPoint,
        ComponentHolder, MapEntryPoint, PlaceListEntryPoint, PlaceMediaEntryPoint, VaultEntryPoint,
        UnlockEntryPoint, ClusterListEntryPoint, ClusterMediaEntryPoint, ClusterEditEntryPoint,
        BrightnessVolumeListener, app.ui.ExtensionMapping, ViewComponent, DialogComponent, RepoComponent,
        PlayerComponentEntry, ApplyFilterCoroutine, EditImageFragment, FragmentInjector, PrefsComponent,
        EditImageViewModel,
        ExtensionMapping, MediaViewerComponent, LambdaAction, MediaPageEntryPoint, ControllerState, ScopedFragmentComponent,
        ClusterPageComponent, FolderListComponent, MainPageInjector,
        app.appearance.ClusterFragmentComponent, app.appearance.FolderFragmentComponent, app.appearance.MediaFragmentComponent,
        FolderComponent, ScanComponent, SortComponent, MarkerHolder, InjectionComponent, BindingSheetFragmentInjector, TrashFragmentInjector,
        MediaTabsInjector, TagPickDialog_GeneratedInjector,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.FragmentComponent {
  // Shared AppComponent; it is the source of the app context and the cluster repository read in
  // getClustersConfig.
  public final AppComponent host;
  // The ActivityComponent that built this component; it is only used to forward
  // getHiltInternalFactoryFactory.
  public final ActivityComponent parent;

  public MediaComponent(AppComponent host, ActivityComponent parent) {
    this.host = host;
    this.parent = parent;
  }

  // Builds a fresh ClustersConfig on every call from the App held in host.module and the object
  // from host.clusterRepository. The steps run in order: read the context and check it is not
  // null, fetch and cast the repository object, check both again as non-null parameters, then fill
  // the two fields of a new ClustersConfig. A null context or repository object throws before any
  // config is made. A repository object that is not a MediaCoordinator throws ClassCastException
  // at the cast.
  public ClustersConfig getClustersConfig() {
    App context = host.module.app;
    // Throws NullPointerException when the module's app is null, before the repository provider is
    // touched.
    dagger.internal.Preconditions.checkNotNullFromProvides(context);
    // Each call asks the provider again, so whether the same coordinator comes back depends on how
    // clusterRepository is scoped.
    MediaCoordinator clustersMediaSource = (MediaCoordinator) host.clusterRepository.get();
    // The checks name context and clustersMediaSource in their error messages.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clustersMediaSource, "clustersMediaSource");
    // Fields are set after construction, so the config is only complete once both assignments
    // below have run.
    ClustersConfig clustersConfig = new ClustersConfig();
    clustersConfig.context = context;
    clustersConfig.clustersMediaSource = clustersMediaSource;
    return clustersConfig;
  }

  /**
   * A new ClustersConfig (getClustersConfig), under the name the name dialogs' fragment bases
   * inject it with.
   */
  public ClustersConfig clusterConfig() {
    return getClustersConfig();
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The parent builds a new InternalFactoryFactory on every call; nothing is shared between
    // calls besides the parent's fields.
    return parent.getHiltInternalFactoryFactory();
  }
}
