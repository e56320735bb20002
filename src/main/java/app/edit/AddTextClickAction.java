/*
 * Runs one of three setup routines on the add-text screen's view binding, picked by caseIndex,
 * always on behalf of the owning ImageFragment. Case 0 wires the confirm and clear buttons, tracks
 * the keyboard, and attaches a text watcher to the edit field. On Android R or later it tracks the
 * keyboard through the activity's insets flow, and on older versions through a layout-based
 * visibility listener. Case 1 builds the TextConfigController for the style panel, stores it on
 * the owner and attaches its two callbacks. Any other index creates a new TextOverlayView and adds
 * it to the text frame. Each case returns the object it created last.
 */
package app.edit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import com.easy.apps.easygallerypro.databinding.LayoutTextConfigBinding;


public final class AddTextClickAction implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke: 0 wires the screen's controls, 1 builds the config controller,
     * and any other value adds a new text overlay.
     */
    public final int caseIndex;
    public final ImageFragment owner;

    public AddTextClickAction(ImageFragment imageFragment, int i) {
        this.caseIndex = i;
        this.owner = imageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        FragmentEditAddTextBinding fragmentEditAddTextBinding = (FragmentEditAddTextBinding) obj;
        switch (i) {
            case 0:
                androidx.fragment.app.Fragment imageFragment = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this$useVB");
                // AddTextNavAction with index 0 hides the keyboard on confirm; with index 1 it
                // empties the edit field.
                fragmentEditAddTextBinding.confirm.setOnClickListener(new AddTextNavAction(fragmentEditAddTextBinding, 0));
                fragmentEditAddTextBinding.clearText.setOnClickListener(new AddTextNavAction(fragmentEditAddTextBinding, 1));
                if (app.storage2.MediaUtils.isAndroidROrLater()) {
                    // 48 is SOFT_INPUT_ADJUST_NOTHING, so the window is neither resized nor panned
                    // for the keyboard, and keyboard space comes from the insets flow below
                    // instead. It is set only on this branch because the listener used before
                    // Android R rejects that mode.
                    imageFragment.requireActivity().getWindow().setSoftInputMode(48);
                    app.gallery.ui4.MediaBaseActivity activity = app.utils.CursorUtils.requireMediaActivity(imageFragment);
                    app.ui.LambdaDispatcher insetsListener = new app.ui.LambdaDispatcher(imageFragment, 24, fragmentEditAddTextBinding);
                    // The activity's updateChannel is exposed read-only through asSharedFlow
                    // before this screen subscribes to it.
                    kotlinx.coroutines.flow.MutableSharedFlow insetsFlow = activity.updateChannel;
                    kotlinx.coroutines.flow.SharedFlow sharedInsets = kotlinx.coroutines.flow.FlowKt.asSharedFlow(insetsFlow);
                    oj.a_2 conversion = new oj.a_2(2, insetsListener, kotlin.jvm.internal.Intrinsics.Kotlin.class, "suspendConversion0", "setOnInsetsApplyListener$suspendConversion0(Lkotlin/jvm/functions/Function1;Landroid/graphics/Rect;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 6);
                    // Collection runs in the fragment's lifecycleScope, so the subscription is
                    // cancelled together with that scope.
                    kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(sharedInsets, conversion), androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(imageFragment));
                } else {
                    // Watches the content view's layout to follow the soft keyboard's visibility
                    androidx.fragment.app.FragmentActivity activity = imageFragment.requireActivity();
                    TextFrameKeyboardListener visibilityListener = new TextFrameKeyboardListener(fragmentEditAddTextBinding);
                    // KeyboardVisibilityEvent rejects SOFT_INPUT_ADJUST_NOTHING and unregisters itself when
                    // the activity is destroyed.
                    net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent.setEventListener(activity, visibilityListener);
                }
                TextView textView = fragmentEditAddTextBinding.editText;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(textView, "editText");
                // The watcher gets the owner and the binding, so each edit of the field reaches
                // the owner fragment; it is also returned as this branch's result.
                app.gallery.ui3.SearchTextWatcher2 textWatcher = new app.gallery.ui3.SearchTextWatcher2(imageFragment, fragmentEditAddTextBinding, 1);
                textView.addTextChangedListener(textWatcher);
                return textWatcher;
            case 1:
                ImageFragment imageFragment2 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment2, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this$useVB");
                LayoutTextConfigBinding layoutTextConfigBinding = fragmentEditAddTextBinding.textConfig;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layoutTextConfigBinding, "textConfig");
                TextConfigController controller = new TextConfigController(layoutTextConfigBinding);
                // The controller is stored on the owner before its callbacks are set. It gets
                // TextConfigAction 0, which returns the found overlay's config or null, and
                // TextConfigAction 1, which reactivates and re-lays out that overlay.
                imageFragment2.textConfigController = controller;
                controller.u = new TextConfigAction(imageFragment2, 0);
                controller.v = new TextConfigAction(imageFragment2, 1);
                return controller;
            default:
                ImageFragment imageFragment3 = this.owner;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this$useVB");
                Context context = imageFragment3.requireContext();
                textoverlay.TextOverlayView stickerView = new textoverlay.TextOverlayView(context);
                com.bumptech.glide.d_2.d(stickerView);
                // Clicks on the overlay go to the owner fragment, and selection changes go to a
                // TextEditCallback that holds this binding and view.
                stickerView.setOverlayClickListener(imageFragment3);
                stickerView.setOnSelectListener(new TextEditCallback(imageFragment3, fragmentEditAddTextBinding, stickerView));
                // The overlay starts with empty text and active. It is invalidated before it is
                // added to textFrame, so it first draws in that state.
                stickerView.setText("");
                stickerView.setActive(true);
                stickerView.invalidate();
                fragmentEditAddTextBinding.textFrame.addView(stickerView);
                // Selecting the textColor item opens the config panel on color settings for the
                // new overlay.
                fragmentEditAddTextBinding.textConfig.menu.setSelectedItemId(R.id.textColor);
                // Posts a second TextEditCallback to run on the overlay after the add. Whatever
                // postWithCallback returns becomes this branch's result.
                return app.gallery.view.MediaFileUtils.postWithCallback(stickerView, new TextEditCallback(fragmentEditAddTextBinding, stickerView, imageFragment3));
        }
    }
}
