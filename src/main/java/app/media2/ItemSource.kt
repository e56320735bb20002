package app.media2

/** The list adapter that a [FastScroller] reads its bubble labels from. */
interface ItemSource
