/*
 * Edits the appearance of collection clusters. onViewCreated copies the stored cluster values from
 * prefAppearance into mutable fields, and those fields are the working state. styleCovers applies
 * that state to each preview binding, and refresh binds the screen again. saveSettings writes the
 * fields back and sends a change broadcast. Nothing is stored until saveSettings runs, so
 * resetToDefaults changes only the fields and the visible controls. prefAppearance must be
 * assigned before onViewCreated runs.
 */
package app.appearance

import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding
import app.gallery.AppHelper
import app.media2.GalleryUtils
import app.settings.SettingsRepository
import app.ui.SwitchedLambda
import renmero.items.Item
import renmero.prefs.PrefAppearance
import com.easy.apps.easygallery.holders.folder.FolderViewBinding
import com.easy.apps.easygallerypro.R
import androidx.core.os.bundleOf
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import java.util.Date

class ClusterAppearanceFragment : BaseAppearanceFragment(AppHelper(), 0) {
    /**
     * The initial values in these fields are never used: onViewCreated overwrites each of them
     * from prefAppearance before any binding work.
     */
    @JvmField var displayName = false
    @JvmField var displayCount = false
    @JvmField var displayInfo = false
    @JvmField var viewType = 0
    @JvmField var nameSize = 0f
    @JvmField var countSize = 0f
    @JvmField var infoSize = 0f
    @JvmField var infoType = PrefAppearance.InfoType.Auto
    /**
     * The lazy delegate builds the list once, on first access, so every later styleCovers call
     * changes the same preview bindings; the list is cast to List<FolderViewBinding> where it is
     * used.
     */
    val folderBindings = lazy(SettingsRepository(17, this) as () -> List<*>)
    lateinit var prefAppearance: PrefAppearance
    @JvmField var margin = 8
    @JvmField var corners = 10
    @JvmField var columnCount = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // valueOf throws IllegalArgumentException when the stored name matches no InfoType
        // constant; saveSettings stores infoType.name, so a value saved here reads back cleanly.
        infoType = PrefAppearance.InfoType.valueOf(prefAppearance.clusterInfoType)
        margin = prefAppearance.clusterMargin
        corners = prefAppearance.clusterCorners
        columnCount = prefAppearance.clusterColumnCount
        displayName = prefAppearance.clusterDisplayName
        displayCount = prefAppearance.clusterDisplayCount
        displayInfo = prefAppearance.clusterDisplayInfo
        viewType = prefAppearance.clusterViewType
        nameSize = prefAppearance.clusterNameSize
        countSize = prefAppearance.clusterCountSize
        infoSize = prefAppearance.clusterInfoSize

        val string = getString(R.string.collection)
        // The preview item is stamped with the current time in milliseconds, so each time the view
        // is created it shows a fresh date.
        val cluster = Item.dateModFolder(Date().time)

        val ex = SwitchedLambda(this, cluster, string, 8)

