/*
 * Shows folders as a tree from which one folder is picked, and lets the user create a new folder
 * under a chosen node. On attach, Hilt builds a wrapped context and the repositories are filled
 * once. onViewCreated() sets up the binding, makes a child job of the lifecycle scope and listens
 * for two result keys. TreeView calls back into bind() for each row and into onItemClick() on a
 * tick, and these keep a single node selected. openCreateFolderDialog() passes the parent path and
 * the result key to a NewFolderDialog.
 */
package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.gallery.AppContext;
import app.component.AppComponent;
import app.component.MediaComponent;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui3.IdleAction;
import app.gallery.view.MediaFileUtils;
import app.media.scan.FolderMediaSource2;
import app.media.scan.HiddenMediaSource;
import app.media2.BindingFragment;
import app.tree.OnItemClickListener;
import app.tree.TreeView;
import app.ui.ClickListenerAction;
import app.ui.LambdaDispatcher;
import app.ui.NewFolderDialog;
import renmero.repo.pref_media_cache.PrefCreatedFoldersCache;
import renmero.repo.pref_media_cache.PrefManualSortingFoldersCache;
import treeview.FileNode;
import treeview.NodeView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FileScanItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;

/**
 * Folder selection screen showing the folder tree.
 */
public final class FolderSelectionFragment extends BindingFragment implements OnItemClickListener, dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Filled by injectDependencies(); null until the fragment is attached.
     */
    public FolderMediaSource2 folderRepository;
    // Persisted folder data.
    public PrefCreatedFoldersCache createdFoldersCache;
    public PrefManualSortingFoldersCache manualSortingCache;
    /**
     * The tree being shown; while it is null, onItemChecked() does nothing and
     * openCreateFolderDialog() shows a toast.
     */
    public TreeView selectionTracker;

    // Dependency injection.
    public android.content.ContextWrapper contextWrapper;
    /**
     * volatile lets the double-checked creation in generatedComponent() publish a fully built manager to other
     * threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    /**
     * Guards injectDependencies(), so a second onAttach() does not look up the repositories again.
     */
    public boolean injected = false;
    /**
     * Set in initContext(); when super.getContext() is null, getContext() still returns the
     * wrapper only if this is true.
     */
    public boolean hasParentContext;
    /**
     * Monitor for the double-checked creation of componentManager.
     */
    public final Object lock = new Object();

    public final HashMap selectedById = new HashMap<>();
    public final HashMap visibleById = new HashMap<>();
    /** The running size computations of the shown rows, by path; an entry is cleared when done. */
    public final HashMap<String, kotlinx.coroutines.Job> sizeJobs = new HashMap<>();
    /** Hears the "create folder" item of a tree node's context menu; null when the host sets none. */
    public app.callbacks.FolderCallback callback;

    public FolderSelectionFragment() {
        // Type 4 makes the base class inflate FragmentFolderSingleSelectionBinding.
        super(new BindingInflater(4));
    }

    /**
     * Sets up the views, starts loading and listens for folder results.
     */
    @Override
    public final void onViewCreated(View itemView, Bundle bundle) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(itemView, "view");

        withBinding(new LambdaDispatcher(this, 13, this));
        // ObjectRef boxes the job, so the listener and this method share one reassignable
        // reference.
        kotlin.jvm.internal.Ref.ObjectRef jobRef = new kotlin.jvm.internal.Ref.ObjectRef();

        // A new Job whose parent is the lifecycle scope's job: it is cancelled with the lifecycle,
        // while cancelling it leaves the scope running.
        jobRef.element = kotlinx.coroutines.JobKt.Job(kotlinx.coroutines.JobKt.getJob(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).getCoroutineContext()));

        androidx.lifecycle.Lifecycle lifecycle = getLifecycle();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");

        // The second key is the result_key that openCreateFolderDialog() sets on its dialog.
        String[] strArr = new String[]{"single_folder_selected", "folder_created_from_dialog_tree"};
        LambdaDispatcher listener = new LambdaDispatcher(this, 14, jobRef);

        // The provider gets the lifecycle, the keys and the listener; no reference to it is kept
        // here.
        new DecoderBufferProvider(lifecycle, strArr, listener);
    }

    //
    // Action
    //

    /**
     * Clears the selection, checks the given node and refreshes the tree.
     *
     * @param item file node
     * @param array node list
     * @param selected {@code true} to check node
     */
    public final void onItemChecked(NodeView item, ArrayList array, boolean selected) {

        // Every root and visible node is cleared first, so only item's state comes from this call:
        // ticking B while A was picked unflags A before B is updated.
        TreeView treeView = this.selectionTracker;
        if (treeView != null) {
            Iterator it = treeView.roots.iterator();
            while (it.hasNext()) {
                ((NodeView) it.next()).isSelected = false;
            }
            Iterator it2 = treeView.visibleNodes.iterator();
            while (it2.hasNext()) {
                ((NodeView) it2.next()).isSelected = false;
            }
        }
        TreeView treeView2 = this.selectionTracker;
        if (treeView2 != null) {
            // Only item is passed, wrapped in a one-element list, with selected as its new state.
            treeView2.updateCheckedState(kotlin.collections.CollectionsKt.listOf(item), selected);
        }

        TreeView treeView3 = this.selectionTracker;
        if (treeView3 != null) {
            // Redraws after both passes, so the tree shows the cleared state and the new state
            // together.
            treeView3.notifyDataChanged();
        }
    }

    /**
     * Binds a file node to its item view.
     *
     * @param view item view
     * @param node target file node
     */
    public final void onBindItem(final View view, final NodeView node) {

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "holder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "item");

        // bind() wraps an existing row view; nothing is inflated here.
        final FileScanItemBinding item = FileScanItemBinding.bind(view);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(item, "bind(...)");

        FileNode data = (FileNode) node.data;
        // The IdleAction is queued on the main looper and runs when that thread's message queue
        // next goes idle, not during this bind call.
        android.os.Looper.getMainLooper().getQueue().addIdleHandler(new IdleAction(this, data, item, 3));

        item.name.setText(data.name);

        View name = item.name;
        String path = data.path;
        // Hidden folders are dimmed.
        name.setAlpha(MediaFileUtils.isPathInHiddenDirectory(path) ? 0.5f : 1.0f);
        // The icon gets the same alpha as the name, e.g. 0.5 for a path under a hidden directory
        // and 1.0 otherwise.
        item.folder.setAlpha(MediaFileUtils.isPathInHiddenDirectory(path) ? 0.5f : 1.0f);

        // 4 is View.INVISIBLE: the arrow is hidden on every bind, keeping its space, before
        // fileArrowVisibility runs for this node in a lifecycle-scope coroutine.
        item.arrow.setVisibility(4);
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (coroutineScope, completion) -> FileArrowVisibilityKt.fileArrowVisibility(item, node, completion));

        // Rotation is 90 degrees for an expanded node and 0 for a collapsed one.
        item.arrow.setRotation(node.isExpanded ? 90.0f : 0.0f);

        // Click listener

        view.setOnClickListener(new ClickListenerAction(node, 6, this));
        // Clicks go to ClickListenerAction with type 6 and long clicks to FolderLongClickListener,
        // and both hold this node.
        view.setOnLongClickListener(new FolderLongClickListener(this, node));

        // Both branches set the background, so a view bound again for another node never keeps an
        // old highlight.
        if (node.isSelected) {
            FileScanItemBinding mediaVB = item;
            mediaVB.getRoot().setBackgroundResource(R.drawable.bg_file_select);

        } else {
            FileScanItemBinding mediaVB2 = item;
            mediaVB2.getRoot().setBackground(null);
        }
    }

    //
    // React
    //

    /**
     * Launches new folder dialog anchored to selected parent directory.
     */
    public final void openCreateFolderDialog() {

        TreeView treeView = this.selectionTracker;
        FileNode node;

        if (treeView != null) {
            // The first node of treeView.flatten() is taken as the parent; a null tree or an empty
            // list shows the toast below.
            node = (FileNode) kotlin.collections.CollectionsKt.firstOrNull(treeView.flatten());
        } else {
            node = null;
        }

        if (node == null) {

            Context context = getContext();
            // getContext() returns null when detached, so the application context from AppContext
            // is used in its place; 0 is Toast.LENGTH_SHORT.
            android.widget.Toast.makeText(context == null ? AppContext.getContext() : context, R.string.select_parent_directory, 0).show();
        } else {

            // Create folder.
            androidx.fragment.app.FragmentManager mountPoint = getChildFragmentManager();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mountPoint, "getChildFragmentManager(...)");

            NewFolderDialog dialog = new NewFolderDialog();
            // The result key must match the one onViewCreated() listens for, or the new folder is not
            // reported.
            dialog.setArguments(androidx.core.os.BundleKt.bundleOf(new Pair[]{new Pair<>("parent_path", node.path), new Pair<>("result_key", "folder_created_from_dialog_tree")}));
            // Shown in the child fragment manager under the tag "new_folder", so the dialog's
            // lifetime follows this fragment.
            dialog.show(mountPoint, "new_folder");
        }
    }

    /**
     * Closes the dialog that holds this tree, if it sits in one.
     */
    public final void close() {
        androidx.fragment.app.Fragment parent = getParentFragment();
        // Does nothing when the parent is not a DialogFragment, e.g. when the tree is embedded
        // directly.
        if (parent instanceof androidx.fragment.app.DialogFragment) {
            ((androidx.fragment.app.DialogFragment) parent).dismiss();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the default factory so that view models can be built with
        // injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {

        if (this.componentManager == null) {
            synchronized (this.lock) {
                // The second check inside the lock stops two threads that both saw null from each
                // building a manager.
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    //
    // Context
    //

    @Override
    public final Context getContext() {

        // Before attach the base context is null, and this returns null unless hasParentContext is
        // true.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }

    /**
     * Attaches to the activity and injects the dependencies.
     *
     * @param mountPoint owner activity
     */
    @Override
    public final void onAttach(Activity mountPoint) {

        super.onAttach(mountPoint);

        android.content.ContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException with this message if an earlier attach created the wrapper
        // for a different activity.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == mountPoint, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both calls act only the first time, so a repeat attach neither rewraps the context nor
        // injects again.
        initContext();
        injectDependencies();
    }

    /**
     * Attaches to the context and injects the dependencies.
     *
     * @param mountPoint host context
     */
    @Override
    public final void onAttach(Context mountPoint) {

        super.onAttach(mountPoint);

        initContext();
        injectDependencies();
    }

    /**
     * Returns an inflater bound to the component context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle initialState) {

        LayoutInflater inflater = super.onGetLayoutInflater(initialState);
        // Cloning with the Hilt wrapper gives views inflated by this fragment the component
        // context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    //
    // Setup
    //

    /**
     * Creates the component context wrapper once.
     */
    public final void initContext() {

        // Must run after super.onAttach(), because the wrapper is built around super.getContext()
        // at that moment and never rebuilt.
        if (this.contextWrapper == null) {

            Context base = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(base, this);
            this.hasParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Injects the dependencies once.
     */
    public final void injectDependencies() {

        if (!this.injected) {

            this.injected = true;
            // The generated component must be a MediaComponent; its host module supplies the
            // providers read below.
            AppComponent module = ((MediaComponent) generatedComponent()).host;
            this.folderRepository = (FolderMediaSource2) module.mediaStore.get();

            HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) module.mediaCacheService.get();
            this.createdFoldersCache = (PrefCreatedFoldersCache) module.createdFoldersCache.get();
            this.manualSortingCache = (PrefManualSortingFoldersCache) module.manualSortingFoldersCache.get();
        }
    }

    public final PrefManualSortingFoldersCache getPrefManualSortingFoldersCache() {
        return this.manualSortingCache;
    }

    public final PrefCreatedFoldersCache getPrefCreatedFoldersCache() {
        return this.createdFoldersCache;
    }

    public final FolderMediaSource2 getMediaSource() {
        return this.folderRepository;
    }

    @Override
    public final void bind(View view, NodeView node) {
        // TreeView row binding callback; forwards to onBindItem().
        onBindItem(view, node);
    }

    @Override
    public final void onItemClick(NodeView parent, ArrayList children, boolean checked) {
        // TreeView tick callback; forwards to onItemChecked().
        onItemChecked(parent, children, checked);
    }
}
