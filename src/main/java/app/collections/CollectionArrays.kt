/*
 * Copies a collection's elements into an Object array or into a caller-supplied typed array, using
 * the reported size only as a first guess. Both methods walk the iterator, grow the array when
 * more elements arrive than expected and trim it when fewer do. The result therefore holds exactly
 * the iterated elements even when that count differs from size.
 */
package app.collections

import java.util.Arrays

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            return EMPTY_ARRAY
        }
        val it = collection.iterator()
        // A nonzero size with an empty iterator also returns the shared empty array.
        if (!(it.hasNext())) {
            return EMPTY_ARRAY
        }
        var arrayOfNulls = arrayOfNulls<Any?>(size)
        var i = 0

        while (true) {
            val i2 = i + 1
            arrayOfNulls[i] = it.next()
            if (i2 >= arrayOfNulls.size) {
                if (!(it.hasNext())) {
                    return arrayOfNulls
                }
                // Grow by roughly half, capped just below Int.MAX_VALUE.
                var min = (i2 * 3 + 1) ushr 1
                // If the grown size wraps past the Int range, it is no larger than the current
                // size, so capacity jumps to 2147483645. A buffer already at that cap throws
                // OutOfMemoryError. Example: 10 filled slots grow to 31 ushr 1 = 15.
                if (min <= i2) {
                    min = 2147483645
                    if (i2 >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                arrayOfNulls = Arrays.copyOf(arrayOfNulls, min)
            } else if (!(it.hasNext())) {
                return Arrays.copyOf(arrayOfNulls, i2)
            }
            i = i2
        }
    }

    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var newInstance: Array<Any?>
        val size = collection.size
        if (size == 0) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // Reuses the caller's array when it is large enough; otherwise allocates one with the same
        // component type.
        if (size <= array.size) {
            newInstance = array
        } else {
            @Suppress("UNCHECKED_CAST")
            newInstance = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0

        while (true) {
            val i2 = i + 1
            newInstance[i] = it.next()
            if (i2 >= newInstance.size) {
                if (!(it.hasNext())) {
                    return newInstance
                }
                // Grow by roughly half, capped just below Int.MAX_VALUE.
                var min = (i2 * 3 + 1) ushr 1
                if (min <= i2) {
                    min = 2147483645
                    if (i2 >= 2147483645) {
                        throw OutOfMemoryError()
                    }
                }
                newInstance = Arrays.copyOf(newInstance, min)
            } else if (!(it.hasNext())) {
                if (newInstance !== array) {
                    return Arrays.copyOf(newInstance, i2)
                }
                // When the caller's array is longer than the element count, the slot after the
                // last element is set to null, as the Collection.toArray contract expects.
                array[i2] = null
                return array
            }
            i = i2
        }
    }
}
