/*
 * The text-overlay editor screen, inflated through BindingInflater(1) and wired into Hilt by hand.
 * onAttach builds a context wrapper once and obtains the component once; getContext,
 * onGetLayoutInflater and the view-model factory all go through that wrapper or that component.
 * onViewCreated passes the current file to two binding actions; the second also gets the file's
 * path and its image size fitted to the display. The overlay lookups scan the children of the text
 * frame. Once the enter transition ends, a DelayedAction is launched in the lifecycle scope.
 */
package app.edit;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Size;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.easy.apps.easygallerypro.R;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.media2.GalleryUtils;
import app.media2.ImageSizes;
import textoverlay.TextOverlayClickListener;
import dagger.hilt.internal.GeneratedComponentManager;
import views.ViewUtils;
import app.ui.LambdaDispatcher;
import app.utils.CursorUtils;
import android.content.ContextWrapper;

public final class ImageFragment extends BaseImageFragment implements TextOverlayClickListener, GeneratedComponentManager<Object> {
    /**
     * Created once by ensureInjected; getContext then returns it in place of the base context.
     */
    public ContextWrapper hiltContext;
    /**
     * Holds the result of the Hilt getContext-fix check. When true, getContext keeps returning the
     * wrapper after the base context becomes null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public TextConfigController textConfigController;
    public final Object componentLock = new Object();
    /**
     * Keeps the component from being obtained twice, since the base onAttach(Context) also calls
     * onAttach(Activity) when the host has an activity.
     */
    public boolean injected = false;

    public final int imageViewId = R.id.imageView;

    public ImageFragment() {
        super(new BindingInflater(1));
    }

    @Override
    public void onAttach(Context context) {
        // super runs first because ensureInjected wraps the base context, which must already
        // exist.
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            viewer.OverlayEntryPoint imageComponent = (viewer.OverlayEntryPoint) generatedComponent();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.hiltContext;
        // Throws IllegalStateException if the fragment is attached to a different activity while
        // it still holds the old wrapper.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            viewer.OverlayEntryPoint imageComponent = (viewer.OverlayEntryPoint) generatedComponent();
        }
    }

    @Override
    public Object generatedComponent() {
        // Checked once without the lock, so later calls skip it, and again inside the lock, so two
        // threads cannot both build a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models obtained through it can be built by Hilt.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater get the Hilt wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        File file = new File(CursorUtils.editActivity(this).getCurrentFilePath());
        withBinding(new LambdaDispatcher(this, 22, file));
        String absolutePath = file.getAbsolutePath();
        Intrinsics.checkNotNull(absolutePath);
        // The image size is read from the file itself, then fitted to the display, before the
        // export action gets it.
        Size sizeFitToDisplay = ImageSizes.fitToDisplay(GalleryUtils.getImageSize(absolutePath));
        withBinding(new ImageExportCallback(absolutePath, sizeFitToDisplay, this, file, 0));
    }

    /**
     * Runs action on the view binding once the view's queued work is done; nothing runs without a
     * view.
     */
    public final void postAction(kotlin.jvm.functions.Function1 action) {
        View view = getView();
        if (view != null) {
            // The lambda calls withBinding when it runs, so the binding is looked up at that time,
            // not at posting time.
            view.post(() -> withBinding(action));
        }
    }

    /**
     * The current text-frame child that test accepts (ActionInvoker(24): a TextOverlayView), or null
     * when none does or the view is gone.
     */
    public final View findOverlay(kotlin.jvm.functions.Function1 test) {
        androidx.viewbinding.ViewBinding viewBinding = this.binding;
        if (viewBinding == null) {
            return null;
        }
        android.widget.FrameLayout textFrame = ((com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding) viewBinding).textFrame;
        for (int i = 0; i < textFrame.getChildCount(); i++) {
            View child = textFrame.getChildAt(i);
            // This first pass only checks that some child matches; currentOverlay then scans
            // again, so test runs more than once per child and should have no side effects.
            if (Boolean.TRUE.equals(test.invoke(child))) {
                return currentOverlay(textFrame, test);
            }
        }
        return null;
    }

    /**
     * Of the text-frame children that test accepts, the one that typing and the style panel act on:
     * the active overlay, or the last added (the topmost) when none is active.
     */
    private static View currentOverlay(android.widget.FrameLayout textFrame, kotlin.jvm.functions.Function1 test) {
        View last = null;
        for (int i = 0; i < textFrame.getChildCount(); i++) {
            View child = textFrame.getChildAt(i);
            if (Boolean.TRUE.equals(test.invoke(child))) {
                // With accepted children A, B and C where only B is active, B is returned; with
                // none active, C is returned. Accepted children that are not OverlayViews can only
                // come back as the last one.
                if (child instanceof app.ui.overlay.OverlayView && ((app.ui.overlay.OverlayView) child).isActive) {
                    return child;
                }
                last = child;
            }
        }
        return last;
    }

    @Override
    public int getImageViewId() {
        return this.imageViewId;
    }

    @Override // app.edit.BaseImageFragment
    public void onTransitionsFinished() {
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
        // The lifecycle scope is cancelled when the fragment is destroyed, so no launch happens
        // after that, and the launched work stops along with the fragment.
        if (kotlinx.coroutines.CoroutineScopeKt.isActive(lifecycleScope)) {
            BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> new DelayedAction(this).run(coroutineScope, completion));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the base context is gone and the fix flag is false; otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureInjected();
        return this.hiltContext;
    }

    public final void ensureInjected() {
        // The wrapper is built at most once. getContext reaches this only when the base context or
        // the wrapper already exists, so this path never wraps a null context.
        if (this.hiltContext == null) {
            this.hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
