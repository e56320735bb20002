/*
 * Checks that the sort and group dialogs reorder the timeline and add headers, and that day keys
 * stay distinct. The first test seeds three images out of name order and switches to the media
 * tab. It sorts by name, ascending, and waits for that order. It then sets day grouping and
 * re-sorts by date taken, waiting for a header that reads today. Each dialog is reached through a
 * menu item and found by its fragment tag once it shows. The second test calls
 * CalendarUtils.toDayKey directly on two dates.
 */
package com.easy.apps.easygallery.activity

import android.content.DialogInterface
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.gallery.list.MediaListAdapter
import app.media2.CalendarUtils
import app.page.MainPageFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallerypro.R
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.items.Media
import renmero.items.TitleItem
import java.util.Calendar
import java.util.GregorianCalendar

/** A4: the sort dialog and the group settings change the timeline's order and headers. */
@RunWith(RobolectricTestRunner::class)
class SortGroupTest {
    @Test
    fun sortByNameThenGroupByDay() {
        MainScreens.storage()
        val files = listOf("c.png", "a.png", "b.png").map { TestMediaStore.addImage("DCIM/Camera", it) }
        val main = MainScreens.start()
        val timeline = MainScreens.recycler<MainPageFragment>(main).adapter as MediaListAdapter
        TestMediaStore.waitUntil { timeline.items.count { it is Media } == 3 }
        main.findViewById<View>(R.id.home)!!.performClick() // the media tab (the app reopens the folders tab at first)
        fun dialog(item: Int, tag: String): android.app.Dialog {
            shadowOf(main).clickMenuItem(item)
            TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
            return (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!
        }

        val sort = dialog(R.id.sort, "sorting")
        sort.findViewById<RadioButton>(R.id.sortName)!!.isChecked = true
        sort.findViewById<RadioButton>(R.id.orderAscending)!!.isChecked = true
        sort.findViewById<View>(R.id.confirm)!!.performClick()
        // The expected list is the seeded paths sorted by file name, so c, a, b become a, b, c;
        // only Media rows are compared, so headers do not matter.
        val byName = files.sortedBy { it.name }.map { it.path }
        TestMediaStore.waitUntil { timeline.items.filterIsInstance<Media>().map { it.path } == byName }

        val group = dialog(R.id.group, "group_settings") as AlertDialog
        group.findViewById<RadioButton>(R.id.groupDay)!!.isChecked = true
        // The group dialog is an AlertDialog, so its positive button confirms it rather than a
        // confirm view.
        group.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // sorted by name, no date headers; by date taken, today's header
        val sortByDate = dialog(R.id.sort, "sorting")
        sortByDate.findViewById<RadioButton>(R.id.sortDateTaken)!!.isChecked = true
        sortByDate.findViewById<View>(R.id.confirm)!!.performClick()
        val today = RuntimeEnvironment.getApplication().getString(R.string.today)
        TestMediaStore.waitUntil { (timeline.items.firstOrNull() as? TitleItem)?.info == today }
    }

    @Test
    fun otherDaysGetOtherDayKeys() {
        // without padding, 11 January and 1 November 2024 both read 2024111
        val january = GregorianCalendar(2024, Calendar.JANUARY, 11)
        val november = GregorianCalendar(2024, Calendar.NOVEMBER, 1)
        // Only inequality is asserted, so any key format that keeps the two days apart passes.
        assertNotEquals(CalendarUtils.toDayKey(january), CalendarUtils.toDayKey(november))
    }
}
