/*
 * Loads an image into the add-text screen's image view in two steps using one class. Mode 0
 * receives the screen binding and posts a mode 1 copy of itself on the image view. Mode 1 then
 * loads a thumbnail into that view. Posting defers the load to the view's message queue, after
 * layout work already queued there.
 */
package app.edit;

import android.util.Size;

import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.view.MediaFileUtils;
import app.miniplayer.Thumbnails;
import app.ui.LambdaDispatcher;
import com.easy.apps.easygallery.activity.EditImageActivity;
import com.easy.apps.easygallerypro.databinding.FragmentEditAddTextBinding;
import app.utils.CursorUtils;

import java.io.File;

public final class ImageExportCallback implements kotlin.jvm.functions.Function1 {
    public final ImageFragment fragment;
    public final int mode;
    public final Size size;
    public final String text;
    public final File imageFile;

    /**
     * Use mode 0 for the binding step. The copy made there uses mode 1 with the same text, size,
     * fragment and file.
     */
    public ImageExportCallback(String str, Size size, ImageFragment imageFragment, File file, int i) {
        this.mode = i;
        this.text = str;
        this.size = size;
        this.fragment = imageFragment;
        this.imageFile = file;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                FragmentEditAddTextBinding fragmentEditAddTextBinding = (FragmentEditAddTextBinding) obj;
                Size size = this.size;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(size, "$size");
                ImageFragment imageFragment = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment, "this$0");
                File file = this.imageFile;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(file, "$imageFile");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentEditAddTextBinding, "$this$useVB");
                // Returns whatever postWithCallback returns, not Unit.
                return MediaFileUtils.postWithCallback(fragmentEditAddTextBinding.imageView, new ImageExportCallback(this.text, size, imageFragment, file, 1));
            default:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                Size size2 = this.size;
                ImageFragment imageFragment2 = this.fragment;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageFragment2, "this$0");
                File file2 = this.imageFile;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appCompatImageView, "$this$postWith");
                String str = this.text;
                // The load is sized by the target Size's width only; its height is not passed.
                int width = size2.getWidth();
                EditImageActivity requireEditActivity = CursorUtils.requireEditActivity(imageFragment2);
                // The cache key combines text with the activity's startTime and the file's length
                // as read now, plus an empty extra array. The finished load is handed to a
                // LambdaDispatcher tied to this view and fragment.
                long length = file2.length();
                Object[] objArr = new Object[0];
                Thumbnails.loadThumbnail(appCompatImageView, str, width, Thumbnails.buildCacheKey(str, requireEditActivity.startTime, length, objArr), false, 0, new LambdaDispatcher(appCompatImageView, 23, imageFragment2));
                return kotlin.Unit.INSTANCE;
        }
    }
}
