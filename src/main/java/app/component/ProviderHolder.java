package app.component;

import entries.ViewModelEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * One ModuleProvider per view model. The fields are mutable and never assigned in this class, so
 * they hold null until set.
 */
public final class ProviderHolder implements ViewModelEntryPoint, GeneratedComponent {

    public ModuleProvider clusterItemsLoaderProvider;
    public ModuleProvider clustersModelProvider;
    public ModuleProvider folderMediaViewModelProvider;
    public ModuleProvider appHelperProvider;
    public ModuleProvider foldersModelProvider;
    public ModuleProvider foldersViewModelProvider;
    public ModuleProvider trashMediaHelperProvider;
    public ModuleProvider imageHelperProvider;
    public ModuleProvider trashMediaViewModelProvider;
}
