/*
 * Checks NetworkMonitor as a property delegate over SharedPreferences: each property reads its
 * given default until it is written, then stores the value under its explicit key or, for a null
 * key, under the property's name.
 */
package connectivity

import android.content.Context
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The boolean preference delegate that every switch of the settings stands on. */
@RunWith(RobolectricTestRunner::class)
class NetworkMonitorTest {
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("test_prefs", Context.MODE_PRIVATE)

    private inner class Settings {
        // The null key makes the property name "embedded_player" the stored key, which the
        // getBoolean check below reads.
        var embedded_player: Any? by NetworkMonitor(prefs, null, true)
        var recycleBin: Any? by NetworkMonitor(prefs, "use_recycle_bin", false)
    }

    @Test
    fun readsItsDefaultUntilSetAndWritesUnderItsKeyOrThePropertyName() {
        val settings = Settings()
        assertEquals(true, settings.embedded_player)
        assertEquals(false, settings.recycleBin)

        settings.embedded_player = false
        settings.recycleBin = true

        assertFalse(prefs.getBoolean("embedded_player", true))
        assertTrue(prefs.getBoolean("use_recycle_bin", false))
        // Fresh Settings objects show that the values come back from the preferences, not from the
        // first delegates.
        assertEquals(false, Settings().embedded_player)
        assertEquals(true, Settings().recycleBin)
    }
}
