package app.util.lazy

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producers of the pages' `by viewModels()` delegates (the project's ids of the shared
 * zero-argument function class; LazyProvider.java, which also holds library code, stays out of the
 * build). Odd ids 3, 5, 9, 11 and 13 return the fragment itself (FolderFragment, MediaPageFragment,
 * ClusterPageFragment, FolderListFragment, MainPageFragment); the even id after each one calls that
 * producer, held as receiver, and returns its result as the view model store owner.
 */
class LazyProvider(
    @JvmField val id: Int,
    @JvmField val receiver: Any,
) : () -> Any {

    override fun invoke(): Any =
        when (id) {
            2, 4, 6, 10, 12, 14 -> (receiver as () -> Any).invoke() as ViewModelStoreOwner
            else -> receiver as ViewModelStoreOwner
        }
}
