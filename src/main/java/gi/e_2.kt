/*
 * Builds Handlers whose messages are asynchronous, so synchronization barriers such as
 * Choreographer's do not hold them back. It also keeps a field built from a main-looper handler,
 * which is null if building it throws.
 */
package gi

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object e_2 {
    @Volatile
    private var choreographer: Choreographer? = null
    private val handler = runCatching { d_2(a(Looper.getMainLooper())) }.getOrNull()

    @JvmStatic
    fun a(looper: Looper): Handler {
        // On API 28 and later the public createAsync is called through reflection. Earlier
        // versions use the hidden constructor whose boolean sets async mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val createMethod =
                Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createMethod.invoke(null, looper) as Handler
        } else {
            try {
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // The null callback leaves message handling to the Handler, and true makes every
                // message it posts asynchronous.
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }
        }
    }
}
