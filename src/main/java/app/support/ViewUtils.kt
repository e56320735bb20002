/*
 * Collects helpers for Android views and resources, lenient argument formatting, array slices and
 * a binary point-group decoder. Drawable loading goes through getDrawableCompat, which tries
 * getThemedDrawable first and falls back to the framework. A shared volatile flag records whether
 * the themed path is still usable. sharedSessionRepository is resolved lazily by
 * initSharedSessionRepository and kept for later calls. parsePointGroups walks length-prefixed
 * chunks of a ByteReader and switches to a BitReader over the same bytes for the packed tile and
 * point data.
 */
package app.support

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.Resources.NotFoundException
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import bits.BitReader
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.e5_2
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.internal.measurement.y4_2
import com.google.android.gms.internal.measurement.z4_2
import com.google.android.material.slider.Slider
import components.ComponentResolver
import db.DbStatement
import entrypoints.ContextFixEntryPoint
import flags.FlagSet
import java.util.logging.Level
import java.util.logging.Logger
import java.util.zip.Inflater
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import lookup.EntryPointLookup
import numbers.NumberUtils
import parsing.ByteReader
import parsing.ZlibUtils
import platform.PlatformApp
import projection.PointGroup
import projection.PointGroups
import sessions.SessionRepository
import sessions.SessionsComponent
import sessions.SessionsComponentImpl
import themes.ThemedContextWrapper

object ViewUtils {
    /**
     * Shared across threads. It is set to false for good after a NoClassDefFoundError on the
     * themed path; from then on getDrawableCompat goes straight to the framework lookup.
     */
    @Volatile
    var resourcesCompatEnabled: Boolean = true

    /**
     * Filled once by initSharedSessionRepository; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedSessionRepository: SessionRepository

    /**
     * Compares arr from offset for length elements with other, element by element, using equals. A
     * size mismatch is rejected before arr is touched, and the range must lie within arr or
     * indexing throws.
     */
    fun regionEquals(arr: Array<Any?>, offset: Int, length: Int, other: List<*>): Boolean {
        if (length != other.size) {
            return false
        }
        for (i in 0..<length) {
            if (arr[offset + i] != other[i]) {
                return false
            }
        }
        return true
    }

    fun collectionToString(
        arr: Array<Any?>,
        offset: Int,
        length: Int,
        collection: Collection<Any?>
    ): String {
        // The capacity guesses about three characters per element plus the brackets; the
        // StringBuilder grows if elements print longer.
        val sb = StringBuilder(
            3 * length + 2
        )
        sb.append("[")
        for (i in 0..<length) {
            if (i > 0) {
                sb.append(", ")
            }
            val element = arr[offset + i]
            // An element that is the collection itself prints as a marker instead of calling its
            // toString, which would otherwise recurse without end.
            if (element === collection) {
                sb.append("(this Collection)")
            } else {
                sb.append(element)
            }
        }
        return sb.append("]").toString()
    }

    /**
     * A null closeable does nothing. With no earlier throwable, an exception from close
     * propagates. With one, a close failure is caught, handed to e5_2.a together with the original
     * throwable, and not rethrown.
     */
    fun closeQuietly(closeable: DbStatement?, throwable: Throwable?) {
        if (closeable != null) {
            if (throwable == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (exception: Throwable) {
                    e5_2.a(throwable, exception)
                }
            }
        }
    }

