package com.easy.apps.easygallery.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import com.easy.apps.easygallery.TestMediaStore
import com.easy.apps.easygallery.activity.main.MainActivity
import com.easy.apps.easygallerypro.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import renmero.prefs.PrefApp

/** S7: Back on the main screen asks for a rating a day after the first Back; "later" waits a week, 4+ stars open the store. */
@RunWith(RobolectricTestRunner::class)
class RatePromptTest {
    @Test
    fun ratePromptOnBack() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(PrefApp(app).isRateTime) // the first Back only starts the day's wait
        // the wait has passed (the app keeps its end in its preferences)
        fun waitPassed() = app.getSharedPreferences(app.packageName + "_preferences", 0).edit().putLong("second_rate_time", System.currentTimeMillis() - 1).commit()
        waitPassed()
        fun prompt(main: MainActivity): android.app.Dialog {
            main.onBackPressed()
            TestMediaStore.waitUntil { (main.supportFragmentManager.findFragmentByTag("rate_dialog") as? DialogFragment)?.dialog?.isShowing == true }
            return (main.supportFragmentManager.findFragmentByTag("rate_dialog") as DialogFragment).dialog!!
        }

        val first = MainScreens.start()
        prompt(first).findViewById<View>(R.id.rateCancel)!!.performClick()
        assertTrue(first.isFinishing)
        assertFalse(PrefApp(app).isRateTime)

        waitPassed()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = prompt(second)
        dialog.findViewById<MaterialRatingBar>(R.id.ratingBar)!!.rating = 5f
        dialog.findViewById<View>(R.id.rateSubmit)!!.performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.data.toString().endsWith("id=" + app.packageName))
        assertTrue(PrefApp(app).isRated)
    }
}
