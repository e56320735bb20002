package app.gallery2

import app.folders.MediaViewModel
import renmero.items.Media

/** Shows only the given media types: the view model's type selection. */
fun MediaViewModel.setTypes(types: HashSet<Media.Type>) {
    setSelection(types)
}
