package drawing

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The drawing history that undo (E3) pops: empty gives null, and only the newest 1000 steps stay. */
@RunWith(RobolectricTestRunner::class)
class UndoStackTest {
    @Test
    fun popsNullWhenEmptyAndKeepsTheNewestThousand() {
        val stack = UndoStack()
        assertNull(stack.pop())
        for (i in 0 until 1001) stack.push("step$i")
        assertEquals(1000, stack.size)
        assertEquals("step1", stack[0])
        assertEquals("step1000", stack.pop())
    }
}
