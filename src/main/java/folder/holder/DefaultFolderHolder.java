/*
 * Binds a Folder into a folder tile and decides whether the media count and the info line are
 * shown and what they say. bindItem lets FolderViewHolder.bindItem run first. It then reads the
 * PrefAppearance in appearance to format the count. It takes the info text from the chosen
 * InfoType or, for Auto, from the folder sort order held by ItemSorter.instance. The adapter's
 * pickerMode hides the info line. The constructor installs a FolderLongClickListener that reads
 * the holder's folder at press time, so one listener serves every folder the holder is later bound
 * to.
 */
package folder.holder;

import android.view.View;

import renmero.items.Folder;
import renmero.items.Item;
import renmero.prefs.PrefAppearance;
import renmero.prefs.PrefSortGroup;

import app.gallery.list.FolderAdapter;
import app.gallery.list.FolderItemListener;
import app.media2.ItemSorter;

import com.easy.apps.easygallery.holders.folder.FolderViewBinding;
import com.easy.apps.easygallerypro.R;

import kotlin.collections.ArraysKt;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultFolderHolder extends FolderViewHolder {

    @Override
    public final void bindItem(Folder folder) {
        // Throws at once on null, before any view is touched.
        Intrinsics.checkNotNullParameter(folder, "item");
        // The base binding runs first; the code below only adjusts the count and info views
        // afterwards.
        super.bindItem(folder);
        PrefAppearance prefAppearance = this.appearance;
        // With counting off, the count view is set GONE, so a reused tile never keeps an earlier
        // folder's number.
        if (prefAppearance.getFolderDisplayCount()) {
            int folderViewType = prefAppearance.getFolderViewType();
            String objectsStr = "";
            // View types 0, 2, 3 and 4 get a word after the number; type 1 and any other value
            // show the bare count. For example, 12 items with type 2 give "12 " followed by the
            // lowercased objects string.
            if (ArraysKt.indexOf(new Integer[]{0, 2, 3, 4}, folderViewType) >= 0) {
                String objects = android.support.v4.media.c_2.f(R.string.objects, "resources.getString(stringResId)");
                // Locale.ROOT keeps the lowercasing identical on every device locale, unlike
                // locale-sensitive rules such as Turkish, where "I" lowercases to a dotless i.
                Locale locale = Locale.ROOT;
                String lowerCase = objects.toLowerCase(locale);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                objectsStr = " ".concat(lowerCase);
            }
            FolderViewBinding folderViewBinding = this.binding;
            folderViewBinding.getMediaCountTV().setVisibility(View.VISIBLE);
            folderViewBinding.getMediaCountTV().setTextSize(prefAppearance.getFolderCountSize());
            // The int is concatenated with objectsStr, so an empty suffix leaves just the digits.
            folderViewBinding.getMediaCountTV().setText(folder.getMediaCount() + objectsStr);
        } else {
            this.binding.getMediaCountTV().setVisibility(View.GONE);
        }
        // Picker mode, or the info preference being off, hides info and returns before its text
        // size is set.
        if (this.adapter.pickerMode || !prefAppearance.getFolderDisplayInfo()) {
            this.binding.getInfo().setVisibility(View.GONE);
            return;
        }
        this.binding.getInfo().setTextSize(prefAppearance.getFolderInfoSize());
        // valueOf throws IllegalArgumentException when the stored string names no constant.
        PrefAppearance.InfoType infoType = PrefAppearance.InfoType.valueOf(prefAppearance.getFolderInfoType());
        switch (infoType) {
            // Auto shows the value that folders are currently sorted by, read from the shared
            // ItemSorter.
            case Auto:
                ItemSorter instance = ItemSorter.instance;
                // With no ItemSorter instance the method returns and leaves info's text and
                // visibility as they were.
                if (instance != null) {
                    PrefSortGroup.SortFolderBy sortFolderOrder = PrefSortGroup.SortFolderBy.valueOf(instance.getPrefSortGroup().getSortFolderBy());
                    switch (sortFolderOrder) {
                        case Size:
                            this.binding.getInfo().setText(Item.Companion.sizeFormatted(folder.getSize()));
                            this.binding.getInfo().setVisibility(View.VISIBLE);
                            break;
                        case DateModify:
                            this.binding.getInfo().setText(Item.Companion.dateModifiedFormatted(folder));
                            this.binding.getInfo().setVisibility(View.VISIBLE);
                            break;
                        case DateTaken:
                            this.binding.getInfo().setText(Item.Companion.dateModMedia(folder.getDateTaken()));
                            this.binding.getInfo().setVisibility(View.VISIBLE);
                            break;
                        // These sort orders have no matching text here, so info is hidden.
                        case Name:
                        case Count:
                        case Manual:
                            this.binding.getInfo().setVisibility(View.GONE);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    return;
                }
                return;
            case DateModify:
                this.binding.getInfo().setText(Item.Companion.dateModifiedFormatted(folder));
                this.binding.getInfo().setVisibility(View.VISIBLE);
                return;
            case DateTaken:
                this.binding.getInfo().setText(Item.Companion.dateModMedia(folder.getDateTaken()));
                this.binding.getInfo().setVisibility(View.VISIBLE);
                return;
            case Size:
                this.binding.getInfo().setText(Item.Companion.sizeFormatted(folder.getSize()));
                this.binding.getInfo().setVisibility(View.VISIBLE);
                return;
            // These types return without touching info, which keeps its previous text and
            // visibility.
            case Tags:
            case Location:
            case Resolution:
            case SizeAndResolution:
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The adapter passed here supplies the pickerMode flag that bindItem and the long-click
     * listener read.
     */
    public DefaultFolderHolder(FolderViewBinding folderViewBinding, FolderItemListener folderItemListener, FolderAdapter folderAdapter) {
        super(folderViewBinding, folderItemListener, folderAdapter);
        // The long press opens the folder tile menu, which this holder's listener takes.
        this.itemView.setOnLongClickListener(new FolderLongClickListener(this, folderAdapter, folderItemListener, folderViewBinding));
    }
}
