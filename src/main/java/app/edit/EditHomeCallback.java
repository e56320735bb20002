/*
 * Sets up and refreshes the edit home screen through its view binding, using a mode fixed at
 * construction. Mode 0 wires the image listener, toolbar, result listener and tool buttons, and
 * adapts the toolbar when the set-to-contact flag is on. It then calls withBinding with a mode 1
 * callback. Mode 1 reads the current file path from the edit activity, may start a preview
 * coroutine, and points the subsampling image view at the file. Both modes return Unit.
 */
package app.edit;

import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.editor.CropCompleteAction;
import app.media2.EventHandler;
import app.media2.MediaUris;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.FragmentEditImgHomeBinding;
import app.utils.CursorUtils;

public final class EditHomeCallback implements kotlin.jvm.functions.Function1 {
    public final EditImageHomeFragment owner;
    public final int mode;

    /**
     * Mode 0 performs the full setup; any other value only loads the image.
     */
    public EditHomeCallback(EditImageHomeFragment editImageHomeFragment, int i) {
        this.mode = i;
        this.owner = editImageHomeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        EditImageHomeFragment editImageHomeFragment = this.owner;
        int mode = this.mode;
        // The argument must be the home screen binding. Anything else fails with
        // ClassCastException before the mode is checked.
        FragmentEditImgHomeBinding fragmentEditImgHomeBinding = (FragmentEditImgHomeBinding) obj;
        switch (mode) {
            case 0:
                EditImageHomeFragment.Companion timeFormat = EditImageHomeFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editImageHomeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgHomeBinding, "$this$useVB");
                // The event listener is attached before the mode 1 callback is handed to
                // withBinding, so it is in place by the time that branch sets the image.
                fragmentEditImgHomeBinding.subSampleImage.setOnImageEventListener(new HomeImageEventListener(fragmentEditImgHomeBinding, editImageHomeFragment));
                // Image loading goes through a mode 1 instance of this class, which is the same
                // branch a caller can run on its own to reload.
                editImageHomeFragment.withBinding(new EditHomeCallback(editImageHomeFragment, 1));
                kotlin.reflect.KProperty[] properties = EditImageHomeFragment.delegatedProperties;
                kotlin.reflect.KProperty property = properties[0];
                kotlin.properties.ReadWriteProperty delegate = editImageHomeFragment.setToContactDelegate;
                // When the set-to-contact flag is true, the title becomes set_to_contact. The context
                // check throws if the fragment has no context.
                if (((Boolean) delegate.getValue(editImageHomeFragment, property)).booleanValue()) {
                    Toolbar toolbar = fragmentEditImgHomeBinding.toolbar;
                    Context context = editImageHomeFragment.getContext();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    String string = context.getResources().getString(R.string.set_to_contact);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "resources.getString(stringResId)");
                    toolbar.setTitle(string);
                }
                // In set-to-contact mode every toolbar item is hidden, then only undo, redo and
                // confirm are shown again. The menu and each item are looked up afresh and skipped
                // when null, so a menu lacking one of these ids just shows fewer items.
                if (((Boolean) delegate.getValue(editImageHomeFragment, properties[0])).booleanValue()) {
                    Menu menu = fragmentEditImgHomeBinding.toolbar.getMenu();
                    if (menu != null) {
                        int size = menu.size();
                        for (int i = 0; i < size; i++) {
                            menu.getItem(i).setVisible(false);
                        }
                    }
                    Menu menu2 = fragmentEditImgHomeBinding.toolbar.getMenu();
                    if (menu2 != null) {
                        MenuItem findItem = menu2.findItem(R.id.undo);
                        if (findItem != null) {
                            findItem.setVisible(true);
                        }
                    }
                    Menu menu3 = fragmentEditImgHomeBinding.toolbar.getMenu();
                    if (menu3 != null) {
                        MenuItem findItem2 = menu3.findItem(R.id.redo);
                        if (findItem2 != null) {
                            findItem2.setVisible(true);
                        }
                    }
                    Menu menu4 = fragmentEditImgHomeBinding.toolbar.getMenu();
                    if (menu4 != null) {
                        MenuItem findItem3 = menu4.findItem(R.id.confirm);
                        if (findItem3 != null) {
                            findItem3.setVisible(true);
                        }
                    }
                }
                // The fragment itself handles toolbar item clicks, so any new menu id has to be
                // handled there.
                fragmentEditImgHomeBinding.toolbar.setOnMenuItemClickListener(editImageHomeFragment);
                fragmentEditImgHomeBinding.toolbar.setNavigationOnClickListener(new ActionClickListener(editImageHomeFragment, 0));
                // Results posted under "compress_result" reach the EventHandler. The key must
                // match whatever sends that result.
                androidx.fragment.app.FragmentKt.setFragmentResultListener(editImageHomeFragment, "compress_result", new EventHandler(1, editImageHomeFragment));
                // Each tool button gets an ActionClickListener with its own code from 1 to 6,
                // while code 0 belongs to the navigation button. These codes must stay in step
                // with what ActionClickListener does for each one.
                fragmentEditImgHomeBinding.compress.setOnClickListener(new ActionClickListener(editImageHomeFragment, 1));
                fragmentEditImgHomeBinding.crop.setOnClickListener(new ActionClickListener(editImageHomeFragment, 2));
                fragmentEditImgHomeBinding.drawing.setOnClickListener(new ActionClickListener(editImageHomeFragment, 3));
                fragmentEditImgHomeBinding.filter.setOnClickListener(new ActionClickListener(editImageHomeFragment, 4));
                fragmentEditImgHomeBinding.adjustment.setOnClickListener(new ActionClickListener(editImageHomeFragment, 5));
                fragmentEditImgHomeBinding.text.setOnClickListener(new ActionClickListener(editImageHomeFragment, 6));
                return unit;
            default:
                EditImageHomeFragment.Companion timeFormat2 = EditImageHomeFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editImageHomeFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditImgHomeBinding, "$this$useVB");
                String filePath = CursorUtils.requireEditActivity(editImageHomeFragment).getCurrentFilePath();
                View view = fragmentEditImgHomeBinding.preview;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "preview");
                // 0 is View.VISIBLE, so the preview coroutine starts only while the preview view
                // is shown. Any earlier job is cancelled before the new one is launched and stored
                // in loadJob.
                if (view.getVisibility() == 0) {
                    kotlinx.coroutines.Job job = editImageHomeFragment.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    editImageHomeFragment.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(editImageHomeFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShareTransitionAwaiter(editImageHomeFragment, filePath, null));
                }
                // The full image is set whether or not the preview is visible. The path is parsed
                // as a Uri and turned into a provider Uri string before it is handed to
                // ImageSource.uri.
                SubsamplingScaleImageView subsamplingScaleImageView = fragmentEditImgHomeBinding.subSampleImage;
                String uriString = MediaUris.toProviderUri(Uri.parse(filePath)).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uriString, "toString(...)");
                subsamplingScaleImageView.setImage(com.davemorrissey.labs.subscaleview.ImageSource.uri(uriString));
                return unit;
        }
    }
}
