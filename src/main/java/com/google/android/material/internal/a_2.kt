package com.google.android.material.internal

import android.content.Context
import android.graphics.Rect
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.LifecycleOwner
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.google.android.material.chip.ChipGroup

import app.media2.GalleryUtils

import java.util.concurrent.ConcurrentHashMap

import com.google.android.material.chip.Chip as g_2
import androidx.core.transition.doOnEnd
import android.transition.AutoTransition as ViewTransition
import androidx.core.view.ViewCompat
import androidx.core.view.updateLayoutParams

/**
 * Holds selection, chip check or image overlay state; what [c], [d] and [e]
 * contain depends on the constructor that was used.
 */
@Suppress("UNCHECKED_CAST")
class a_2 {
    /**
     * With the int constructor and 2, c holds selected keys, d the active-state holder and e the
     * count holder. With any other int, c maps ids to chips, d holds checked ids and e stays null.
     */
    @JvmField
    val c: Any?

    @JvmField
    val d: Any?

    @JvmField
    var e: Any? = null

    /**
     * In selection mode this is the active flag that n() keeps. In chip mode, h() reports a
     * checked id only while it is true.
     */
    @JvmField
    var a: Boolean = false

    /**
     * When true, selection stays active with nothing selected (see o() and p()). It also picks 250
     * ms over 200 ms in d() and l().
     */
    @JvmField
    var b: Boolean = false

    constructor(imageView: AppCompatImageView?, internalImage: ImageView, internalImageContainer: FrameLayout) {
        this.c = imageView
        d = internalImage
        e = internalImageContainer
    }

    constructor(i: Int) {
        when (i) {
            2 -> {
                c = ConcurrentHashMap<String, Boolean>()
                d = MutableLiveData<Boolean>()
                e = MutableLiveData<Int>()
            }
            else -> {
                c = HashMap<Int, g_2>()
                d = HashSet<Int>()
            }
        }
    }

    constructor(context: Context, name: String?, callback: SupportSQLiteOpenHelper.Callback, active: Boolean, locked: Boolean) {
        c = context
        this.d = name
        e = callback
        a = active
        this.b = locked
    }

    /** Selects [key], dropping earlier selections in single pick mode. */
    fun a(key: String) {
        // In single pick mode, clearing first leaves at most one selected key.
        val pickMode = GalleryUtils.isPickMode
        val c = this.c as ConcurrentHashMap<String, Boolean>
        if (pickMode && !GalleryUtils.isMultiPick) {
            c.clear()
        }
        c[key] = true
        n(true)

        // Dispatch update
        (this.e as MutableLiveData<Int>).setValue(c.values.count { it })
    }

    /**
     * Checks [chip] and unchecks the previously checked one.
     * Returns `true` if the chip was newly checked.
     */
    fun b(chip: g_2): Boolean {
        val id = chip.id
        val d = this.d as HashSet<Int>
        if (d.contains(id)) return false

        // The previous chip comes from h(), so it is unchecked only while a is true. That keeps d
        // at one id in that case.
        val previous = (c as HashMap<Int, g_2>)[h()]
        if (previous != null) {
            q(previous, false)
        }

        val added = d.add(id)
        // The guard avoids setting isChecked again when the chip is already checked.
        if (!chip.isChecked) chip.isChecked = true
        return added
    }

    /** Resets the holder back to its inactive state. */
    fun c() {
        // b is cleared before deactivating so a later p() can end selection again once nothing is
        // selected.
        if (a) {
            b = false
            n(false)
        }
    }

    fun d(onEnd: () -> Unit): ViewTransition {
        val transition = ViewTransition()
        transition.setDuration(if (b) 250L else 200L)
        transition.setInterpolator(DecelerateInterpolator())
        transition.doOnEnd { onEnd() }
        return transition
    }

