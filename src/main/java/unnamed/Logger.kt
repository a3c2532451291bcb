/*
 * Formats message with args through String.format, then logs it at debug level.
 */
package unnamed

import android.util.Log

object Logger {
    @JvmStatic
    fun log(tag: String, message: String, vararg args: Any?) {
        Log.d(tag, message.format(*args))
    }
}
