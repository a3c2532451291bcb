/*
 * Logs value's toString at debug level under name; null logs "null".
 */
package unnamed

import android.util.Log

object Preconditions {
    @JvmStatic
    fun logValue(name: String, value: Any?) {
        Log.d(name, value.toString())
    }
}
