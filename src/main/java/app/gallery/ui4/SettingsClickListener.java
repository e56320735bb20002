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
import app.gallery.media2.MediaSelection;
import app.media2.GalleryUtils;
import app.menus.SettingsMenuListener;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import popupmenu.PopupMenuItems;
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
                MediaSelection mediaSelection = new MediaSelection(settingsActivity, view, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_video_orientation, (PopupMenuItems) mediaSelection.source);
                mediaSelection.target = new SettingsMenuListener(callback);
                mediaSelection.showMenu();
                return;
            case 2:
                int i4 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intrinsics.checkNotNull(view);
                SettingsResultHandler callback2 = new SettingsResultHandler(settingsActivity, 3);
                MediaSelection mediaSelection2 = new MediaSelection(settingsActivity, view, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_video_orientation, (PopupMenuItems) mediaSelection2.source);
                mediaSelection2.target = new SettingsMenuListener(callback2);
                mediaSelection2.showMenu();
                return;
            case 3:
                int i5 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                settingsActivity.settingsDelegate.a(null, false);
                return;
            case 4:
                int i6 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AtomicReference reference = FileOperationOwner.current;
                // The progress dialog is shown before the task is launched, so it is already up
                // while the task runs.
                AppHelper.showProgressDialog(settingsActivity, null, 6);
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsProgressTask(settingsActivity, null));
                return;
            case 5:
                int i7 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Anchored to the title row rather than the clicked view.
                MediaSelection mediaSelection3 = new MediaSelection(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).selectConflictStrategyTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_conflict_strategy, (PopupMenuItems) mediaSelection3.source);
                mediaSelection3.target = new SettingsPopupMenuHandler(settingsActivity, 1);
                mediaSelection3.showMenu();
                return;
            case 6:
                int i8 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                AtomicReference reference2 = FileOperationOwner.current;
                // Same pattern as case 4: the dialog first, then the task in the activity
                // lifecycle scope.
                AppHelper.showProgressDialog(settingsActivity, null, 6);
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(settingsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsProgressJob(settingsActivity, null));
                return;
            case 7:
                int i9 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                MediaSelection mediaSelection4 = new MediaSelection(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).langTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_lang, (PopupMenuItems) mediaSelection4.source);
                mediaSelection4.target = new SettingsPopupMenuHandler(settingsActivity, 0);
                mediaSelection4.showMenu();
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
                Iterator it = settingsActivity.getPrefs().getForceSelectedTypes().iterator();
                while (it.hasNext()) {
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
                popup.setOnDismissListener(new TypesPopupDismissListener(settingsActivity, popupBinding));
                // 8388611 is Gravity.START, which lines up the popup's start edge with the title.
                popup.showAsDropDown(((ActivitySettingsBinding) settingsActivity.getBinding()).selectTypesForceTitle, 0, 0, 8388611);
                return;
            case 9:
                int i11 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                MediaSelection mediaSelection5 = new MediaSelection(settingsActivity, ((ActivitySettingsBinding) settingsActivity.getBinding()).launchPageTitle, 80);
                settingsActivity.getMenuInflater().inflate(R.menu.menu_launch_page, (PopupMenuItems) mediaSelection5.source);
                mediaSelection5.target = new SettingsPopupMenuHandler(settingsActivity, 2);
                mediaSelection5.showMenu();
                return;
            case 10:
                int i12 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                GalleryUtils.logAnalyticsEvent("types_select_1");
                // Cases 10–12 store variant 1, 2 or 3. The value is stored first so
                // updateTypesVarCheck sees it, and then "update_types" is broadcast.
                PrefTypes prefTypes = activity.prefTypes;
                if (prefTypes != null) {
                    prefTypes.setTypesVar(1);
                    SettingsActivity settingsActivity2 = activity;
                    settingsActivity2.updateTypesVarCheck();
                    GalleryUtils.sendEmptyBroadcast("update_types");
                    return;
                }
                // Reading prefTypes before it is set throws an uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("prefTypes");
                throw null;
            case 11:
                int i13 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                GalleryUtils.logAnalyticsEvent("types_select_2");
                PrefTypes prefTypes2 = activity.prefTypes;
                if (prefTypes2 != null) {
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
                Toast.makeText(settingsActivity, R.string.icon_changed, 0).show();
                settingsActivity.setLauncherIconEnabled(false);
                return;
            default:
                int i16 = SettingsActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOldIcon.setImageResource(R.drawable.ic_check_round_enabled);
                ((ActivitySettingsBinding) settingsActivity.getBinding()).checkOriginalIcon.setImageResource(R.drawable.ic_check_round_disabled);
                // The reverse of case 13 with no toast: true is passed.
                settingsActivity.setLauncherIconEnabled(true);
                return;
        }
    }

    public SettingsClickListener(SettingsActivity settingsActivity, int i) {
        this.kind = i;
        this.activity = settingsActivity;
    }
}
