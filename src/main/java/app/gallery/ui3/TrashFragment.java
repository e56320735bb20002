/*
 * Bottom sheet that hosts a FolderSelectionFragment under the tag "trash_fragment", with the same
 * Hilt wiring as HiltViewBindingFragment: a wrapped context and inflater, a lazily created
 * component and a one-time injection step. onViewCreated sets up the dialog window, inset handling
 * and the binding callbacks, all through DialogCallbacks. It also gives DecoderBufferProvider the
 * lifecycle, the "folder_created" action and a callback that takes an Intent. That callback sets
 * changed, and dismissing the sheet then sends "update_all".
 */
package app.gallery.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui4.ViewInsets;
import app.gallery2.FolderSelectionFragment;
import app.media2.BaseBottomSheetFragment;
import app.media2.GalleryUtils;
import app.storage2.MediaUtils;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.easy.apps.easygallerypro.R;

public final class TrashFragment extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public boolean contextInitialized;
    public volatile FragmentComponentManager componentManager;
    /**
     * Set by DialogCallbacks when a folder_created Intent arrives; read only in onDismiss.
     */
    public boolean changed;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * Created once with the sheet. DialogCallbacks type 1 places this same instance in
     * fragmentBox, and ToolbarClickListener calls it.
     */
    public final FolderSelectionFragment trashFragmentHolder = new FolderSelectionFragment();

    public TrashFragment() {
        super(new DialogBindingFactory(7), true);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // Re-attaching is allowed only to the activity the wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Dependencies are injected only once per instance.
        if (!injected) {
            injected = true;
            ((TrashFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ((TrashFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_bottom);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // getDialog() returns null when the fragment is not shown as a dialog; window setup is
        // then skipped.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(48);
                // A dim amount of 0 leaves the content behind the sheet undimmed.
                window.setDimAmount(0.0f);
                // The fullscreen layout and insets listener are applied only when this check
                // passes; DialogCallbacks type 0 then receives each insets Rect.
                if (MediaUtils.isAndroidROrLater()) {
                    GalleryUtils.setLayoutFullscreen(window);
                    ViewInsets.attachInsetsListener(view, new DialogCallbacks(this, 0));
                }
            }
        }
        GalleryUtils.applyThemeBackground(view);
        // Binding callback type 1 installs the child fragment and both toolbar click listeners.
        withBinding(new DialogCallbacks(this, 1));
        LifecycleRegistry lifecycle = (LifecycleRegistry) getLifecycle();
        // DialogCallbacks type 2 takes the Intent and marks the sheet as changed.
        new DecoderBufferProvider(lifecycle, new String[]{"folder_created"}, new DialogCallbacks(this, 2));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field makes sure only one
        // FragmentComponentManager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // "update_all" is sent before super.onDismiss, and only if a folder_created event arrived
        // while the sheet was open.
        if (this.changed) {
            GalleryUtils.sendEmptyBroadcast("update_all");
        }
        super.onDismiss(dialog);
    }

    @Override
    public final boolean isDraggableSheet() {
        // Reports to the base sheet that this sheet is not draggable.
        return false;
    }

    @Override
    public final Context getContext() {
        // Before attachment, when the fix flag is not set, this returns null; otherwise it returns
        // the Hilt wrapper.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        }
        ensureComponentContext();
        return this.componentContext;
    }

    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(context, this);
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
