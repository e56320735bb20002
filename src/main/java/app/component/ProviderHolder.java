/*
 * Gives Hilt's view-model factory a map from each of nine view-model classes to the ModuleProvider
 * registered for it, plus an always-empty map for assisted view models. The provider fields are
 * public and are not assigned in this class. Each must be set before getHiltViewModelMap runs,
 * because ImmutableMap rejects null values.
 */
package app.component;

import entries.ViewModelEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public final class ProviderHolder implements ViewModelEntryPoint, GeneratedComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {

    /**
     * Typed as plain ModuleProvider, with no caching wrapper, so every lookup through the map
     * builds a fresh view model.
     */
    public ModuleProvider clusterItemsLoaderProvider;
    public ModuleProvider clustersModelProvider;
    public ModuleProvider folderMediaViewModelProvider;
    public ModuleProvider appHelperProvider;
    public ModuleProvider foldersModelProvider;
    public ModuleProvider foldersViewModelProvider;
    public ModuleProvider trashMediaHelperProvider;
    public ModuleProvider imageHelperProvider;
    public ModuleProvider trashMediaViewModelProvider;

    /**
     * The view models that Hilt's factory builds from this component, keyed by class name.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        // Keys are class names rather than Class objects; LazyClassKeyMap matches them against the
        // requested class on lookup. buildOrThrow fails on a duplicate name.
        com.google.common.collect.ImmutableMap.Builder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder = com.google.common.collect.ImmutableMap.builderWithExpectedSize(9);
        builder.put("app.folders.ClusterItemsLoader", (javax.inject.Provider) clusterItemsLoaderProvider);
        builder.put("app.folders.ClustersModel", (javax.inject.Provider) clustersModelProvider);
        builder.put("app.folders.FolderMediaViewModel", (javax.inject.Provider) folderMediaViewModelProvider);
        builder.put("app.folders.FoldersModel", (javax.inject.Provider) foldersModelProvider);
        builder.put("app.folders.FoldersViewModel", (javax.inject.Provider) foldersViewModelProvider);
        builder.put("app.folders.TrashMediaViewModel", (javax.inject.Provider) trashMediaViewModelProvider);
        // Three field names differ from their classes: appHelperProvider is registered for
        // FolderPickerViewModel, trashMediaHelperProvider for MediaPageViewModel, and
        // imageHelperProvider for MediaViewModel.
        builder.put("app.viewmodels.FolderPickerViewModel", (javax.inject.Provider) appHelperProvider);
        builder.put("app.gallery.viewmodel.MediaPageViewModel", (javax.inject.Provider) trashMediaHelperProvider);
        builder.put("viewmodel.MediaViewModel", (javax.inject.Provider) imageHelperProvider);
        return dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow());
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return com.google.common.collect.ImmutableMap.of();
    }
}
