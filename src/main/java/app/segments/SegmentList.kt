/*
 * Keeps an untyped ArrayList whose items are cast by each method to the type it expects:
 * SegmentEntry for the timeline methods, TrackEntry for add, get and toString, ClassHandler or
 * ClassMapping for the two synchronized class lookups, and StateCheck for filterSpec. A list must
 * therefore hold only the item type its callers use. The timeline methods build on indexForTime
 * and on addEntry keeping entries sorted by start time. An end time of -9223372036854775807L is
 * treated as open, so such a segment never expires.
 */
package app.segments

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import app.editor.SegmentEntry
import app.gallery.media2.MediaSelection
import app.option.FileEncoderProvider
import app.pagecache.ClassHandler
import app.state.ControllerState
import app.state.StateCheck
import app.state.IndexedStateCheck
import app.state.TrackerStateCheck
import app.collections.CollectionHelpers
import app.collections.FrozenArrayList
import app.collections.FrozenList
import app.combine.MultiStream
import app.conversion.ClassMapping
import app.guard.Guards
import app.network.NetworkStateCheck
import app.spec.TaskSpec
import app.streams.Stream
import app.streams.StreamOps
import app.timeline.SegmentResolver
import app.tracking.FlagTracker
import app.tracking.StateTracker
import java.util.ArrayList

