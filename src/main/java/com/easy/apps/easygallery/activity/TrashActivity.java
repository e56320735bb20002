/*
 * Shows the trash screen: one MediaPageFragment placed in the folder layout, with click,
 * fragment-result and event handlers that all point back to this activity. onCreate attaches a
 * result handler and then calls setupViews. setupViews adds the fragment synchronously under the
 * tag "trash_fragment", which applyReenterTransition later uses to find it. The fragment is built
 * once through trashFragmentLazy and shared by every caller of getTrashFragment. When
 * SecurePreferences holds an entry for the trash cluster's node, onCreate also passes that
 * fragment to an unlock step with PinAction.CollectionUnlock.
 */
package com.easy.apps.easygallery.activity;

import app.ui.providers.ConstantProvider;
import app.ui.SwitchedLambda;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import kotlin.jvm.internal.Intrinsics;
import app.zalranix.PinAction;
import app.gallery.media2.DecoderBufferProvider;
import app.gallery.ui3.LiveDataObserver;
import app.gallery.ui4.HiltBaseActivity;
import app.gallery.ui4.TrashEventHandler;
import app.gallery.ui4.TrashMenuClickListener;
import app.gallery.ui4.TrashResultListener;
import app.gallery2.BooleanCallback;
import app.gallery2.MediaPageFragment;
import kotlin.Lazy;
import app.media2.BindingFragment;
import app.media2.GalleryUtils;
import app.result.ResultKt;
import rotation.RotationState;
import app.secure.prefs.SecurePreferences;
import app.support.ExistingNamesProvider;

import renmero.items.Cluster;
import renmero.items.Media;

import com.bumptech.glide.d_2;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivityFolderBinding;

public final class TrashActivity extends HiltBaseActivity implements BooleanCallback {
    public static final int DEFAULT_INDEX = 0;
    /** DEFAULT_INDEX under the name the activity's callbacks read. */
    public static final int defaultIndex = DEFAULT_INDEX;
    /** DEFAULT_INDEX under the name ConstantProvider 13 reads (it only loads the class). */
    public static final int stability = DEFAULT_INDEX;
    /**
     * Holds one MediaPageFragment, created on the first getTrashFragment call and reused after
     * that. setupViews, onCreate and getDefaultTab therefore all work on the same instance.
     */
    public final Lazy trashFragmentLazy = kotlin.LazyKt.lazy(new ConstantProvider(13));

    public TrashActivity() {
        super(2);
    }

    public final MediaPageFragment getTrashFragment() {
        return (MediaPageFragment) this.trashFragmentLazy.getValue();
    }

    /**
     * Called once from onCreate. The selection plugin is cleared before it is given the trash
     * menu, so selection mode shows the trash actions.
     */
    public final void setupViews() {
        getSelectablePlugin().clear();
        getSelectablePlugin().menuRes = R.menu.media_selection_menu_trash;
        GalleryUtils.logAnalyticsEvent("open_trash");

        View coverBox = ((ActivityFolderBinding) getBinding()).coverBox;
        Intrinsics.checkNotNullExpressionValue(coverBox, "coverBox");
        coverBox.setVisibility(8);

        ((ActivityFolderBinding) getBinding()).home.setOnClickListener(new TrashMenuClickListener(this, 3));

        TextView textView = ((ActivityFolderBinding) getBinding()).title;
        String string = getResources().getString(R.string.recycler_bin);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
        textView.setText(string);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // getClass() throws NullPointerException on a null manager, so it works here only as a
        // null check.
        fragmentManager.getClass();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentBox, getTrashFragment(), "trash_fragment");
        // commitNow runs the replace before it returns. The fragment is therefore already added
        // under "trash_fragment" when its view model is observed below and when
        // applyReenterTransition looks it up by that tag.
        transaction.commitNow();

        // The observer is bound to this activity's lifecycle, so LiveData stops delivering to it
        // once the activity is destroyed.
        getTrashFragment().createViewModel().observe(this, new LiveDataObserver(9, this));

        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        String[] events = {"update_trash", "select_all"};
        TrashEventHandler handler = new TrashEventHandler(this, 1);
        // The instance is not kept. It gets the lifecycle, the "update_trash" and "select_all"
        // event names and TrashEventHandler variant 1 in its constructor, so all of its setup
        // happens there.
        new DecoderBufferProvider(lifecycle, events, handler);

        // Each dialog result key gets its own TrashResultListener variant, 0 to 3. Results arrive
        // only while this activity is at least started, and the listeners are removed when it is
        // destroyed.
        getSupportFragmentManager().setFragmentResultListener("allow_restore", this, new TrashResultListener(this, 0));
        getSupportFragmentManager().setFragmentResultListener("allow_delete", this, new TrashResultListener(this, 1));
        getSupportFragmentManager().setFragmentResultListener("allow_delete_all", this, new TrashResultListener(this, 2));
        getSupportFragmentManager().setFragmentResultListener("allow_restore_all", this, new TrashResultListener(this, 3));

        ((ActivityFolderBinding) getBinding()).search.setOnClickListener(new TrashMenuClickListener(this, 0));

        ((ActivityFolderBinding) getBinding()).sort.setOnClickListener(new TrashMenuClickListener(this, 1));

        ((ActivityFolderBinding) getBinding()).more.setOnClickListener(new TrashMenuClickListener(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches TrashEventHandler variant 0. Variant 1 of the same class handles the two events
        // that setupViews registers.
        ResultKt.attach(this, new TrashEventHandler(this, 0));
        setupViews();

        Cluster cluster = new Cluster.Trash();
        Lazy prefsLazy = SecurePreferences.lazyPreferences;
        // A locked trash is hidden until it is unlocked
        if (SecurePreferences.hasNode(cluster.node())) {
            DrawerLayout root = ((ActivityFolderBinding) getBinding()).getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            d_2.d(root);

            MediaPageFragment trashFragment = getTrashFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            PinAction pinAction = PinAction.CollectionUnlock;
            ExistingNamesProvider existingNamesProvider = new ExistingNamesProvider(4, this);

            // Reached only when SecurePreferences has an entry for the trash node. The step
            // receives the trash fragment, the fragment manager, that node and
            // PinAction.CollectionUnlock.
            d_2.t(trashFragment, fragmentManager, cluster.node(), pinAction, existingNamesProvider);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // finish() runs for the home item, but control still falls through, so super decides the
        // return value in every case.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final int getDefaultTab() {
        // Returns the number of entries in the view model's items2 list, not a fixed tab. For
        // example, 5 trashed items give 5 and an empty trash gives 0.
        return getTrashFragment().createViewModel().items2.size();
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final void onLoadingChanged(boolean isBusy) {
    }

    @Override
    public final void applyReenterTransition(Media selectedMedia, RotationState scrollPosition) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The tag matches the one set in setupViews. If no fragment is found, or it is not a
        // MediaPageFragment, nothing happens.
        Fragment fragment = fragmentManager.findFragmentByTag("trash_fragment");
        if (fragment != null) {
            Object binding = null;
            if (fragment instanceof MediaPageFragment) {
                binding = fragment;
            }
            BindingFragment bindingFragment = (BindingFragment) binding;
            if (bindingFragment != null) {
                // The work is deferred to withBinding with the selected media and scroll position,
                // so it runs against the fragment's binding, not the activity's.
                bindingFragment.withBinding(new SwitchedLambda(bindingFragment, selectedMedia, scrollPosition, 6));
            }
        }
    }
}
