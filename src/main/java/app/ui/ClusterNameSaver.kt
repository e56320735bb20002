package app.ui

import android.view.View
import app.media2.GalleryUtils
import com.easy.apps.easygallerypro.R
import androidx.core.os.bundleOf

/**
 * Persists a new cluster name when Save is pressed: validates the name
 * through the fragment's name validator, updates the cluster, persists it via
 * [RenameClusterDialog.prefCluster], logs the analytics event and closes the
 * dialog. If the name is rejected, the dialog's controls are enabled again.
 */
class ClusterNameSaver(
    private val fragment: RenameClusterDialog,
    private val newName: String,
) {
    suspend fun save() {
        // The name is checked against the rules for clusters.
        val isValid = fragment.nameValidator.isValid(newName, ItemKind.CLUSTER)
        if (isValid) {
            GalleryUtils.hideKeyboard(fragment.binding.editText)
            val cluster = fragment.clusterLazy.value
            cluster.name = newName
            // The renamed cluster object is stored as it is now, so setName must run first.
            fragment.prefCluster.add(cluster)
            fragment.requireActivity().supportFragmentManager.setFragmentResult(
                "cluster_renamed",
                bundleOf("cluster" to cluster.toString())
            )
            GalleryUtils.applyMediaOrientation(fragment.requireActivity())
            fragment.updateBusy(shouldDismiss = false, isError = false)
        } else {
            // On a rejected name, clear isSaving and undo the saving state. This re-enables both
            // buttons, hides the progress views and restores the OK label so the user can retry.
            fragment.isSaving = false
            fragment.binding.run {
                cancel.isEnabled = true
                positive.isEnabled = true
                progressBar.visibility = View.GONE
                longTimeMessage.visibility = View.GONE
                positive.setText(R.string.ok)
            }
        }
    }
}
