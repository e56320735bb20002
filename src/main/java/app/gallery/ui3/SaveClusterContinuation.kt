/*
 * Saves the create-cluster form into the dialog's cluster. The name is checked first, and nothing
 * happens if it is rejected. The media-type checkboxes become the cluster's types, and the two
 * comma-separated fields become its name and extension filters. The cluster is then stored through
 * prefCluster and sent to the parent as an "update_cluster" result. An analytics event is logged
 * and the dialog is dismissed.
 */
package app.gallery.ui3

import android.os.Bundle
import renmero.items.Cluster
import renmero.items.Media
import com.easy.apps.easygallerypro.databinding.DialogCreateClusterBinding
import app.ui.ItemKind
import app.media2.GalleryUtils.logAnalyticsEvent

suspend fun CreateClusterDialog.saveCluster(
  oldCluster: Cluster.CustomCluster?,
  name: String,
  binding: DialogCreateClusterBinding,
  isNew: Boolean
) {
  // An unchanged name needs no validation
  val canSave = oldCluster?.name == name || nameValidator.isValid(name, ItemKind.CLUSTER)
  if (!canSave) return

  // If no box is checked, types is an empty list.
  val types = mutableListOf<Media.Type>()
  if (binding.checkboxImage.isChecked)
    types.add(Media.Type.IMAGE)
  if (binding.checkboxVideo.isChecked)
    types.add(Media.Type.VIDEO)
  if (binding.checkboxAudio.isChecked)
    types.add(Media.Type.AUDIO)
  cluster.types = types

  val mediaNameFilters = mutableListOf<String>()
  (binding.nameFilterEditText.text?.toString() ?: "")
    .split(',')
    .forEach {
      if (!it.trim().isBlank())
        mediaNameFilters.add(it.trim())
    }
  cluster.mediaNameFilters = mediaNameFilters

  val extensions = mutableListOf<String>()
  (binding.extFilterEditText.text?.toString() ?: "")
    .split(',')
    .forEach {
      if (!it.trim().isBlank())
        extensions.add(it.trim())
    }
  cluster.extensions = extensions

  cluster.name = name
  prefCluster.add(cluster)
  val bundle = Bundle()
    .apply {
      putString("cluster", cluster.toString())
    }
  parentFragmentManager.setFragmentResult("update_cluster", bundle)
  if (isNew) {
    logAnalyticsEvent("create_new_cluster: $name")
  } else {
    logAnalyticsEvent("update_cluster: $name")
  }
  dismiss()
}