    fun drawHorizontalDividers(
        itemLayout: View,
        canvas: Canvas,
        dividerDrawable: Drawable,
        contentLeftBound: Int?,
        contentRightBound: Int?,
        dividerAlpha: Float?
    ) {
        val layoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
        // Uses the given content bounds when present, otherwise the view's left and right edges
        // shifted by its horizontal translation; both sides are then widened by the item's
        // margins.
        val leftBound =
            (contentLeftBound ?: (itemLayout.left + itemLayout.translationX.toInt())) - layoutParams.leftMargin
        val rightBound =
            (contentRightBound
                ?: (itemLayout.right + itemLayout.translationX.toInt())) + layoutParams.rightMargin

        // Alpha is reset first so a value left from an earlier call does not carry over; a
        // dividerAlpha of 0.5 gives 127.
        dividerDrawable.alpha = 255
        if (dividerAlpha != null) {
            dividerDrawable.alpha = (dividerAlpha * 255).toInt()
        }

        // The first divider starts just below the bottom margin and is one intrinsic height tall.
        var top = itemLayout.bottom + layoutParams.bottomMargin + itemLayout.translationY.toInt()
        var bottom = top + dividerDrawable.intrinsicHeight
        dividerDrawable.setBounds(leftBound, top, rightBound, bottom)
        dividerDrawable.draw(canvas)

        // The second divider ends at the top margin, so its rectangle runs from top minus the
        // intrinsic height up to top.
        top = itemLayout.top - layoutParams.topMargin + itemLayout.translationY.toInt()
        bottom = top - dividerDrawable.intrinsicHeight
        dividerDrawable.setBounds(leftBound, bottom, rightBound, top)
        dividerDrawable.draw(canvas)
    }

    fun drawVerticalDividers(
        itemLayout: View,
        canvas: Canvas,
        dividerDrawable: Drawable,
        contentTopBound: Int?,
        contentBottomBound: Int?,
        dividerAlpha: Float?
    ) {
        val layoutParams = itemLayout.layoutParams as RecyclerView.LayoutParams
        // Mirrors drawHorizontalDividers. The vertical extent comes from the content bounds or the
        // translated view edges plus the margins, and dividers go right of the right margin and
        // left of the left margin.
        val topBound =
            (contentTopBound ?: (itemLayout.top + itemLayout.translationY.toInt())) - layoutParams.topMargin
        val bottomBound =
            (contentBottomBound
                ?: (itemLayout.bottom + itemLayout.translationY.toInt())) + layoutParams.bottomMargin

        dividerDrawable.alpha = 255
        if (dividerAlpha != null) {
            dividerDrawable.alpha = (dividerAlpha * 255).toInt()
        }

        var left = itemLayout.right + layoutParams.rightMargin + itemLayout.translationX.toInt()
        var right = left + dividerDrawable.intrinsicWidth
        dividerDrawable.setBounds(left, topBound, right, bottomBound)
        dividerDrawable.draw(canvas)

        left = itemLayout.left - layoutParams.leftMargin + itemLayout.translationX.toInt()
        // Here right is the smaller coordinate, so it is passed as the rectangle's left bound.
        right = left - dividerDrawable.intrinsicWidth
        dividerDrawable.setBounds(right, topBound, left, bottomBound)
        dividerDrawable.draw(canvas)
    }

    fun getDrawableCompat(
        context: Context,
        requestingContext: Context,
        drawableResId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        // The themed path is tried only while resourcesCompatEnabled holds; when the flag is
        // false, control falls straight to the framework lookup below.
        try {
            if (resourcesCompatEnabled) {
                return getThemedDrawable(requestingContext, drawableResId, theme)
            }
        } catch (ignored: NoClassDefFoundError) {
            // Both this case and an ignored NotFoundException fall through to
            // Resources.getDrawable below.
            resourcesCompatEnabled = false
        } catch (ignored: IllegalStateException) {
            // IllegalStateException is answered with requestingContext.getDrawable only when the
            // two contexts have different package names, and is rethrown otherwise.
            if (context.packageName != requestingContext.packageName) {
                return requestingContext.getDrawable(drawableResId)
            }
            throw ignored
        } catch (ignored: NotFoundException) {
        }
        // Without an explicit theme, the requesting context's own theme is used.
        val themeToUse = theme ?: requestingContext.theme
        return requestingContext.resources.getDrawable(drawableResId, themeToUse)
    }

