package app.ui

import app.gallery.list.MediaListAdapter

/** Redraws every row of the media list from its current items. */
internal fun MediaListAdapter.refresh() {
    notifyDataSetChanged()
}
