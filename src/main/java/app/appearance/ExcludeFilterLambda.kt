package app.appearance

import app.popupmenu.MenuItem2
import renmero.items.Cluster

// Modes 0 and 1 test whether a menu item is excluded; any other mode sets the duplicate cluster's group size.
class ExcludeFilterLambda(val mode: Int, val excludedMenu: List<Any?>) : (Any?) -> Any {
    override fun invoke(p0: Any?): Any {
        return when (mode) {
            0 -> {
                (p0 as MenuItem2).id in excludedMenu
            }
            1 -> {
                (p0 as MenuItem2).id in excludedMenu
            }
            else -> {
                p0 as Cluster.Duplicate
                // Other modes replace groupData with a copy whose count is excludedMenu's size, so
                // three entries give count 3, and they return Unit.
                p0.groupData = p0.groupData.copy(mediaCount = excludedMenu.size)
                Unit
            }
        }
    }
}
