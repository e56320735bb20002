/*
 * Edits the appearance of folder tiles with the same cycle as the cluster screen. onViewCreated
 * copies the stored folder preferences into fields, styleCovers and refresh draw the preview from
 * those fields, and saveSettings stores them and sends a broadcast. This screen adds an SD card
 * indicator, with a visibility flag and a size that sets both the width and the height of the
 * icon. Reset, configuration changes and styling read only the fields, so nothing is stored until
 * saveSettings runs.
 */
package app.appearance

import com.easy.apps.easygallerypro.databinding.FragmentAppearanceFolderBinding
import app.gallery.AppHelper
import app.gallery.view.MediaFileUtils
import app.media2.GalleryUtils
import app.settings.SettingsRepository
import app.ui.SwitchedLambda
import renmero.items.Item
import renmero.prefs.PrefAppearance
import com.easy.apps.easygallery.holders.folder.FolderViewBinding
import com.easy.apps.easygallerypro.R
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import java.util.Date

class FolderAppearanceFragment : BaseAppearanceFragment(AppHelper(), 1) {
    /**
     * These initializers are never used: onViewCreated assigns every field from prefAppearance
     * before anything is bound.
     */
    @JvmField var displayName = false
    @JvmField var displayCount = false
    @JvmField var displayInfo = false
    @JvmField var displaySd = false
    @JvmField var viewType = 0
    @JvmField var sdSize = 0f
    @JvmField var nameSize = 0f
    @JvmField var countSize = 0f
    @JvmField var infoSize = 0f
    @JvmField var infoType = PrefAppearance.InfoType.Auto
    /**
     * The lazy delegate computes this list once, on first access, so each styleCovers call changes
     * the same preview bindings.
     */
    val folderBindings = lazy(SettingsRepository(18, this) as () -> List<*>)
    lateinit var prefAppearance: PrefAppearance
    @JvmField var margin = 8
    @JvmField var corners = 10
    @JvmField var columnCount = 1
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Parsing throws IllegalArgumentException when the stored string is not an InfoType name;
        // saveSettings writes infoType.name, so a value saved here reads back.
        infoType = PrefAppearance.InfoType.valueOf(prefAppearance.folderInfoType)
        margin = prefAppearance.folderMargin
        corners = prefAppearance.folderCorners
        columnCount = prefAppearance.folderColumnCount

        displayName = prefAppearance.folderDisplayName
        displayCount = prefAppearance.folderDisplayCount
        displayInfo = prefAppearance.folderDisplayInfo
        displaySd = prefAppearance.folderDisplaySd
        viewType = prefAppearance.folderViewType
        nameSize = prefAppearance.folderNameSize
        sdSize = prefAppearance.folderSdSize
        countSize = prefAppearance.folderCountSize
        infoSize = prefAppearance.folderInfoSize

        // context!! throws if the fragment has no context at this point.
        val string = context!!.resources.getString(R.string.folder)

        // The sample preview item takes the current time in milliseconds as its date.
        val date = Item.dateModFolder(Date().time)

        val s = SwitchedLambda(this, date, string, 9)

