package app.flow

/**
 * A request to hide or unhide [folder] (a Folder), made from the folder menu of [host] (the
 * MediaBaseActivity); HideFolderAction confirms it and MediaCoroutine finishes it.
 */
class Downsampler(
    @JvmField val host: Any,
    @JvmField val folder: Any,
)
