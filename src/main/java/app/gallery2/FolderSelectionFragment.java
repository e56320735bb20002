package app.gallery2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.common.AppContext;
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
import com.google.android.gms.internal.measurement.e5_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import kotlin.Pair;

/**
 * Folder selection screen showing the folder tree.
 */
public final class FolderSelectionFragment extends BindingFragment implements OnItemClickListener, yg.b_2 {

    public FolderMediaSource2 folderRepository;
    // Persisted folder data.
    public PrefCreatedFoldersCache createdFoldersCache;
    public PrefManualSortingFoldersCache manualSortingCache;
    public TreeView selectionTracker;

    // Dependency injection.
    public lj.c_2 contextWrapper;
    /**
     * volatile lets the double-checked creation in d() publish a fully built manager to other
     * threads.
     */
    public volatile wg.f componentManager;
    public boolean injected = false;
    public boolean hasParentContext;
    public final Object lock = new Object();

    public final HashMap selectedById = new HashMap<>();
    public final HashMap visibleById = new HashMap<>();

    public FolderSelectionFragment() {
        super(new BindingInflater(4));
    }

    /**
     * Sets up the views, starts loading and listens for folder results.
     */
    @Override
    public final void Y(View itemView, Bundle bundle) {

        th.l_2.f(itemView, "view");

        useVB(new LambdaDispatcher(this, 13, this));
        // Holds the loading job so that the result listener below can reach it.
        th.v_2 jobRef = new th.v_2();

        jobRef.r = fi.c0_2.t(androidx.lifecycle.y0_2.f(this), null, null, new BengaliBinding_Factory(2, null), 3);

        androidx.lifecycle.a0_2 lifecycle = this.h0;
        th.l_2.e(lifecycle, "<get-lifecycle>(...)");

        // Both keys go to one listener. The second must match the result key given to the new
        // folder dialog.
        String[] strArr = new String[]{"single_folder_selected", "folder_created_from_dialog_tree"};
        LambdaDispatcher listener = new LambdaDispatcher(this, 14, jobRef);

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
    @Override
    public final void onItemChecked(NodeView item, ArrayList array, boolean selected) {

        // Single selection: every root and visible node is unchecked before only the given item is
        // updated.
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
            treeView2.updateCheckedState(yd.b_2.F(item), selected);
        }

        TreeView treeView3 = this.selectionTracker;
        // Redraws after the flags change; otherwise the tree keeps showing the old checks.
        if (treeView3 != null) {
            treeView3.notifyDataChanged();
        }
    }

    /**
     * Binds a file node to its item view.
     *
     * @param view item view
     * @param node target file node
     */
    @Override
    public final void onBindItem(final View view, final NodeView node) {

        th.l_2.f(view, "holder");
        th.l_2.f(node, "item");

        final FileScanItemBinding item = FileScanItemBinding.bind(view);
        th.l_2.e(item, "bind(...)");

        FileNode data = (FileNode) node.data;
        // The extra work for this item is deferred until the message queue goes idle.
        gj.a_2.a.getQueue().addIdleHandler(new IdleAction(this, data, item, 3));

        item.name.setText(data.name);

        View name = item.name;
        String path = data.path;
        // Hidden folders are dimmed.
        name.setAlpha(MediaFileUtils.isHiddenPath(path) ? 0.5f : 1.0f);
        item.folder.setAlpha(MediaFileUtils.isHiddenPath(path) ? 0.5f : 1.0f);

        // 4 is View.INVISIBLE, so the arrow keeps its space until the launched job decides whether
        // to show it.
        item.arrow.setVisibility(4);
        fi.c0_2.t(androidx.lifecycle.y0_2.f(this), null, null, new FileArrowVisibility(item, node, null), 3);

        // Expanded nodes turn the arrow 90 degrees.
        item.arrow.setRotation(node.isExpanded ? 90.0f : 0.0f);

        // Click listener

        view.setOnClickListener(new ClickListenerAction(node, 6, this));
        view.setOnLongClickListener(new FolderLongClickListener(this, node));

        // Both branches set the background because item views are reused; without the else branch
        // a stale highlight would remain.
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
            // When there is no tree, or it yields no node, a toast asks for a parent directory
            // instead of opening the dialog.
            node = (FileNode) eh.l_2.b0(treeView.flatten());
        } else {
            node = null;
        }

        if (node == null) {

            Context context = w();
            // Falls back to the application context when the fragment has none.
            ci.k_2.h(context == null ? AppContext.getContext() : context, R.string.select_parent_directory, 0).show();
        } else {

            // Create folder.
            androidx.fragment.app.y0_2 mountPoint = v();
            th.l_2.e(mountPoint, "getChildFragmentManager(...)");

            NewFolderDialog dialog = new NewFolderDialog();
            // The result key must match the one Y() listens for, or the new folder is not
            // reported.
            dialog.h0(e5_2.d(new Pair[]{new Pair<>("parent_path", node.path), new Pair<>("result_key", "folder_created_from_dialog_tree")}));
            dialog.t0(mountPoint, "new_folder");
        }
    }

    @Override
    public final androidx.lifecycle.g1_2 g() {
        return com.bumptech.glide.e_2.r(this, super.g());
    }

    @Override
    public final Object d() {

        // Double-checked creation: the lock is taken only while the manager is still null.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new wg.f(this);
                }
            }
        }
        return this.componentManager.d();
    }

    //
    // Context
    //

    @Override
    public final Context w() {

        // Returns null only when there is neither a superclass context nor a parent context.
        // Otherwise the wrapper is created on first use.
        if (super.w() == null && !this.hasParentContext) {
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
    public final void K(Activity mountPoint) {

        this.W = true;

        lj.c_2 contextWrapper = this.contextWrapper;
        // Attaching again is allowed only with the same activity.
        com.bumptech.glide.d_2.i(contextWrapper == null || wg.f.b(contextWrapper) == mountPoint, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        // Both attach paths call these two methods. Each is guarded, so repeated calls change
        // nothing.
        initContext();
        injectDependencies();
    }

    /**
     * Attaches to the context and injects the dependencies.
     *
     * @param mountPoint host context
     */
    @Override
    public final void L(Context mountPoint) {

        super.L(mountPoint);

        initContext();
        injectDependencies();
    }

    /**
     * Returns an inflater bound to the component context.
     */
    @Override
    public final LayoutInflater R(Bundle initialState) {

        LayoutInflater inflater = super.R(initialState);
        // Views inflated by this inflater get the component context wrapper.
        return inflater.cloneInContext(new lj.c_2(inflater, this));
    }

    //
    // Setup
    //

    /**
     * Creates the component context wrapper once.
     */
    public final void initContext() {

        if (this.contextWrapper == null) {

            Context base = super.w();
            this.contextWrapper = new lj.c_2(base, this);
            this.hasParentContext = u4.d0_2.g(super.w());
        }
    }

    /**
     * Injects the dependencies once.
     */
    public final void injectDependencies() {

        if (!this.injected) {

            // The flag is set before the lookups, so a lookup that fails is not retried on a later
            // attach.
            this.injected = true;
            MediaComponent module = ((AppComponent) (FolderSelectionInjector) d()).host;
            this.folderRepository = (FolderMediaSource2) module.mediaStore.get();

            HiddenMediaSource hiddenMediaSource = (HiddenMediaSource) module.mediaCacheService.get();
            this.createdFoldersCache = (PrefCreatedFoldersCache) module.createdFoldersCache.get();
            this.manualSortingCache = (PrefManualSortingFoldersCache) module.manualSortingFoldersCache.get();
        }
    }
}
