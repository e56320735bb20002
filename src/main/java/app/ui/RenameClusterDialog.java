/*
 * Dialog for renaming a cluster. The cluster and the view binding are created lazily,
 * configureDialog fills in and wires the views, and DialogButtonListener handles save and cancel.
 * prefCluster and helper are filled in by BaseHiltClusterFragment.injectOnce when the fragment
 * attaches.
 */
package app.ui;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import renmero.items.Cluster;
import renmero.repo.pref_media_cache.PrefCluster;

import com.easy.apps.easygallerypro.databinding.DialogNameBinding;

import clustering.ClustersConfig;
import kotlin.Lazy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class RenameClusterDialog extends BaseHiltClusterFragment {
    /**
     * Set by the save button and read by both buttons to block a repeat save and any dismissal.
     */
    public boolean isSaving;
    public final Lazy<Cluster> clusterLazy = kotlin.LazyKt.lazy(new DialogLazyProvider(this, 0));
    public final Lazy bindingLazy = kotlin.LazyKt.lazy(new DialogLazyProvider(this, 1));
    public PrefCluster prefCluster;
    public ClustersConfig helper;

    /**
     * The lazy holds one binding, so every call returns the same views.
     */
    public final DialogNameBinding getBinding() {
        return (DialogNameBinding) bindingLazy.getValue();
    }

    @Override
    public final void configureDialog(MaterialAlertDialogBuilder alertDialogBuilder) {
        // Reading clusterLazy here parses the arguments, so a missing or invalid cluster fails
        // while the dialog is being built.
        getBinding().editText.setText(((Cluster) clusterLazy.getValue()).getName());
        AppCompatEditText appCompatEditText = getBinding().editText;
        Intrinsics.checkNotNullExpressionValue(appCompatEditText, "editText");
        GalleryUtils.requestFocusAndShowKeyboard(appCompatEditText, requireActivity());
        getBinding().positive.setOnClickListener(new DialogButtonListener(this, 0));
        getBinding().cancel.setOnClickListener(new DialogButtonListener(this, 1));
        alertDialogBuilder.setView(getBinding().getRoot());
    }
}