class SegmentList : SegmentResolver {
    val kind: Int
    val items: ArrayList<Any>

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 1, 2, 3, 4 and 6 start with the default capacity; every other kind reserves room
        // for five items.
        items = when (kind) {
            1, 2, 3, 4, 6 -> ArrayList()
            else -> ArrayList(5)
        }
    }

    /**
     * Fixes kind at 5 and fills the list with state checks built from the selection's trackers;
     * each cast throws ClassCastException if a tracker has another type.
     */
    constructor(trackers: MediaSelection) {
        kind = 5
        val sourceCheck = IndexedStateCheck(
            trackers.source as StateTracker,
            0
        )
        val valuesCheck = IndexedStateCheck(trackers.values as FlagTracker)
        val handlerCheck = IndexedStateCheck(
            trackers.handler as StateTracker,
            4
        )
        var target = trackers.target as StateTracker
        val firstTargetCheck = IndexedStateCheck(target, 2)
        val secondTargetCheck = IndexedStateCheck(target, 3)
        val controllerState = ControllerState(target)
        val trackerCheck = TrackerStateCheck(target)
        var networkCheck: NetworkStateCheck? = null
        // Only on API 28 and up is extra read as a Context for the network check; below that the
        // check stays null and filterNotNullTo drops it, leaving seven checks instead of eight.
        if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.extra as Context
            networkCheck = NetworkStateCheck(
                (context.getSystemService(
                    Context.CONNECTIVITY_SERVICE
                ) as ConnectivityManager)
            )
        }
        items = arrayOf<StateCheck?>(
            sourceCheck,
            valuesCheck,
            handlerCheck,
            firstTargetCheck,
            secondTargetCheck,
            controllerState,
            trackerCheck,
            networkCheck
        ).filterNotNullTo(ArrayList<Any>())
    }

    /**
     * Returns the content of the latest-starting entry at or before timeUs while it still covers
     * timeUs. For example, with starts 0, 10 and 20 and timeUs 15, the preceding entry starts at
     * 10: an end of 18 yields its content, while an end of 12 yields EMPTY.
     */
    override fun getSegmentAt(timeUs: Long): FrozenList<*> {
        val index: Int = indexForTime(timeUs)
        if (index == 0) {
            return FrozenArrayList.EMPTY
        }

        val preceding: SegmentEntry = items[index - 1] as SegmentEntry
        val end: Long = preceding.endTimeUs
        return if (end == -9223372036854775807L || timeUs < end) {
            preceding.content
        } else {
            FrozenArrayList.EMPTY
        }
    }

    /**
     * Returns the next time after timeUs at which the active segment changes, or Long.MIN_VALUE
     * when nothing changes later.
     */
    override fun getNextSyncTime(timeUs: Long): Long {
        if (items.isEmpty()) {
            return Long.MIN_VALUE
        }

        // timeUs lies before the first segment.
        val first: SegmentEntry = items[0] as SegmentEntry
        if (timeUs < first.startTimeUs) {
            return first.startTimeUs
        }

        // Check each gap between adjacent segments.
        for (i in 1 until items.size) {
            val cur: SegmentEntry = items[i] as SegmentEntry
            if (timeUs < cur.startTimeUs) {
                val prev: SegmentEntry = items[i - 1] as SegmentEntry
                val prevEnd: Long = prev.endTimeUs
                val curStart: Long = cur.startTimeUs

                // For example, if prev covers 10 to 15 and cur starts at 20, then timeUs 12 yields
                // 15, and timeUs 16 yields 20 because prev has already ended.
                return if (
                    prevEnd == -9223372036854775807L
                    || prevEnd <= timeUs
                    || prevEnd >= curStart
                ) {
                    // Next change is the start of cur.
                    curStart
                } else {
                    // prev ends after timeUs but before cur starts.
                    prevEnd
                }
            }
        }

        // Last segment.
        val last: Long = (CollectionHelpers.getLast(items) as SegmentEntry).endTimeUs
        // After the last start, the only change left is the last segment's end, and only if that
        // end is bounded and still ahead.
        return if (last != -9223372036854775807L && timeUs < last) last else Long.MIN_VALUE
    }

    /**
     * Returns true when the new entry becomes the one getSegmentAt(timeUs) would pick. The start
     * time must not be the open-end sentinel.
     */
    override fun addEntry(
        entry: SegmentEntry,
        timeUs: Long
    ): Boolean {
        val startTime: Long = entry.startTimeUs
        Guards.checkArgument(startTime != -9223372036854775807L)

        // Whether the new entry is the one in effect at timeUs.
        var beforeTarget: Boolean = startTime <= timeUs
            && (entry.endTimeUs == -9223372036854775807L || timeUs < entry.endTimeUs)

        // Find the index to insert the new entry.
        for (index in items.size - 1 downTo 0) {
            // Inserting after the last entry with an equal or earlier start keeps starts sorted
            // and places the new entry after older ones sharing its start.
            if (startTime >= (items[index] as SegmentEntry).startTimeUs) {
                items.add(index + 1, entry)
                return beforeTarget
            }
            // A later-starting entry that has already begun by timeUs would win at timeUs. For
            // example, with existing starts 10 and 30, inserting a start of 20 gives true for
            // timeUs 25 but false for timeUs 35.
            beforeTarget =
                beforeTarget && (items[index] as SegmentEntry).startTimeUs > timeUs
        }
        items.add(0, entry)
        return beforeTarget
    }

    override fun clear() {
        items.clear()
    }

    /**
     * Returns the open-end sentinel when the list is empty or the target is before the first
     * start. Otherwise it returns the start of the segment covering the target, or the end of the
     * gap's preceding segment. For example, with a segment from 10 to 15 followed by one starting
     * at 20, target 12 gives 10 and target 17 gives 15.
     */
    override fun getCeilingTime(targetTimestamp: Long): Long {
        if (items.isEmpty() || targetTimestamp < (items[0] as SegmentEntry).startTimeUs) {
            return -9223372036854775807L
        }
        for (i in 1 until items.size) {
            val segmentStartTimestamp: Long = (items[i] as SegmentEntry).startTimeUs
            if (targetTimestamp == segmentStartTimestamp) {
                return segmentStartTimestamp
            }
            if (targetTimestamp < segmentStartTimestamp) {
                val preceding: SegmentEntry =
                    items[i - 1] as SegmentEntry
                val end: Long = preceding.endTimeUs
                return if (end == -9223372036854775807L || end > targetTimestamp) {
                    preceding.startTimeUs
                } else {
                    end
                }
            }
        }
        val last: SegmentEntry = (CollectionHelpers.getLast(items) as SegmentEntry)
        val end: Long = last.endTimeUs
        return if (end == -9223372036854775807L || targetTimestamp < end) {
            last.startTimeUs
        } else {
            end
        }
    }

    /**
     * Drops every entry that starts after... at or before timeUs except the last one, which is
     * kept while it is open or ends at or after timeUs. For example, with starts 0, 10 and 20,
     * timeUs 15 and the middle entry ending at 18, only the first entry is removed; with an end of
     * 12, both are removed.
     */
    override fun removeBefore(timeUs: Long) {
        val index: Int = indexForTime(timeUs)
        if (index == 0) {
            return
        }

        // Only remove the whole segment which begins at or before timeUs if timeUs isn't
        // contained in it.
        val preceding: SegmentEntry = items[index - 1] as SegmentEntry
        val end: Long = preceding.endTimeUs
        val until = if (end == -9223372036854775807L || end >= timeUs
        ) {
            index - 1
        } else {
            index
        }
        items.subList(0, until).clear()
    }

    /**
     * Appends at the end with no ordering by time.
     */
    fun add(entry: TrackEntry) {
        items += entry
    }

    /**
     * Linear scan in list order, so the earliest handler whose type is a supertype of
     * resourceClass wins; returns null when none matches.
     */
    @Synchronized
    fun getByClass(resourceClass: Class<*>): FileEncoderProvider? {
        val len = items.size
        var i = 0
        while (i < len) {
            val elem = items[i] as ClassHandler
            if (elem.type.isAssignableFrom(resourceClass)) {
                return (elem as ClassHandler).provider
            }
            i++
        }

        return null
    }

    /**
     * Returns the index of the first entry starting after timeUs: 0 when the list is empty or
     * timeUs is before the first start, and size when no entry starts after timeUs.
     */
    fun indexForTime(timeUs: Long): Int {
        for (index in items.indices) {
            if (timeUs < (items[index] as SegmentEntry).startTimeUs) {
                return index
            }
        }
        return items.size
    }

    operator fun get(index: Int): TrackEntry {
        return items[index] as TrackEntry
    }

    /**
     * A direct supertype match returns only targetClass. Otherwise it collects, in list order and
     * without duplicates, each mapping target that is a subtype of targetClass from mappings whose
     * source accepts sourceClass.
     */
    @Synchronized
    fun findTypeMatches(sourceClass: Class<*>, targetClass: Class<*>): ArrayList<Class<*>> {
        var result: ArrayList<Class<*>> = ArrayList()
        if (targetClass.isAssignableFrom(sourceClass)) {
            result += targetClass
            return result
        } else {
            for (entry in items) {
                val elem: ClassMapping = entry as ClassMapping
                if ((elem.source).isAssignableFrom(sourceClass) && targetClass.isAssignableFrom((elem.target))) {
                    if (!result.contains(elem.target)) {
                        result += elem.target
                    }
                }
            }
        }
        return result
    }

    /**
     * Tracks spec.conditions on each StateCheck whose matches(spec) is true and merges the
     * resulting streams into one wrapped stream.
     */
    fun filterSpec(spec: TaskSpec): Stream {
        val streams = items.filter { (it as StateCheck).matches(spec) }
            .map { (it as StateCheck).track(spec.conditions) }
        return StreamOps.wrap(MultiStream(4, streams.toList().toTypedArray()))
    }

    /**
     * For kind 0, joins the entries from index 1 onward (index 0 is skipped) and writes '/' before
     * an entry whose type is 1 or 2. For example, entries at indices 1 to 3 with types 5, 1 and 3
     * print as e1/e2e3.
     */
    override fun toString(): String {
        return when (kind) {
            0 -> {
                val buffer = StringBuffer()
                for (i in 1 until items.size) {
                    buffer.append(get(i))
                    if (i < items.size - 1) {
                        val nextType = get(i + 1).type
                        if (nextType == 1 || nextType == 2) {
                            buffer.append('/')
                        }
                    }
                }
                buffer.toString()
            }
            else -> super.toString()
        }
    }
}
