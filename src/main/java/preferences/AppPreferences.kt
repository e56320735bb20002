package preferences

import android.content.Context
import android.content.SharedPreferences
import app.media.ViewBehavior

/** The app's default preferences (the file PreferenceManager uses). */
fun Context.getAppPreferences(): SharedPreferences = ViewBehavior.getAppPreferences(this)
