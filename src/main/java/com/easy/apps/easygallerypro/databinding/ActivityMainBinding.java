/*
 * Inflates or wraps the activity_main layout, whose root is a DrawerLayout, and exposes seventeen
 * of its descendant views as public final fields. The one-argument inflate delegates to the
 * three-argument one, which inflates detached and then hands the view to bind. bind resolves each
 * id in alphabetical field order and stops at the first one that is absent; otherwise it passes
 * all views to the private constructor. A binding therefore exists only when every field is
 * non-null. Its fields refer to the views living in the inflated tree.
 */
package com.easy.apps.easygallerypro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.apps.easygallery.views.MiniPlayerView;
import com.easy.apps.easygallerypro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * DrawerLayout so callers get drawer methods without a cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AppCompatTextView collections;

  @NonNull
  public final CoordinatorLayout contentBox;

  @NonNull
  public final AppCompatTextView folders;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView home;

  @NonNull
  public final ConstraintLayout mainTabs;

  @NonNull
  public final MiniPlayerView miniPlayer;

  @NonNull
  public final FrameLayout navBarBox;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayoutCompat permContainer;

  @NonNull
  public final MaterialButton permissionBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout typesBox;

  @NonNull
  public final TextView version;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final DotsIndicator viewPagerIndicator;

  /**
   * Private, so bind is the only path that creates a binding. bind calls it only after every
   * lookup has succeeded, passing the arguments in field declaration order.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull AppCompatTextView collections, @NonNull CoordinatorLayout contentBox,
      @NonNull AppCompatTextView folders, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatTextView home, @NonNull ConstraintLayout mainTabs,
      @NonNull MiniPlayerView miniPlayer, @NonNull FrameLayout navBarBox,
      @NonNull NavigationView navView, @NonNull LinearLayoutCompat permContainer,
      @NonNull MaterialButton permissionBtn, @NonNull Toolbar toolbar,
      @NonNull FrameLayout typesBox, @NonNull TextView version, @NonNull ViewPager2 viewPager,
      @NonNull DotsIndicator viewPagerIndicator) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collections = collections;
    this.contentBox = contentBox;
    this.folders = folders;
    this.frameLayout = frameLayout;
    this.home = home;
    this.mainTabs = mainTabs;
    this.miniPlayer = miniPlayer;
    this.navBarBox = navBarBox;
    this.navView = navView;
    this.permContainer = permContainer;
    this.permissionBtn = permissionBtn;
    this.toolbar = toolbar;
    this.typesBox = typesBox;
    this.version = version;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The call therefore
    // returns the layout root itself rather than the parent, which bind needs for its DrawerLayout
    // cast.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached with a null parent, this throws NullPointerException, so callers passing true must
      // supply a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still set for the error message.
    int id;
    missingId: {
      // Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView.
      // The generic result is cast to the local's declared type, so a view with a matching id but
      // another class throws ClassCastException at the assignment.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collections;
      AppCompatTextView collections = ViewBindings.findChildViewById(rootView, id);
      if (collections == null) {
        break missingId;
      }

      id = R.id.contentBox;
      CoordinatorLayout contentBox = ViewBindings.findChildViewById(rootView, id);
      if (contentBox == null) {
        break missingId;
      }

      id = R.id.folders;
      AppCompatTextView folders = ViewBindings.findChildViewById(rootView, id);
      if (folders == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatTextView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.mainTabs;
      ConstraintLayout mainTabs = ViewBindings.findChildViewById(rootView, id);
      if (mainTabs == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      MiniPlayerView miniPlayer = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayer == null) {
        break missingId;
      }

      id = R.id.navBarBox;
      FrameLayout navBarBox = ViewBindings.findChildViewById(rootView, id);
      if (navBarBox == null) {
        break missingId;
      }

      // The layout id is nav_view while the field is navView. Callers use the field name; the id
      // must match the layout.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.permContainer;
      LinearLayoutCompat permContainer = ViewBindings.findChildViewById(rootView, id);
      if (permContainer == null) {
        break missingId;
      }

      id = R.id.permissionBtn;
      MaterialButton permissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (permissionBtn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.typesBox;
      FrameLayout typesBox = ViewBindings.findChildViewById(rootView, id);
      if (typesBox == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same split as nav_view applies: the layout id view_pager_indicator fills the
      // viewPagerIndicator field. Because this is the last check, a layout missing only this view
      // fails here after all sixteen earlier lookups have succeeded.
      id = R.id.view_pager_indicator;
      DotsIndicator viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      // The cast is checked only at runtime. If the layout's root is not a DrawerLayout, this
      // throws ClassCastException after all the lookups have passed.
      return new ActivityMainBinding((DrawerLayout) rootView, appBar, collections, contentBox,
          folders, frameLayout, home, mainTabs, miniPlayer, navBarBox, navView, permContainer,
          permissionBtn, toolbar, typesBox, version, viewPager, viewPagerIndicator);
    }
    // id still holds the failed lookup, for example R.id.home if home was the first absent view.
    // getResourceName turns it into a readable name of the form package:id/home for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
