package app.util

import android.os.Handler
import android.os.Looper

/** Posts work to the main thread. */
object MainThreadPoster {
    @JvmField
    val handler = Handler(Looper.getMainLooper())
}
