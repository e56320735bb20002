/*
 * Shows the media of one cluster. onCreate parses the cluster from the "cluster" intent extra and
 * attaches a result handler. setupViews then wires the toolbar buttons and puts the lazily built
 * DuplicateMediaFragment into fragmentBox. It also draws the cover and subscribes to broadcast
 * actions, the "cluster_renamed" fragment result, mediaStoreLive and back presses. When the
 * cluster's node is listed in SecurePreferences, a CollectionUnlock pin action is started over the
 * fragment. The cluster field has to be set before setupViews, since every view step reads it
 * through getCluster.
 */
package com.easy.apps.easygallery.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import app.zalranix.PinAction;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui4.ClusterActionClickListener;
import app.gallery.ui4.ClusterClickListener;
import app.gallery.ui4.ClusterEventListener;
import app.gallery.ui4.ClusterRenameListener;
import app.gallery.ui4.ClusterSupplier;
import app.gallery.ui4.HiltBaseActivity;
import app.gallery2.BooleanCallback;
import app.gallery2.DuplicateMediaFragment;
import kotlin.Lazy;
import app.media.query.ClusterOwner;
import app.media2.BindingFragment;
import app.media2.GalleryUtils;
import app.miniplayer.Thumbnails;
import app.secure.prefs.SecurePreferences;
import rotation.RotationState;
import app.ui.SwitchedLambda;

import renmero.items.Cluster;
import renmero.items.ExtKt;
import renmero.items.Media;

import com.bumptech.glide.d_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

import java.io.File;

public final class ClusterActivity extends HiltBaseActivity implements BooleanCallback {
    public static final int DEFAULT_VALUE;
    /** DEFAULT_VALUE under the name the activity's callbacks read. */
    public static final int requestCode = 0;
    /**
     * Null until onCreate parses the intent extra; any access before then returns null.
     */
    public Cluster cluster;
    /**
     * Lazy, so every getClusterFragment call returns the same fragment instance; the one committed
     * into fragmentBox is the one later observed and used for transitions.
     */
    public final Lazy clusterFragmentProvider;

    static {
        DEFAULT_VALUE = 0;
    }

    public ClusterActivity() {
        super(0);
        Lazy clusterFragmentProvider = kotlin.LazyKt.lazy(new ClusterSupplier(this, 1));
        this.clusterFragmentProvider = clusterFragmentProvider;
    }

    @Override
    public final void applyReenterTransition(Media item, RotationState rotationState) {
        BindingFragment fragment = getClusterFragment();
        // The item and rotation state go into a lambda that withBinding runs against the fragment,
        // not against this activity's views.
        fragment.withBinding(new SwitchedLambda(fragment, item, rotationState, 6));
    }

    @Override
    public final String getTitleText() {
        // The title text is the cluster's node string, while the visible title view gets getName()
        // in setupViews.
        return getCluster().node();
    }

    public final Cluster getCluster() {
        return this.cluster;
    }

    public final DuplicateMediaFragment getClusterFragment() {
        return (DuplicateMediaFragment) clusterFragmentProvider.getValue();
    }

