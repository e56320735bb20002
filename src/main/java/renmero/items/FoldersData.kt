/*
 * Holds a folder filter made of include and exclude path lists, plus flags saying whether
 * subfolders of a listed folder also count. pathPredicate applies the filter to a single path, and
 * allFolders and isEmpty report what has been selected. The class is Parcelable: the two flags are
 * written as ints and then the two lists, and CREATOR must read them back in exactly that order.
 */
package renmero.items

import android.os.Parcel
import android.os.Parcelable

data class FoldersData(
    val nestedFoldersInclude: Boolean = true,
    val nestedFoldersExclude: Boolean = true,
    val selectedFoldersInclude: List<String> = emptyList(),
    val selectedFoldersExclude: List<String> = emptyList()
) : Parcelable {

    val allFolders: List<String> get() = selectedFoldersInclude + selectedFoldersExclude
    val isEmpty get() = allFolders.isEmpty()

    // An empty include list accepts every path; exclusion is only checked for paths under an excluded prefix
    fun pathPredicate(path: String): Boolean {
        val isInIncludeRange =
            if (selectedFoldersInclude.isEmpty()) true
            else (if (nestedFoldersInclude) (selectedFoldersInclude.any { folder ->
                val countSlashCurr = path.count { it == '/' }
                val countSlashOther = folder.count { it == '/' }
                val nested = countSlashCurr > countSlashOther
                if (path == folder || (path.startsWith(folder) && nested)) true else false
            }) else (path in selectedFoldersInclude))

        // A cheap prefix test comes first; only if some excluded folder prefixes the path is the
        // exact or nested rule applied.
        val isInExcludeRange =
            if (!selectedFoldersExclude.any { folder ->
                    path.startsWith(folder) }) false
            else (if (nestedFoldersExclude) (selectedFoldersExclude.any { folder ->
                val countSlashCurr = path.count { it == '/' }
                val countSlashOther = folder.count { it == '/' }
                val nested = countSlashCurr > countSlashOther
                if (path == folder || (path.startsWith(folder) && nested)) true else false
            }) else (path in selectedFoldersExclude))
        // When a path is both included and excluded, exclusion wins.
        return isInIncludeRange && !isInExcludeRange
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // Booleans are stored as 1 or 0 because Parcel is given plain ints here.
        writeInt(if (nestedFoldersInclude) 1 else 0)
        writeInt(if (nestedFoldersExclude) 1 else 0)
        writeStringList(selectedFoldersInclude)
        writeStringList(selectedFoldersExclude)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FoldersData> = object : Parcelable.Creator<FoldersData> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                // Reads the two ints and then the two lists, mirroring writeToParcel; any other
                // order would swap the fields.
                FoldersData(
                    readInt() != 0,
                    readInt() != 0,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!)
            }
            override fun newArray(size: Int) = arrayOfNulls<FoldersData>(size)
        }
    }
}
