package app.gallery.ui4

/**
 * Host of the viewer pages: a page fragment reaches its MediaActivity through this type.
 */
interface MediaListListener
