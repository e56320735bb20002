/*
 * Builds a summary of the selected media on the IO dispatcher and shows it as the toolbar title.
 */
package app.gallery.ui3

import android.text.SpannableStringBuilder
import com.easy.apps.easygallerypro.databinding.DialogSelectedFilesInfoBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.media.actions.SelectionMenuPresenter

private suspend fun MediaGridFragment.updateSelectionInfo(
  scope: CoroutineScope,
  presenter: SelectionMenuPresenter
) {
  val s: SpannableStringBuilder = withContext(Dispatchers.IO) {
    presenter.buildSummary(presenter.getSelectedMedia())
  }
  // A cancelled scope leaves the title untouched, and a null binding does nothing.
  if (scope.isActive) {
    (binding as DialogSelectedFilesInfoBinding?)?.toolbar?.title = s
  }
}