    /** Returns the ids of the checked chips of [group] in child order. */
    fun e(group: ChipGroup): ArrayList<Int> {
        // Ids come back in child order, not set order; children that are not g_2 are skipped.
        val checkedIds = HashSet(d as HashSet<Int>)
        val result = ArrayList<Int>()

        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is g_2 && checkedIds.contains(child.id)) {
                result.add(child.id)
            }
        }

        return result
    }

    fun f(): ViewGroup {
        return (e as FrameLayout).parent as ViewGroup
    }

    /** Returns the currently selected keys. */
    fun g(): List<String> = (c as ConcurrentHashMap<String, Boolean>)
        .filter { it.value }
        .keys
        .toList()

    fun h(): Int {
        // -1 means no checked id. While a is true, d holds at most one id, so the first iterated
        // one is the checked one.
        return if (a && (d as HashSet<Int>).isNotEmpty()) d.iterator().next() else -1
    }

    /** Returns true if [s] is currently selected. */
    fun i(s: String): Boolean = (c as ConcurrentHashMap<String, Boolean>)[s] == true

    fun j(owner: LifecycleOwner, observer: Observer<Boolean>) {
        (d as MutableLiveData<Boolean>).observe(owner, observer)
    }

    fun k() {
        val listener = e as CheckableGroup.OnCheckedStateChangeListener?
        if (listener != null) {
            listener.onCheckedStateChanged(HashSet(d as HashSet<Int>))
        }
    }

    /** Lays the internal image over the visible part of the image view and slides the container back. */
    fun l() {
        val imageView = c as AppCompatImageView?
        if (imageView != null) {
            // The internal image gets the view's full size and is offset by the hidden part. For
            // example, a 400×300 view with local visible top 100 gives a 400×300 image at top
            // margin -100. The container then matches the on-screen visible rect.
            if (ViewCompat.isLaidOut(imageView)) {
                val visibleRect = Rect()
                imageView.getLocalVisibleRect(visibleRect)
                val width = imageView.width
                val height = imageView.height
                val internalImage = d as ImageView
                internalImage.updateLayoutParams { this.width = width; this.height = height }
                internalImage.updateLayoutParams<ViewGroup.MarginLayoutParams> { leftMargin = -visibleRect.left; topMargin = -visibleRect.top }

                val globalVisibleRect = Rect()
                imageView.getGlobalVisibleRect(globalVisibleRect)
                val globalWidth = globalVisibleRect.width()
                val globalHeight = globalVisibleRect.height()
                val container = e as FrameLayout
                container.updateLayoutParams { this.width = globalWidth; this.height = globalHeight }
                container.updateLayoutParams<ViewGroup.MarginLayoutParams> { setMargins(
                    globalVisibleRect.left,
                    globalVisibleRect.top,
                    globalVisibleRect.right,
                    globalVisibleRect.bottom
                ) }
            }
            // The slide back runs even when the view is not yet laid out.
            f().animate()
                .translationY(0f)
                .setDuration(if (b) 250L else 200L)
                .start()
        }
    }

    /** Populates the selection from a list of keys. */
    fun m(keys: List<String>, clearExisting: Boolean) {
        val c = this.c as ConcurrentHashMap<String, Boolean>
        // With clearExisting false, keys are merged into the current selection. An empty list
        // still activates selection.
        if (clearExisting) c.clear()
        keys.forEach { c[it] = true }

        n(true)

        // Dispatch update
        (e as MutableLiveData<Int>).setValue(c.values.count { it })
    }

    /** Sets the active state and notifies observers if it changed. */
    fun n(isActive: Boolean) {
        val changed = isActive != a
        a = isActive
        // Deactivating always clears the selection, but observers hear only an actual change of
        // state.
        if (!isActive) (c as ConcurrentHashMap<String, Boolean>).clear()

        if (changed)
            (d as MutableLiveData<Boolean>).setValue(isActive)
    }

    /** Ends selection mode (see [c]). */
    fun clear() = c()

    /** Ends selection mode (see [c]); the action mode's name for it. */
    fun clearSelection() = c()

    /** The selected keys (see [g]). */
    fun getSelection(): List<String> = g()

    /** Enters selection mode with nothing selected yet (see [o]). */
    fun enter() = o()

    /** Enters selection mode when it is off, else ends it. */
    fun toggle() = if (a) c() else o()

    /** Keeps selection mode active even when nothing is selected. */
    fun o() {
        this.b = true
        n(true)

        // Dispatch update
        (e as MutableLiveData<Int>).setValue((c as ConcurrentHashMap<String, Boolean>).values.count { it })
    }

    /** Toggles the selection of [key]. */
    fun p(key: String) {
        val c = this.c as ConcurrentHashMap<String, Boolean>
        // Unselecting stores false instead of removing the key, which is why counts and g() filter
        // on the value.
        val wasSelected = c.getOrDefault(key, false)
        if (!wasSelected && GalleryUtils.isPickMode && !GalleryUtils.isMultiPick) {
            c.clear()
        }
        c[key] = !wasSelected

        // Selection stays active while b is set or any key is still selected.
        n(b || c.values.any { it })

        // Dispatch update
        (e as MutableLiveData<Int>).setValue(c.values.count { it })
    }

    /**
     * Unchecks [chip] if it is checked. If [keepOne] is `true`, the last
     * checked chip stays checked.
     * Returns `true` if the chip was newly unchecked.
     */
    fun q(chip: g_2, keepOne: Boolean): Boolean {
        val id = chip.id
        val d = this.d as HashSet<Int>
        if (!d.contains(id)) return false

        // With keepOne, the last checked chip is re-checked rather than removed, and false is
        // returned.
        if (keepOne && d.size == 1 && d.contains(id)) {
            chip.isChecked = true
            return false
        }

        val removed = d.remove(id)
        if (chip.isChecked) chip.isChecked = false
        return removed
    }
}
