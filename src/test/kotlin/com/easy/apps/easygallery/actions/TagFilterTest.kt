package com.easy.apps.easygallery.actions

import android.view.View
import androidx.fragment.app.DialogFragment
import app.gallery.list.MediaListAdapter
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.MainScreens
import com.easy.apps.easygallerypro.R
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import renmero.items.Media
import renmero.prefs.PrefTags
import renmero.viewtree.walkViewTree

/**
 * M4: two of three files get the tag "Family" in the selection's tag picker; the search bar's tag filter then shows
 * only those two, its "without tags" choice only the third; deleting the tag in the picker (long press, delete, save)
 * takes it off the picker's tags and off the files that had it.
 */
@RunWith(RobolectricTestRunner::class)
class TagFilterTest {
    private fun chips(picker: DialogFragment) = walkViewTree(picker.requireView()).filterIsInstance<ChipGroup>().first()
    private fun chip(picker: DialogFragment, text: String): Chip? =
        chips(picker).let { g -> (0 until g.childCount).map { g.getChildAt(it) as Chip }.firstOrNull { it.text == text } }

    @Test
    fun filterByTagWithoutTagsAndDeleteATag() {
        MainScreens.storage()
        val (a, b, c) = listOf("a.png", "b.png", "c.png").map { TestMediaStore.addImage("Pictures/Trips", it) }
        val (folder, list) = MainScreens.folderGrid(MainScreens.start(), "Trips", 3)
        val tags = folder.tagsMediaCache
        fun tagsOf(path: String) = runBlocking { tags.loadTagData(path)?.tags ?: emptyList() }
        fun shown() = MainScreens.media(list).map { it.path }.toSet()
        fun cell(file: java.io.File) = MainScreens.itemView(list, (list.adapter as MediaListAdapter).items.indexOfFirst { it is Media && it.path == file.path })

        // tag a and b with "Family" (one of the picker's first tags)
        cell(a).performLongClick()
        TestMediaStore.waitUntil { folder.selectablePlugin.actionMode != null }
        cell(b).performClick()
        MainScreens.selectionAction(folder, list, null, R.id.tag)
        var picker = MainScreens.dialog(folder, "tag_pick")
        chip(picker, "Family")!!.performClick()
        picker.requireView().findViewById<View>(R.id.save)!!.performClick()
        TestMediaStore.waitUntil { tagsOf(a.path) == listOf("Family") && tagsOf(b.path) == listOf("Family") }
        folder.selectablePlugin.actionMode?.finish()

        // (a) the search bar's tag filter "Family" shows a and b
        fun searchByTag(tag: String): DialogFragment {
            MainScreens.touch(folder.searchMenuPlugin.searchField!!.rootView.findViewById(R.id.tags)!!)
            val search = MainScreens.dialog(folder, "tag_pick")
            chip(search, tag)!!.performClick()
            return search
        }
        MainScreens.touch(folder.findViewById(R.id.search)!!)
        TestMediaStore.waitUntil { folder.searchMenuPlugin.searchField != null }
        searchByTag("Family").dismissNow()
        TestMediaStore.waitUntil { shown() == setOf(a.path, b.path) }
        // (b) "without tags" shows c
        searchByTag(folder.getString(R.string.without_tags)).dismissNow()
        TestMediaStore.waitUntil { shown() == setOf(c.path) }
        folder.searchMenuPlugin.actionMode!!.finish()
        TestMediaStore.waitUntil { shown().size == 3 }

        // (c) delete "Family": long press its chip in the selection's tag picker, delete, save
        MainScreens.selectionAction(folder, list, c, R.id.tag)
        picker = MainScreens.dialog(folder, "tag_pick")
        chip(picker, "Family")!!.performLongClick()
        MainScreens.clickPopupItem(R.id.delete)
        TestMediaStore.waitUntil { chip(picker, "Family") == null }
        picker.requireView().findViewById<View>(R.id.save)!!.performClick()
        TestMediaStore.waitUntil { tagsOf(a.path).isEmpty() && tagsOf(b.path).isEmpty() }
        assertFalse(PrefTags(RuntimeEnvironment.getApplication()).all.contains("Family"))
        assertEquals(emptyList<String>(), tagsOf(c.path))
    }
}
