/*
 * Routes clicks on the rows of SettingsActivity to one action, picked by the kind given at
 * construction: back navigation, popup menus for video orientation, conflict strategy, language
 * and launch page, a popup window of media type boxes, a backup export and a cache clear run in
 * the activity's lifecycle scope, the three types variants, and the two launcher icon choices.
 * Popup menus pass the chosen item to a SettingsMenuListener, either the app.popupmenu one
 * wrapping a SettingsResultHandler or the ui4 one with its own kind, so the preference change
 * itself happens there. The listener keeps no state of its own, and each click reads the
 * activity's binding, settings and prefTypes as they are at that moment.
 */
package app.gallery.ui4;

import android.view.View;
import android.widget.PopupWindow;

import renmero.items.Media;
import renmero.prefs.PrefTypes;

import com.easy.apps.easygallery.activity.SettingsActivity;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.ActivitySettingsBinding;
import com.easy.apps.easygallerypro.databinding.PopupTypesBinding;

import kotlin.jvm.internal.Intrinsics;
import app.gallery.AppHelper;
import androidx.appcompat.widget.PopupMenu;
import app.media2.GalleryUtils;
import app.popupmenu.SettingsMenuListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import progress.FileOperationOwner;
import android.widget.Toast;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

/**
 * Click handler for the settings rows, chosen by kind 0–13. Any other kind switches back to the
 * old launcher icon.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor, so each instance always runs the same branch of onClick.
     */
    public final int kind;
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = kind;
        SettingsActivity settingsActivity = activity;
        switch (i) {
            case 0:
                int i2 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Dispatching a back press rather than calling finish() lets any callbacks
                // registered on the activity's dispatcher handle it first, the same as the system
                // back button.
                settingsActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                int i3 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Throws if the clicked view is null, because the popup needs it as its anchor.
                Intrinsics.checkNotNull(view);
                // Cases 1 and 2 inflate the same menu. They differ only in the kind given to
                // SettingsResultHandler, 1 here and 3 below.
                SettingsResultHandler callback = new SettingsResultHandler(settingsActivity, 1);
                PopupMenu mediaSelection = new PopupMenu(settingsActivity, view, 80);
                // The menu is inflated into the popup's own menu before the item listener is set,
                // so the listener only ever sees items from menu_video_orientation.
                settingsActivity.getMenuInflater().inflate(R.menu.menu_video_orientation, mediaSelection.getMenu());
                mediaSelection.setOnMenuItemClickListener(new SettingsMenuListener(callback));
                mediaSelection.show();
                return;
            case 2:
                int i4 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNull(view);
                // The handler kind is the only difference from case 1, and the anchor is again the
                // tapped view, checked non-null on the line above.
                SettingsResultHandler callback2 = new SettingsResultHandler(settingsActivity, 3);
                PopupMenu mediaSelection2 = new PopupMenu(settingsActivity, view, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_video_orientation, mediaSelection2.getMenu());
                mediaSelection2.setOnMenuItemClickListener(new SettingsMenuListener(callback2));
                mediaSelection2.show();
                return;
            case 3:
                int i5 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Hands off to settingsDelegate.launch with a null first argument and false, and
                // this branch neither waits for nor reads any outcome of that call.
                settingsActivity.settingsDelegate.launch(null, false);
                return;
            case 4:
                int i6 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AtomicReference reference = FileOperationOwner.current;
                // The progress dialog is shown before the task is launched, so it is already up
                // while the task runs.
                AppHelper.showProgressDialog(settingsActivity, null, 6);
                // The lambda builds a new BackupExportTask on each click and runs it in the
                // activity's lifecycle scope with the default start, so the work is cancelled if
                // the activity is destroyed. This branch returns right after launching and does
                // not dismiss the progress dialog itself.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new BackupExportTask(settingsActivity).run(scope, completion));
                return;
            case 5:
                int i7 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Anchored to the title row rather than the clicked view.
                PopupMenu mediaSelection3 = new PopupMenu(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).selectConflictStrategyTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_conflict_strategy, mediaSelection3.getMenu());
                // Cases 5, 7 and 9 give the ui4 SettingsMenuListener kinds 1, 0 and 2
                // respectively, and that kind decides how the chosen menu item is handled.
                mediaSelection3.setOnMenuItemClickListener(new app.gallery.ui4.SettingsMenuListener(settingsActivity, 1));
                mediaSelection3.show();
                return;
            case 6:
                int i8 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AtomicReference reference2 = FileOperationOwner.current;
                // Same pattern as case 4: the dialog first, then the task in the activity
                // lifecycle scope.
                AppHelper.showProgressDialog(settingsActivity, null, 6);
                // A new ClearCacheTask is created on each click and given the activity, just as in
                // case 4, and as there the dialog is left showing when this method returns.
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new ClearCacheTask(settingsActivity).run(scope, completion));
                return;
            case 7:
                int i9 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Anchored to the language title view, so the popup's position does not depend on
                // which view carries this listener.
                PopupMenu mediaSelection4 = new PopupMenu(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).langTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_lang, mediaSelection4.getMenu());
                mediaSelection4.setOnMenuItemClickListener(new app.gallery.ui4.SettingsMenuListener(settingsActivity, 0));
                mediaSelection4.show();
                return;
            case 8:
                int i10 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((ActivitySettingsBinding) settingsActivity.getBinding()).typeForceArrow.animate().rotation(90.0f).start();
                // The arrow is turned 90 degrees before the popup opens. The dismiss listener gets
                // the same binding so it can read the boxes.
                PopupTypesBinding popupBinding = PopupTypesBinding.inflate(settingsActivity.getLayoutInflater());
                // Boxes start checked from the saved forced types. A type other than image, video
                // or audio throws NoWhenBranchMatchedException.
                Iterator it = settingsActivity.getSettings().getForceSelectedTypes().iterator();
                // An empty saved set leaves all three boxes unchecked, and a type listed twice
                // only sets its box again.
                while (it.hasNext()) {
                    // Each element is cast to Media.Type, so a value of any other class throws
                    // ClassCastException and stops the branch before the popup is shown.
                    switch ((Media.Type) it.next()) {
                        case IMAGE:
                            popupBinding.images.setChecked(true);
                            break;
                        case VIDEO:
                            popupBinding.videos.setChecked(true);
                            break;
                        case AUDIO:
                            popupBinding.audios.setChecked(true);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                Intrinsics.checkNotNullExpressionValue(popupBinding, "apply(...)");
                // -2 is WRAP_CONTENT for width and height. A focusable popup takes key input,
                // including back.
                PopupWindow popup = new PopupWindow(popupBinding.getRoot(), -2, -2);
                popup.setFocusable(true);
                // This branch neither saves the box states nor rotates the arrow back. The dismiss
                // listener receives the activity and the popup binding for when the popup closes.
                popup.setOnDismissListener(new TypesPopupDismissListener(settingsActivity, popupBinding));
                // 8388611 is Gravity.START, which lines up the popup's start edge with the title.
                popup.showAsDropDown(((ActivitySettingsBinding) settingsActivity.getBinding()).selectTypesForceTitle, 0, 0, 8388611);
                return;
            case 9:
                int i11 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                PopupMenu mediaSelection5 = new PopupMenu(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).launchPageTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_launch_page, mediaSelection5.getMenu());
                mediaSelection5.setOnMenuItemClickListener(new app.gallery.ui4.SettingsMenuListener(settingsActivity, 2));
                mediaSelection5.show();
                return;
            case 10:
                int i12 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The event is logged before prefTypes is checked, so it is sent even when
                // prefTypes is unset and the branch then throws.
                GalleryUtils.logAnalyticsEvent("types_select_1");
                // Cases 10–12 store variant 1, 2 or 3. The value is stored first so
                // updateTypesVarCheck sees it, and then "update_types" is broadcast.
                PrefTypes prefTypes = activity.prefTypes;
                // prefTypes is read from the activity field, the same object as settingsActivity,
                // at click time rather than captured when the listener was built.
                if (prefTypes != null) {
                    prefTypes.setTypesVar(1);
                    SettingsActivity settingsActivity2 = activity;
                    settingsActivity2.updateTypesVarCheck();
                    GalleryUtils.sendEmptyBroadcast("update_types");
                    return;
                }
                // Reading prefTypes before it is set throws an uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                // The helper call above always throws. This throw only ends the case, so Java sees
                // no fall-through into case 11.
                throw null;
            case 11:
                int i13 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                GalleryUtils.logAnalyticsEvent("types_select_2");
                PrefTypes prefTypes2 = activity.prefTypes;
                if (prefTypes2 != null) {
                    // Same steps as case 10, but it logs types_select_2 and stores variant 2.
                    prefTypes2.setTypesVar(2);
                    SettingsActivity settingsActivity3 = activity;
                    settingsActivity3.updateTypesVarCheck();
                    GalleryUtils.sendEmptyBroadcast("update_types");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                throw null;
            case 12:
                int i14 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                GalleryUtils.logAnalyticsEvent("types_select_3");
                PrefTypes prefTypes3 = activity.prefTypes;
                if (prefTypes3 != null) {
                    prefTypes3.setTypesVar(3);
                    SettingsActivity settingsActivity4 = activity;
                    settingsActivity4.updateTypesVarCheck();
                    GalleryUtils.sendEmptyBroadcast("update_types");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                throw null;
            case 13:
                int i15 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOldIcon.setImageResource(R.drawable.ic_check_round_disabled);
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOriginalIcon.setImageResource(R.drawable.ic_check_round_enabled);
                // The checkmarks and the toast are updated before setLauncherIconEnabled(false) is
                // called, so they appear even if that call throws.
                Toast.makeText(settingsActivity, R.string.icon_changed, 0).show();
                settingsActivity.setLauncherIconEnabled(false);
                return;
            default:
                // Reached by any kind outside 0–13, negative ones included, so a listener built
                // with a wrong kind still changes the launcher icon rather than doing nothing.
                int i16 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOldIcon.setImageResource(R.drawable.ic_check_round_enabled);
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOriginalIcon.setImageResource(R.drawable.ic_check_round_disabled);
                // The reverse of case 13 with no toast: true is passed.
                settingsActivity.setLauncherIconEnabled(true);
                return;
        }
    }

    /**
     * Stores the activity and the kind without checking either. A null activity is only caught by
     * the checkNotNullParameter call at the start of each branch in onClick.
     */
    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }
}