    public final void setupViews() {
        // Reset before menuRes is set, so the folder selection menu is applied to a cleared bar.
        getSelectionBar().reset();
        getSelectionBar().menuRes = R.menu.media_selection_menu_folder;
        Cluster cluster = getCluster();
        GalleryUtils.logAnalyticsEvent("open_cluster: " + cluster.getName());
        // Only custom clusters get a title click handler; other clusters' titles stay inert.
        if (ExtKt.isCustom(cluster)) {
            ((ActivityFolderBinding) getBinding()).title.setOnClickListener(new ClusterClickListener(cluster, this, 0));
        }
        ((ActivityFolderBinding) getBinding()).search.setOnClickListener(new ClusterActionClickListener(this, 0));
        ((ActivityFolderBinding) getBinding()).sort.setOnClickListener(new ClusterClickListener(cluster, this, 1));
        View more = ((ActivityFolderBinding) getBinding()).more;
        // The overflow button is hidden while the app is serving a pick intent.
        more.setVisibility(!GalleryUtils.isPickIntent ? 0 : 8);
        ((ActivityFolderBinding) getBinding()).more.setOnClickListener(new ClusterClickListener(this, cluster));
        ((ActivityFolderBinding) getBinding()).home.setOnClickListener(new ClusterActionClickListener(this, 1));
        ((ActivityFolderBinding) getBinding()).title.setText(cluster.getName());
        FragmentManager fm2 = getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction fragmentTransaction = fm2.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentBox, getClusterFragment(), "cluster_fragment");
        // commitNow runs the replace synchronously, so the fragment is already in the fragment
        // manager when its view model is observed below.
        fragmentTransaction.commitNow();
        // The cover is clickable only outside pick mode, and not for a duplicate-folder cluster.
        if (!GalleryUtils.isPickIntent && !ExtKt.isFolderDuplicate(cluster)) {
            ((ActivityFolderBinding) getBinding()).coverBox.setOnClickListener(new ClusterActionClickListener(this, 2));
        }
        // The null check matters because new File(null) throws NullPointerException; a cluster
        // without a cover keeps the layout's default image.
        if (cluster.getCoverPath() != null) {
            AppCompatImageView cover = ((ActivityFolderBinding) getBinding()).cover;
            String coverPath = cluster.getCoverPath();
            Thumbnails.setThumbForFileDefault(cover, new File(coverPath));
        }
        getClusterFragment().createViewModel().observe(this, new LiveDataObserver(5, this));
        Lifecycle lifecycle = getLifecycle();
        // Five broadcast action names whose events reach the ClusterEventListener below for as
        // long as this activity's lifecycle is passed along.
        String[] strArr = {"update_all", "select_all", "select_newest", "select_oldest", "cluster_deleted"};
        ClusterEventListener callback = new ClusterEventListener(this, 2);
        new DecoderBufferProvider(lifecycle, strArr, callback);
        // The rename result is tied to this activity's lifecycle, so it is delivered only while
        // the activity is at least started.
        getSupportFragmentManager().setFragmentResultListener("cluster_renamed", this, new ClusterRenameListener(this));
        ClusterOwner mediaStoreLive = this.mediaStoreLive;
        mediaStoreLive.observe(this, new ClusterEventListener(this, 1));
        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        // Registered as enabled, so this callback takes back presses ahead of the default finish.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new ClusterEventListener(this, 3));
    }

    @Override
    public final int getDefaultTab() {
        // The value is the size of the fragment view model's items2 list.
        return getClusterFragment().createViewModel().items2.size();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Super runs first, so the binding and injected members exist before setupViews touches
        // them.
        super.onCreate(bundle);
        String stringExtra = getIntent().getStringExtra("cluster");
        Cluster from = Cluster.Companion.from(stringExtra);
        // Without a parsable cluster the activity cannot build its views, so it fails at once with
        // an IllegalArgumentException.
        if (from == null) {
            throw new IllegalArgumentException("cluster not found in extras");
        }
        this.cluster = from;
        app.result.ResultKt.attach(this, new ClusterEventListener(this, 0));
        setupViews();
        Lazy coverSizeHolder = SecurePreferences.lazyPreferences;
        // Checked after setupViews, so the fragment is already placed when the unlock flow is
        // given it.
        if (SecurePreferences.hasNode(getCluster().node())) {
            DrawerLayout root = ((ActivityFolderBinding) getBinding()).getRoot();
            d_2.d(root);
            DuplicateMediaFragment clusterFragment = getClusterFragment();
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            d_2.t(clusterFragment, supportFragmentManager, getCluster().node(), PinAction.CollectionUnlock, new ClusterSupplier(this, 0));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            // This item is routed through the back dispatcher, so the callback added in setupViews
            // decides what happens instead of a direct finish.
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
    }
}
