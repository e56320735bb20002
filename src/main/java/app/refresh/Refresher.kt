package app.refresh

/**
 * Something that reloads what it shows on request; the delayed check tasks call it on the main
 * thread once their wait is over.
 */
interface Refresher {
    fun refresh()
}

typealias RefreshTarget = Refresher
