/*
 * Callback object whose invoke runs one of three actions, chosen by the kind fixed at
 * construction, all for the same owning tabs fragment. Kind 0 paints the appearance dialog's root,
 * status bar box, toolbar, tab bar and navigation bar box with theme colours. Kind 1 passes an
 * incoming Rect to the owner through withBinding. Any other kind wires up the tab bar, pager and
 * buttons. The argument to invoke must match the kind, or the cast throws: a
 * DialogAppearanceBinding for kind 0 and the default, a Rect for kind 1.
 */
package app.gallery.ui3;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.CropCompleteAction;
import app.gallery.view.MediaFileUtils;
import app.media2.BaseBottomSheetFragment;
import app.media2.GalleryUtils;
import app.playback.BindingAction;
import app.ui.listeners.ClickDispatcher;
import app.ui.ClickListenerAction;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.DialogAppearanceBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;

public final class AppearanceDialogBinder implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; every value other than 0 and 1 takes the default branch.
     */
    public final int kind;
    public final MediaTabsFragment owner;

    public AppearanceDialogBinder(MediaTabsFragment mediaTabsFragment, int kind) {
        this.kind = kind;
        this.owner = mediaTabsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                DialogAppearanceBinding dialogAppearanceBinding = (DialogAppearanceBinding) value;
                MediaTabsFragment mediaTabsFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaTabsFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogAppearanceBinding, "$this$useVB");
                ConstraintLayout root = dialogAppearanceBinding.getRoot();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // The context is read again and null-checked before each colour lookup, so running
                // this while the fragment has no context throws instead of painting.
                Context context = mediaTabsFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                // The root takes the content background, while the four bars below all share
                // bg_main_top.
                GalleryUtils.setThemedBackgroundColor(root, context.getColor(R.color.bg_content));
                FrameLayout frameLayout = dialogAppearanceBinding.statusBarBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout, "statusBarBox");
                Context context1 = mediaTabsFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context1);
                GalleryUtils.setThemedBackgroundColor(frameLayout, context1.getColor(R.color.bg_main_top));
                LinearLayoutCompat linearLayoutCompat = dialogAppearanceBinding.toolbar;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "toolbar");
                Context context2 = mediaTabsFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context2);
                GalleryUtils.setThemedBackgroundColor(linearLayoutCompat, context2.getColor(R.color.bg_main_top));
                BottomNavigationView bottomNavigationView = dialogAppearanceBinding.tab;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bottomNavigationView, "tab");
                Context context3 = mediaTabsFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context3);
                GalleryUtils.setThemedBackgroundColor(bottomNavigationView, context3.getColor(R.color.bg_main_top));
                FrameLayout frameLayout2 = dialogAppearanceBinding.navBarBox;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(frameLayout2, "navBarBox");
                Context context4 = mediaTabsFragment.getContext();
                kotlin.jvm.internal.Intrinsics.checkNotNull(context4);
                GalleryUtils.setThemedBackgroundColor(frameLayout2, context4.getColor(R.color.bg_main_top));
                return kotlin.Unit.INSTANCE;
            case 1:
                Rect rect = (Rect) value;
                // Here the owner is held as its base bottom sheet type, and the Rect is only
                // passed on, wrapped in a BindingAction with kind 0.
                BaseBottomSheetFragment bottomSheetFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "it");
                bottomSheetFragment.withBinding(new BindingAction(0, rect));
                return kotlin.Unit.INSTANCE;
            default:
                DialogAppearanceBinding dialogAppearanceBinding2 = (DialogAppearanceBinding) value;
                MediaTabsFragment mediaTabsFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mediaTabsFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogAppearanceBinding2, "$this$useVB");
                // Once the insets listener is removed, it can no longer rewrite the 4dp top and
                // bottom padding set next when insets are dispatched.
                dialogAppearanceBinding2.tab.setOnApplyWindowInsetsListener(null);
                int verticalPadding = MediaFileUtils.dpToPxInt(4, mediaTabsFragment2);
                dialogAppearanceBinding2.tab.setPadding(0, verticalPadding, 0, MediaFileUtils.dpToPxInt(4, mediaTabsFragment2));
                // One adapter instance is shared by the pager and by the confirm and reset
                // listeners, so both buttons receive the adapter whose pages the pager displays.
                TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(mediaTabsFragment2);
                dialogAppearanceBinding2.viewPager.setAdapter(tabPagerAdapter);
                // Swiping is turned off, so the user cannot change pages by dragging the pager.
                dialogAppearanceBinding2.viewPager.setUserInputEnabled(false);
                dialogAppearanceBinding2.viewPager.registerOnPageChangeCallback(new androidx.viewpager2.widget.b_2(1, dialogAppearanceBinding2));
                dialogAppearanceBinding2.tab.setOnItemSelectedListener(new CropCompleteAction(6, dialogAppearanceBinding2));
                com.google.android.material.navigation.NavigationBarView navigationBar = dialogAppearanceBinding2.tab;
                // Maps the owner's lazily supplied number to the initial tab: 1 gives folders, 2
                // gives clusters, and 0 or any other value gives media. For example, 1 selects
                // R.id.folders.
                int intValue = ((Number) mediaTabsFragment2.lazyPrimary.getValue()).intValue();
                int selectedItemId = R.id.media;
                if (intValue != 0) {
                    if (intValue != 1) {
                        if (intValue == 2) {
                            selectedItemId = R.id.clusters;
                        }
                    } else {
                        selectedItemId = R.id.folders;
                    }
                }
                navigationBar.setSelectedItemId(selectedItemId);
                // One ClickListenerAction class serves both buttons. They are told apart by kinds
                // 2 and 3 and by the second object each gets: the fragment for confirm, the
                // binding for reset.
                dialogAppearanceBinding2.confirm.setOnClickListener(new ClickListenerAction(tabPagerAdapter, 2, mediaTabsFragment2));
                dialogAppearanceBinding2.reset.setOnClickListener(new ClickListenerAction(tabPagerAdapter, 3, dialogAppearanceBinding2));
                dialogAppearanceBinding2.close.setOnClickListener(new ClickDispatcher(2, mediaTabsFragment2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
