/*
 * A full-height, non-draggable bottom-sheet form built on the create-cluster binding. The
 * single-argument InjectableFragment constructor gives it variant 0, so attaching fills
 * prefCluster and clusterRepo before any view exists. View setup runs through withBinding
 * callbacks in onViewCreated and again in onResume. Two static helpers turn slider percentages
 * into size and duration values.
 */
package app.gallery.ui3;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.LambdaDispatcher;
import kotlin.jvm.internal.Intrinsics;
import app.media2.GalleryUtils;
import renmero.items.Cluster;
import renmero.repo.pref_media_cache.PrefCluster;
import clustering.ClustersConfig;
import com.easy.apps.easygallerypro.R;

public final class CreateClusterDialog extends InjectableFragment {

    /**
     * Filled on attach by InjectableFragment.injectFragmentDependencies (variant 0); null until
     * then.
     */
    public PrefCluster prefCluster;
    public ClustersConfig clusterRepo;

    public Cluster.CustomCluster customCluster;

    public CreateClusterDialog() {
        // Kind 6 inflates DialogCreateClusterBinding; this base constructor sets variant 0, which
        // routes injection to the two fields above.
        super(new DialogBindingFactory(6));
    }

    /**
     * The cluster the form edits (a new one when the dialog creates a cluster); the save writes the
     * form's values into it.
     */
    public final Cluster.CustomCluster getCluster() {
        return this.customCluster;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            // Makes the sheet at least as tall as the screen; the int cast drops any fractional
            // pixels.
            view.setMinimumHeight((int) GalleryUtils.getScreenHeight());
        } else {
            view = null;
        }
        return view;
    }

    @Override
    public final void onResume() {
        super.onResume();
        GalleryUtils.setDialogNavigationBarColor(this, R.color.bg_main_top);
        // Runs on every resume, so action code 0 is applied again each time the dialog returns to
        // the foreground.
        this.withBinding(new ClusterFormActions(this, 0));
    }

    @Override
    public final boolean isDraggableSheet() {
        return false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // getDialog() is null when the fragment is not shown as a dialog, so both window tweaks
        // are skipped then.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(32);
            }
        }
        Dialog dialog1 = this.getDialog();
        if (dialog1 != null) {
            Window window = dialog1.getWindow();
            if (window != null) {
                // A dim amount of 0 leaves the content behind the sheet undimmed.
                window.setDimAmount(0.0f);
            }
        }
        // The callbacks run against the binding in the order given: the LambdaDispatcher with the
        // root view first, then ClusterFormActions 5 and 4.
        this.withBinding(new LambdaDispatcher(this, 1, view));
        this.withBinding(new ClusterFormActions(this, 5));
        this.withBinding(new ClusterFormActions(this, 4));
    }

    // Maps a 0..100 percentage onto a quadratic share of the maximum size.
    public static long sizeFromPercent(float f) {
        // Example: f = 50 gives 50/100 * MAX_SIZE / 100 * 50 = 0.25 * MAX_SIZE; f = 100 gives
        // MAX_SIZE and f = 0 gives 0. The long cast truncates toward zero.
        return (long) (f / 100.0F * Cluster.Companion.getMAX_SIZE() / 100.0F * f);
    }

    // Maps a 0..100 percentage onto a quadratic share of the maximum duration.
    public static long durationFromPercent(float f) {
        // Same curve as sizeFromPercent: f = 10 yields 1% of MAX_DURATION.
        return (long) (f / 100.0F * Cluster.Companion.getMAX_DURATION() / 100.0F * f);
    }
}
