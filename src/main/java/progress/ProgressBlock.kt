package progress

import androidx.fragment.app.FragmentActivity

/**
 * Runs once the lifecycle reaches RESUMED: kind 0 shows [dialog] in [activity] under the
 * "progress" tag that DismissProgressAction looks up.
 */
class ProgressBlock(
  private val dialog: FileOperationOwner,
  private val kind: Int,
  private val activity: FragmentActivity,
) : () -> Unit {
  override fun invoke() {
    when (kind) {
      0 -> dialog.show(activity.supportFragmentManager, "progress")
    }
  }
}
