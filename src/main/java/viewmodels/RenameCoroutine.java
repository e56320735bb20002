/*
 * Collects the SavedStateHandle and ViewModelLifecycle through chained setters that return the
 * builder itself; build() then checks that both were set and returns a fresh ProviderHolder. The
 * handle and lifecycle are only checked, never passed on: each provider receives just the host and
 * its id.
 */
package viewmodels;

import androidx.lifecycle.SavedStateHandle;

import app.component.AppComponent;
import app.component.ApplicationComponent;
import app.component.ModuleProvider;
import app.component.ProviderHolder;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the view-model component (Hilt's ViewModelComponent builder) that the activity
 * component passes to Hilt's view-model factory. Each build makes a new ProviderHolder whose
 * providers are the view-model switch of ModuleProvider (any kind but 0), ids 0 to 8.
 */
public final class RenameCoroutine implements ViewModelComponentBuilder {
    public final AppComponent host;
    public final ApplicationComponent provider;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public RenameCoroutine(AppComponent host, ApplicationComponent provider) {
        this.host = host;
        this.provider = provider;
    }

    @Override
    public RenameCoroutine savedStateHandle(SavedStateHandle handle) {
        // A null handle throws a NullPointerException here, at the setter, rather than later at
        // build().
        this.savedStateHandle = Preconditions.checkNotNull(handle);
        return this;
    }

    @Override
    public RenameCoroutine viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = Preconditions.checkNotNull(lifecycle);
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // If either setter was never called, this throws an IllegalStateException naming the
        // missing type, so both setters must run before build().
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
        // Each build makes new provider objects, so two components built from one builder share
        // none of them.
        ProviderHolder holder = new ProviderHolder();
        holder.clusterItemsLoaderProvider = new ModuleProvider(host, 0, 1);
        holder.clustersModelProvider = new ModuleProvider(host, 1, 1);
        holder.folderMediaViewModelProvider = new ModuleProvider(host, 2, 1);
        holder.appHelperProvider = new ModuleProvider(host, 3, 1);
        holder.foldersModelProvider = new ModuleProvider(host, 4, 1);
        holder.foldersViewModelProvider = new ModuleProvider(host, 5, 1);
        holder.trashMediaHelperProvider = new ModuleProvider(host, 6, 1);
        holder.imageHelperProvider = new ModuleProvider(host, 7, 1);
        holder.trashMediaViewModelProvider = new ModuleProvider(host, 8, 1);
        return holder;
    }
}
