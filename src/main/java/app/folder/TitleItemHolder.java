/*
 * Fills a section title row with its text, sizing and styling it according to how the title's
 * folder is sorted. The sort mode comes from the shared ItemSorter instance; when no instance
 * exists, only the text is set.
 */
package app.folder;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import renmero.items.DuplicateTitleItem;
import renmero.items.Item;
import renmero.items.TitleItem;
import renmero.prefs.PrefSortGroup;

import com.easy.apps.easygallerypro.R;
import com.easy.apps.easygallerypro.databinding.TitleItemBinding;

import app.media2.ItemSorter;
import app.gallery.list.MediaListAdapter;
import app.gallery.view.MediaFileUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class TitleItemHolder extends ItemViewHolder {
    @Override
    public final void bindContent(Item item) {
        TitleItem titleItem = (TitleItem) item;
        ItemSorter itemSorter = ItemSorter.instance;
        ViewBinding viewBinding = this.binding;
        // Without a sorter, the size, style and colour stay whatever the reused view last had.
        if (itemSorter != null) {
            // The sort mode is read for the title's own folder.
            PrefSortGroup.SortMediaBy sortMediaBy = itemSorter.getSortMediaBy2(titleItem.getFolder());
            switch (sortMediaBy) {
                // Size and date sorts give 14 sp titles, and they are the only modes that also set
                // style and colour.
                case Size:
                case DateTaken:
                case DateModify:
                    TitleItemBinding titleItemBinding = (TitleItemBinding) viewBinding;
                    titleItemBinding.title.setTextSize(14.0f);
                    // Duplicate group titles get typeface style 1 and the primary colour. Other
                    // titles get style 0 and the item-title colour, which undoes earlier duplicate
                    // styling on a reused view.
                    if (titleItem instanceof DuplicateTitleItem) {
                        AppCompatTextView appCompatTextView = titleItemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "title");
                        MediaFileUtils.setTypefaceStyle(appCompatTextView, 1);
                        AppCompatTextView appCompatTextView2 = titleItemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "title");
                        Context context = appCompatTextView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        appCompatTextView2.setTextColor(context.getColor(R.color.color_primary));
                        break;
                    } else {
                        AppCompatTextView appCompatTextView3 = titleItemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "title");
                        MediaFileUtils.setTypefaceStyle(appCompatTextView3, 0);
                        AppCompatTextView appCompatTextView4 = titleItemBinding.title;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "title");
                        Context context2 = appCompatTextView4.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        appCompatTextView4.setTextColor(context2.getColor(R.color.text_color_item_title));
                        break;
                    }
                // Name, path and random sorts only set the text to 13 sp. Style and colour are
                // left as they were, so a view last used for a duplicate title keeps that look.
                case Randomly:
                case Name:
                case Path:
                    ((TitleItemBinding) viewBinding).title.setTextSize(13.0f);
                    break;
                default:
                    // Any sort mode not listed above throws.
                    throw new NoWhenBranchMatchedException();
            }
        }
        ((TitleItemBinding) viewBinding).title.setText(titleItem.getInfo());
    }

    public TitleItemHolder(ViewBinding viewBinding, MediaListAdapter mediaListAdapter) {
        super(viewBinding, mediaListAdapter);
    }
}
