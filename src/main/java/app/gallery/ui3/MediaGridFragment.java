/*
 * Bottom sheet fragment that shows media items in a non-interactive list, with Hilt injection
 * wired in by hand. On attach it creates a Hilt context wrapper and loads the appearance
 * preferences once. The layout inflater and getContext both hand out that wrapper, and the view
 * model factory is routed through Hilt. When the list binds an item, onAfterBind strips click
 * handling and the menu, and for images starts an ExifTextLambda coroutine on the holder.
 */
package app.gallery.ui3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import renmero.items.Media;
import renmero.prefs.PrefAppearance;

import app.component.MediaComponent;
import app.folder.ExifTextLambda;
import app.folder.ItemViewHolder;
import app.folder.MediaViewHolder;
import app.gallery.list.MediaItemListener2;
import app.media2.BaseBottomSheetFragment;
import app.media2.GalleryUtils;
import app.ui.LambdaDispatcher;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.MediaItemListBinding;

public final class MediaGridFragment extends BaseBottomSheetFragment implements MediaItemListener2, dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Created lazily under componentLock, and volatile so the unlocked first read in
     * generatedComponent sees a fully published instance.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public android.content.ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Guards initAppearance so the preferences are fetched only on the first attach.
     */
    public boolean appearanceLoaded = false;
    public PrefAppearance appearancePrefs;

    public MediaGridFragment() {
        super(new DialogBindingFactory(11), true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper parentContext = componentContext;
        // Fails if a retained instance is attached to a second activity, since the wrapper built
        // for the first one would otherwise be reused.
        dagger.hilt.internal.Preconditions.checkState(
                parentContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(parentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        initAppearance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        initAppearance();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        var original = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater receive the Hilt wrapper as their context.
        return original.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onResume() {
        super.onResume();
        GalleryUtils.setDialogStatusBarColor(this);
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_bottom);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The sheet is expanded on every start, not only the first.
        expandSheet();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // A dim amount of 0 leaves the content behind the sheet undimmed.
                window.setDimAmount(0f);
            }
        }

        GalleryUtils.applyThemeBackground(view);

        withBinding(new LambdaDispatcher(this, 3, view));
    }

    @Override
    public void onItemClick(int position, Media media) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
    }

    @Override
    public void onAfterBind(Media media, ItemViewHolder holder) {
        MediaViewHolder mediaViewHolder = holder instanceof MediaViewHolder ? (MediaViewHolder) holder : null;
        if (mediaViewHolder == null) return;

        View root = mediaViewHolder.itemView;
        // Clicks, the foreground and the menu are cleared on every bind, leaving each row with no
        // touch response and no menu.
        root.setOnClickListener(null);
        root.setClickable(false);
        root.setForeground(null);

        MediaItemListBinding binding = (MediaItemListBinding) mediaViewHolder.binding;
        View menu = binding.menu;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(menu, "menu");
        menu.setVisibility(View.GONE);

        if (media.getType() == Media.Type.IMAGE) {
            // For images, INVISIBLE keeps the space of the EXIF text while its coroutine runs;
            // other types use GONE, so no space is kept.
            binding.exifText.setVisibility(View.INVISIBLE);
            kotlinx.coroutines.Job job = mediaViewHolder.thumbnailJob;
            // The holder's previous job is cancelled first, so this method runs at most one job
            // per holder. A recycled holder therefore stops working for the item it showed before.
            if (job != null) job.cancel(null);
            kotlinx.coroutines.CoroutineScope scope = mediaViewHolder.adapter.lifecycleScope;
            mediaViewHolder.thumbnailJob = kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new ExifTextLambda(media, mediaViewHolder).invoke(coroutineScope, completion));
        } else {
            binding.exifText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemLongClick(int position, Media media) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(media, "media");
    }

    @Override
    public void onBeforeBind(Media media, ItemViewHolder holder) {
    }

    @Override
    public void onMediaClick(Media media, ImageView imageView) {
    }

    @Override
    public boolean isDraggableSheet() {
        return false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // null test is repeated inside it so two threads cannot both create one.
        if (componentManager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextReady is set; otherwise it
        // makes sure the wrapper exists and returns it.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    public final void initComponentContext() {
        // Built once; later calls, including those from getContext, reuse the same wrapper.
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void initAppearance() {
        if (!appearanceLoaded) {
            appearanceLoaded = true;
            // Relies on the generated component being a MediaComponent; the cast throws otherwise.
            appearancePrefs = (PrefAppearance) ((MediaComponent) generatedComponent())
                    .host.prefAppearance.get();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can receive Hilt-injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
