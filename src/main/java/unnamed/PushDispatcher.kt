/*
 * Shared registry of push listeners by key, held weakly, so entries may outlive their listeners.
 */
package unnamed

import java.lang.ref.WeakReference

object PushDispatcher {
    val listeners = HashMap<String, WeakReference<PushListener>>()
}