    /**
     * Resolves ContextFixEntryPoint through EntryPointLookup and casts it, so a result of another
     * type throws here; the value is not used further.
     */
    fun isFragmentContextFixEnabled(context: Context): Boolean {
        (EntryPointLookup.get(
            ComponentResolver.resolve(context.applicationContext),
            ContextFixEntryPoint::class.java
        ) as ContextFixEntryPoint).javaClass
        // d_2.i receives whether the set holds at most one flag, along with an error message. An
        // empty set yields true; otherwise the first element is read as a Boolean.
        val flags = FlagSet.EMPTY
        d_2.i(flags.count <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        if (flags.isEmpty()) {
            return true
        }
        return flags.iterator().next() as Boolean
    }

    /**
     * Signed byte test: bytes above -65 are 0x00–0x7F or 0xC0–0xFF, the values that start a UTF-8
     * sequence. Continuation bytes 0x80–0xBF return false; for example 0xBF, which is -65, is
     * rejected.
     */
    fun isUtf8LeadByte(b: Byte): Boolean {
        return b > -0x41
    }

    /**
     * Replaces each %s in template with the next argument's string form, in order. Unused %s
     * markers stay as literal text, and surplus arguments are appended in square brackets. For
     * example ("x %s", 1, 2) gives "x 1 [2]", and ("a %s b %s", 1) gives "a 1 b %s".
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The arguments are replaced in place by their string forms.
        @Suppress("UNCHECKED_CAST")
        val args = args as Array<Any?>
        for (i in args.indices) {
            args[i] = lenientToString(args[i])
        }

        // Reserves about 16 characters per argument beyond the template length.
        val builder: StringBuilder = StringBuilder(template.length + (16 * args.size))
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(template, templateStart, template.length)

        // Arguments left over once the template has no more placeholders are listed after it.
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i++])
            while (i < args.size) {
                builder.append(", ")
                builder.append(args[i++])
            }
            builder.append(']')
        }

        return builder.toString()
    }

    /**
     * Never lets toString escape: null becomes "null", and a throwing toString is logged at
     * WARNING and replaced by a marker naming the class, the identity hash and the exception type.
     */
    private fun lenientToString(o: Any?): String {
        if (o == null) {
            return "null"
        }
        try {
            return o.toString()
        } catch (e: Exception) {
            val objectToString = o.javaClass.name + '@' + Integer.toHexString(
                System.identityHashCode(
                    o
                )
            )

            val logger = Logger.getLogger("com.google.common.base.Strings")
            logger.log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
            return "<$objectToString threw ${e.javaClass.name}>"
        }
    }

    /**
     * With a theme, the drawable is loaded through a ThemedContextWrapper that carries that theme
     * and its resources' configuration; without a theme, context is used as is. The chosen context
     * and id are passed to i4_2.j.
     */
    @Throws(NotFoundException::class)
    fun getThemedDrawable(
        context: Context,
        drawableResId: Int,
        theme: Resources.Theme?
    ): Drawable? {
        var contextToInflate: Context = context
        if (theme != null) {
            val themedContext = ThemedContextWrapper(context)
            themedContext.overrideTheme = theme
            themedContext.applyOverrideConfiguration(theme.resources.configuration)
            contextToInflate = themedContext
        }
        return i4_2.j(contextToInflate, drawableResId)
    }

    @JvmStatic
    fun applyFontWeightAdjustment(
        configuration: Configuration,
        typeface: Typeface?
    ): Typeface? {
        // Applies only from Build.VERSION_CODES.S on, when the configuration carries a defined,
        // nonzero weight adjustment and a typeface is given; otherwise the method returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED &&
            configuration.fontWeightAdjustment != 0 &&
            typeface != null
        ) {
            // The typeface weight plus the adjustment goes through NumberUtils.clamp with bounds 1
            // and 1000. For example, weight 400 with adjustment 300 asks for 700, and the italic
            // style is kept.
            val updatedWeight = NumberUtils.clamp(
                typeface.weight + configuration.fontWeightAdjustment,
                1, 1000
            )
            return Typeface.create(typeface, updatedWeight, typeface.isItalic)
        }
        return null
    }

