package app.filter

/** No search filter: every list passes unchanged (the search bar's state when it is closed). */
object NoFilter : Filter {
    override fun isEnabled(): Boolean = false

    override suspend fun <T> filter(items: List<T>): List<T> = items
}