        withBinding(ex)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the column count is reloaded, and it comes from the stored preference, so an
        // unsaved column change is replaced by the saved value before refresh binds again.
        columnCount = prefAppearance.clusterColumnCount
        refresh()
    }

    /**
     * Sets the working fields to fixed defaults but does not store them. The defaults differ from
     * the field initializers: the column count is 3 and the view type is 4. Each binding block is
     * skipped when binding is null.
     */
    override fun resetToDefaults() {
        margin = 8
        corners = 10
        columnCount = 3
        displayName = true
        displayCount = true
        displayInfo = true
        viewType = 4
        nameSize = 13f
        countSize = 12f
        infoSize = 11f
        infoType = PrefAppearance.InfoType.Auto
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            showLabel.isChecked = displayInfo
        }
        // styleCovers runs before refresh, so the preview bindings already have the new corners,
        // margins, visibility and text sizes when the screen is bound again.
        styleCovers()
        refresh()
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            // Clamps the value into the slider's range. For example, with margin 8 and a range of
            // 0 to 20 the value stays 8, and with valueTo 5 it becomes 5.
            marginSlider.value = marginSlider.valueFrom.coerceAtLeast(marginSlider.valueTo.coerceAtMost(margin.toFloat()))
        }
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            cornerSlider.value = cornerSlider.valueFrom.coerceAtLeast(cornerSlider.valueTo.coerceAtMost(corners.toFloat()))
        }
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            textSizeName.setText(nameSize.toInt().toString())
            textSizeCount.setText(countSize.toInt().toString())
            textSizeInfo.setText(infoSize.toInt().toString())
        }
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            showName.isChecked = displayName
            showCount.isChecked = displayCount
            showLabel.isChecked = displayInfo
        }
    }

    override fun saveSettings() {
        // Each working field is written back; infoType is stored as its enum name so that
        // onViewCreated can parse it.
        prefAppearance.clusterMargin = margin
        prefAppearance.clusterCorners = corners
        prefAppearance.clusterInfoType = infoType.name
        prefAppearance.clusterColumnCount = columnCount
        prefAppearance.clusterDisplayName = displayName
        prefAppearance.clusterDisplayCount = displayCount
        prefAppearance.clusterDisplayInfo = displayInfo
        prefAppearance.clusterViewType = viewType
        prefAppearance.clusterNameSize = nameSize
        prefAppearance.clusterCountSize = countSize
        prefAppearance.clusterInfoSize = infoSize

        // The value is appended with no separator, so three columns logs apper_collection_columns3
        // and a hidden name logs apper_collection_display_namefalse.
        GalleryUtils.logAnalyticsEvent("apper_collection_columns" + columnCount)
        GalleryUtils.logAnalyticsEvent("apper_collection_viewtype" + viewType)
        GalleryUtils.logAnalyticsEvent("apper_collection_display_name" + displayName)
        GalleryUtils.logAnalyticsEvent("apper_collection_display_count" + displayCount)
        GalleryUtils.logAnalyticsEvent("apper_collection_display_info" + displayInfo)

        // The broadcast is sent only after every preference write, so any receiver that reloads on
        // it reads the new values.
        GalleryUtils.sendLocalBroadcast("appearance_changed_cluster", bundleOf())
    }

    fun refresh() {
        withBinding(FolderAppearanceBinder(this, 2))
    }

    fun styleCovers() {
        (folderBindings.value as List<FolderViewBinding>).forEach { folderViewBinding ->
            folderViewBinding.coversBox.radius = (corners * requireContext().resources.displayMetrics.density).toInt().toFloat()
            folderViewBinding.coversBox.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // All four margins get the same pixel value through the chained assignments;
                // margin 8 at density 2.75 gives 22.
                leftMargin = (this@ClusterAppearanceFragment.margin * requireContext().resources.displayMetrics.density).toInt()
                topMargin = leftMargin
                rightMargin = topMargin
                bottomMargin = rightMargin
            }
            // Every foreground is cleared first, so only the binding picked below keeps the
            // highlight.
            folderViewBinding.root.foreground = null
            folderViewBinding.nameTV.visibility = if (displayName) View.VISIBLE else View.GONE
            // TextView.setTextSize(float) takes scaled pixels, so nameSize, countSize and infoSize
            // are sp values.
            folderViewBinding.nameTV.setTextSize(nameSize)
            folderViewBinding.mediaCountTV.visibility = if (displayCount) View.VISIBLE else View.GONE
            folderViewBinding.mediaCountTV.setTextSize(countSize)
            folderViewBinding.info.visibility = if (displayInfo) View.VISIBLE else View.GONE
            folderViewBinding.info.textSize = infoSize
        }
        // Highlight the currently selected view type
        (folderBindings.value as List<FolderViewBinding>).getOrNull(viewType)?.root?.run {
            // Because of getOrNull above, a viewType past the end of the list highlights nothing
            // instead of throwing; context!! throws if the fragment is detached.
            val d = this@ClusterAppearanceFragment.context!!.getDrawable(R.drawable.bg_folder_select)
            foreground = d
        }
    }
}