    fun initSharedSessionRepository() {
        try {
            // The repository is resolved only on the first successful call, after PlatformApp's
            // checkValid passes.
            if (!::sharedSessionRepository.isInitialized) {
                val platformApp = PlatformApp.getInstance()
                platformApp.checkValid()
                sharedSessionRepository = (platformApp.components.get(
                    SessionsComponent::class.java
                ) as SessionsComponentImpl).sessionRepositoryProvider.get() as SessionRepository
            }
            // Any Exception from the lookup, the casts or pause is swallowed, so a failure leaves
            // the repository unset or unpaused without notice.
            if (sharedSessionRepository.isActive) {
                sharedSessionRepository.pause()
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns null on any read error, unknown encoding or out-of-range count or index. Otherwise
     * it returns one PointGroups for each chunk carrying the expected tag.
     */
    fun parsePointGroups(data: ByteReader): ArrayList<PointGroups?>? {
        var data = data
        val pointGroups = ArrayList<PointGroups?>()

        if (data.errorCode() != 0) {
            return null
        }

        // After seven skipped bytes, an int selects deflate-compressed input, which is inflated
        // into a fresh reader, or uncompressed input; any other value returns null.
        data.skipBytes(7)
        val pointGroupsType = data.readInt()
        if (pointGroupsType == 1684433976) {
            // Data is deflate-compressed.
            val decompressedData = ByteReader()
            // Inflater(true) expects raw deflate without a zlib header. end releases the
            // inflater's native memory whether or not inflation succeeds.
            val inflater = Inflater(true)
            try {
                if (!ZlibUtils.inflateInto(data, decompressedData, inflater)) {
                    return null
                }
            } finally {
                inflater.end()
            }

            data = decompressedData
        } else if (pointGroupsType != 1918990112) {
            // Unknown encoding.
            return null
        }

        var position = data.position
        val limit = data.limit

        // Each chunk begins with a size counted from the chunk start, including the size field
        // itself. A size that is not positive or runs past the limit aborts the parse.
        while (position < limit) {
            val size = data.readInt()
            val endOfPointGroup = position + size
            if (endOfPointGroup <= position || endOfPointGroup > limit) {
                return null
            }
            // Chunks with any other tag are skipped whole.
            if (data.readInt() != 1835365224) {
                data.setPosition(endOfPointGroup)
                position = endOfPointGroup
                continue
            }

            // Reads a table of up to 10000 float values stored as raw IEEE 754 bits.
            val gridPointVertexCount = data.readInt()
            if (gridPointVertexCount < 0 || gridPointVertexCount > 10000) {
                return null
            }
            val gridPointVertices = FloatArray(gridPointVertexCount)
            for (i in 0 until gridPointVertexCount) {
                gridPointVertices[i] = Float.fromBits(data.readInt())
            }

            val tileCount = data.readInt()
            if (tileCount < 0 || tileCount > 32000) {
                return null
            }
            // Each tile holds five floats: three vertex coordinates and two progress values, as
            // the copy loop below splits them.
            val gridPointCount = 5
            val log2 = ln(2.0)
            // Bits per packed index are ceil(log2(2 × count)), which leaves room for the zigzag
            // sign bit; for example, 5 vertices give ceil(log2 10) = 4 bits.
            val ceilLog2OfNumGridPoints: Int =
                ceil(ln(gridPointVertexCount * 2.0) / log2).toInt()
            val bytes = data.bytes
            val bitReader: BitReader =
                BitReader(bytes, bytes.size)
            // The bit reader starts at the byte where the ByteReader stopped.
            bitReader.setBitPosition(data.position * 8)
            val gridPoints = FloatArray(tileCount * gridPointCount)
            var gridPointIndex = 0
            val gridPointVertexIndices = IntArray(gridPointCount)

            for (i in 0 until tileCount) {
                for (j in 0 until gridPointCount) {
                    val gridPointVertexIndexDelta = bitReader.readBits(ceilLog2OfNumGridPoints)
                    // Zigzag-encoded delta from the previous index in the same slot.
                    val gridPointVertexIndex =
                        ((gridPointVertexIndexDelta shr 1) xor -(gridPointVertexIndexDelta and 1)) +
                            gridPointVertexIndices[j]

                    // Zigzag 3 decodes to -2 and 4 decodes to 2; the result is added to the
                    // running index for slot j. A result outside the vertex table aborts the
                    // parse.
                    if (gridPointVertexIndex >= gridPointVertexCount ||
                        gridPointVertexIndex < 0
                    ) {
                        return null
                    }

                    gridPoints[gridPointIndex++] = gridPointVertices[gridPointVertexIndex]
                    gridPointVertexIndices[j] = gridPointVertexIndex
                }
            }

            // Rounds the bit position up to a whole byte; for example, bit 13 becomes 16.
            bitReader.setBitPosition((bitReader.bitPosition() + 7) and 7.inv())

            val pointGroupCount = bitReader.readBits(32)
            // Each point group header takes at least 48 bits of the remaining data.
            if (pointGroupCount < 0 ||
                pointGroupCount.toLong() * 48 > bytes.size.toLong() * 8 - bitReader.bitPosition()
            ) {
                return null
            }
            val groups = arrayOfNulls<PointGroup>(pointGroupCount)
            for (i in 0 until pointGroupCount) {
                // Each group header is 8 bits of list size, 8 bits of behavior and 32 bits of
                // point count, which are the 48 bits checked above.
                val pointGroupListSize = bitReader.readBits(8)
                val pointGroupBehavior = bitReader.readBits(8)
                val pointGroupPointCount = bitReader.readBits(32)
                if (pointGroupPointCount < 0 || pointGroupPointCount > 128000) {
                    return null
                }

                // Point indexes into tiles use ceil(log2(2 × tileCount)) bits and are zigzag
                // deltas accumulated across the group's points.
                val ceilLog2OfNumGridPointsAndPrevList: Int =
                    ceil(ln(tileCount * 2.0) / log2).toInt()
                var gridPointDelta = 0
                val pointGroupVertices = FloatArray(pointGroupPointCount * 3)
                val pointGroupProgresses = FloatArray(pointGroupPointCount * 2)
                for (j in 0 until pointGroupPointCount) {
                    val gridPointIndexDelta = bitReader.readBits(ceilLog2OfNumGridPointsAndPrevList)

                    gridPointDelta += (gridPointIndexDelta shr 1) xor -(gridPointIndexDelta and 1)

                    if (gridPointDelta < 0 || gridPointDelta >= tileCount) return null

                    // The tile's first three floats become the point's vertex, and its last two
                    // become its progress pair.
                    pointGroupVertices[j * 3] =
                        gridPoints[gridPointDelta * gridPointCount]
                    pointGroupVertices[j * 3 + 1] =
                        gridPoints[gridPointDelta * gridPointCount + 1]
                    pointGroupVertices[j * 3 + 2] =
                        gridPoints[gridPointDelta * gridPointCount + 2]
                    pointGroupProgresses[j * 2] =
                        gridPoints[gridPointDelta * gridPointCount + 3]
                    pointGroupProgresses[j * 2 + 1] =
                        gridPoints[gridPointDelta * gridPointCount + 4]
                }

                groups[i] = PointGroup(
                    pointGroupListSize,
                    pointGroupVertices,
                    pointGroupProgresses,
                    pointGroupBehavior
                )
            }

            pointGroups.add(PointGroups(groups))

            // The next chunk starts at the declared end, regardless of how many bits the bit
            // reader consumed.
            data.setPosition(endOfPointGroup)
            position = endOfPointGroup
        }

        return pointGroups
    }

    /**
     * Nulls indices from fromIndex up to but excluding toIndex; does nothing when fromIndex is not
     * below toIndex.
     */
    fun clearRange(arr: Array<Any?>, fromIndex: Int, toIndex: Int) {
        for (i in fromIndex..<toIndex) {
            arr[i] = null
        }
    }

    fun updateSliderRange(slider: Slider, maxValue: Long, progress: Long) {
        // The maximum is at least 1 and is written only when it changes. After that the value is
        // clamped between 0 and the maximum; for example, maxValue 0 with progress 5 gives valueTo
        // 1 and value 1.
        val valueTo = max(1L, maxValue).toFloat()
        if (slider.valueTo != valueTo) {
            slider.valueTo = valueTo
        }
        slider.value = min(max(0f, progress.toFloat()), slider.valueTo)
    }

    /**
     * Throws IllegalStateException unless the writer's d and e fields are equal, then wraps buffer
     * in y4_2 as given.
     */
    fun finishByteOutput(writer: z4_2, buffer: ByteArray): y4_2 {
        if (writer.d - writer.e != 0) {
            throw IllegalStateException("Did not write as much data as expected.")
        }
        return y4_2(buffer)
    }
}