        withBinding(s)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Only the column count is reloaded from storage, so an unsaved column change is lost here
        // before refresh binds again.
        columnCount = prefAppearance.folderColumnCount
        refresh()
    }

    /**
     * Sets the working fields to defaults without storing them. The default view type here is 0,
     * and sdSize starts at 16. Each binding block does nothing while binding is null.
     */
    override fun resetToDefaults() {
        margin = 8
        corners = 10
        columnCount = 3
        displayName = true
        displayCount = true
        displayInfo = true
        displaySd = true
        viewType = 0
        nameSize = 13f
        sdSize = 16f
        countSize = 12f
        infoSize = 11f
        infoType = PrefAppearance.InfoType.Auto
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            showLabel.isChecked = displayInfo
            showSd.isChecked = displaySd
        }
        // Styling runs before refresh, so the preview bindings already have the default values
        // when the screen is bound again.
        styleCovers()
        refresh()
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            // The slider value is kept between valueFrom and valueTo. For example, margin 8 with a
            // range of 0 to 6 sets the slider to 6.
            marginSlider.value = marginSlider.valueFrom.coerceAtLeast(marginSlider.valueTo.coerceAtMost(margin.toFloat()))
        }
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            cornerSlider.value = cornerSlider.valueFrom.coerceAtLeast(cornerSlider.valueTo.coerceAtMost(corners.toFloat()))
        }
        // Runs the same withBinding path as refresh but with AppearanceBindingAction mode 2, after
        // the sliders have been set.
        val infoModeBinder2 = AppearanceBindingAction(this, 2)
        withBinding(infoModeBinder2)
        (binding as FragmentAppearanceFolderBinding?)?.apply {
            showName.isChecked = displayName
            showCount.isChecked = displayCount
            showLabel.isChecked = displayInfo
            showSd.isChecked = displaySd
        }
    }

    override fun saveSettings() {
        prefAppearance.folderMargin = margin
        prefAppearance.folderCorners = corners
        // The enum is stored by name, which onViewCreated passes to valueOf.
        prefAppearance.folderInfoType = infoType.name
        prefAppearance.folderColumnCount = columnCount
        prefAppearance.folderDisplayName = displayName
        prefAppearance.folderDisplayCount = displayCount
        prefAppearance.folderDisplayInfo = displayInfo
        prefAppearance.folderViewType = viewType
        prefAppearance.folderDisplaySd = displaySd
        prefAppearance.folderSdSize = sdSize
        prefAppearance.folderNameSize = nameSize
        prefAppearance.folderCountSize = countSize
        prefAppearance.folderInfoSize = infoSize

        // Each event name is the prefix followed directly by the value, for example
        // apper_folder_columns3 or apper_folder_display_sdtrue.
        GalleryUtils.logAnalyticsEvent("apper_folder_columns" + columnCount)
        GalleryUtils.logAnalyticsEvent("apper_folder_viewtype" + viewType)
        GalleryUtils.logAnalyticsEvent("apper_folder_display_name" + displayName)
        GalleryUtils.logAnalyticsEvent("apper_folder_display_count" + displayCount)
        GalleryUtils.logAnalyticsEvent("apper_folder_display_info" + displayInfo)
        GalleryUtils.logAnalyticsEvent("apper_folder_display_sd" + displaySd)

        // Sent last, after all preference writes, so any receiver that reloads on it sees the
        // saved state.
        GalleryUtils.sendEmptyBroadcast("appearance_changed_folder")
    }

    fun refresh() {
        withBinding(AppearanceBindingAction(this, 0))
    }

    fun styleCovers() {
        (folderBindings.value as List<FolderViewBinding>).forEach { folderViewBinding ->
            folderViewBinding.coversBox.radius = (corners * requireContext().resources.displayMetrics.density).toInt().toFloat()
            folderViewBinding.coversBox.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The chained assignments give all four margins one value; margin 8 at density 3.0
                // gives 24 pixels on each side.
                leftMargin = (this@FolderAppearanceFragment.margin * requireContext().resources.displayMetrics.density).toInt()
                topMargin = leftMargin
                rightMargin = topMargin
                bottomMargin = rightMargin
            }
            // Clearing the foreground on every binding first lets the selection drawable below
            // mark exactly one binding.
            folderViewBinding.root.foreground = null
            folderViewBinding.nameTV.visibility = if (displayName) View.VISIBLE else View.GONE
            folderViewBinding.nameTV.setTextSize(nameSize)
            folderViewBinding.mediaCountTV.visibility = if (displayCount) View.VISIBLE else View.GONE
            folderViewBinding.mediaCountTV.setTextSize(countSize)
            folderViewBinding.info.visibility = if (displayInfo) View.VISIBLE else View.GONE
            folderViewBinding.info.textSize = infoSize
            // isVisible false sets the icon to GONE, so a hidden SD icon takes no space.
            folderViewBinding.sdCardIcon.isVisible = displaySd
            // The SD card icon keeps a 4:5 width-to-height ratio
            folderViewBinding.sdCardIcon.updateLayoutParams<ViewGroup.LayoutParams> {
                width = MediaFileUtils.dpToPx(this@FolderAppearanceFragment, sdSize).toInt()
                // The height is truncated after scaling: a width of 44 gives a height of 55, and a
                // width of 45 gives 56.
                height = (width * 1.25f).toInt()
            }
        }
        // Highlight the currently selected view type
        (folderBindings.value as List<FolderViewBinding>).getOrNull(viewType)?.root?.run {
            // When viewType is outside the list, getOrNull returns null and no binding is
            // highlighted.
            val d = this@FolderAppearanceFragment.context!!.getDrawable(R.drawable.bg_folder_select)
            foreground = d
        }
    }
}
