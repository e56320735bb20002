/*
 * Binds a Folder into a details row. After the base binding, it writes one info line made of the
 * modified date, the media count with the files string, and the formatted size. It also fills a
 * path view when the layout has one.
 */
package folder.holder;

import android.widget.TextView;

import renmero.items.Folder;
import renmero.items.Item;

import app.gallery.list.FolderAdapter;
import app.gallery.list.FolderItemListener;
import app.media2.GalleryUtils;
import app.storage2.PathUtils;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.R;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsFolderHolder extends FolderViewHolder {

    @Override
    public final void bindItem(Folder folder) {
        // Throws on null before the base binding runs.
        Intrinsics.checkNotNullParameter(folder, "item");
        super.bindItem(folder);
        // The parts are joined by a comma and two spaces; for example, 12 items give "<date>,  12
        // <files>,  <size>".
        String path = Item.Companion.dateModifiedFormatted(folder) + ",  " + folder.getMediaCount() + ' ' + android.support.v4.media.c_2.f(R.string.files, "resources.getString(stringResId)") + ",  " + Item.Companion.sizeFormatted(folder.getSize());
        this.binding.getInfo().setText(path);
        // Looked up by ID rather than taken from FolderViewBinding; a layout without this view
        // returns null and the path is skipped.
        TextView textView = (TextView) this.binding.getRoot().findViewById(R.id.path);
        if (textView != null) {
            // The raw path goes through PathUtils.formatPath first, and that result then goes
            // through GalleryUtils.toDisplayPath.
            textView.setText(GalleryUtils.toDisplayPath(PathUtils.formatPath(folder.getPath())));
        }
    }

    public DetailsFolderHolder(FolderViewBinding folderViewBinding, FolderItemListener folderItemListener, FolderAdapter folderAdapter) {
        super(folderViewBinding, folderItemListener, folderAdapter);
    }
}
