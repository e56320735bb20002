package app.gallery.list;

import android.widget.ImageView;

import app.folder.ItemViewHolder;
import renmero.items.Media;

/**
 * What a media grid (MediaListAdapter and its holders in app.folder) reports to the screen that
 * shows it: binding of a media item (before and after the holder binds), taps and long presses
 * with the adapter position, and a tap on a media's cover image.
 */
public interface MediaItemListener2 {
    /** Called before the holder binds the media. */
    void onBeforeBind(Media media, ItemViewHolder holder);

    /** Called after the holder has bound the media. */
    void onAfterBind(Media media, ItemViewHolder holder);

    /** A tap on the item at the adapter position; media is null before the holder's first bind. */
    void onItemClick(int position, Media media);

    /** A long press on the item at the adapter position; media is null before the first bind. */
    void onItemLongClick(int position, Media media);

    /** A tap that opens the media, with the image view it is shown in. */
    void onMediaClick(Media media, ImageView view);

    /** A tap on a list row's menu button (ClickDispatcher kind 24); screens with a per-media menu show it here. */
    default void onMediaClick(Media media) {
    }
}
