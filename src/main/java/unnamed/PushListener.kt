/*
 * Callbacks a push listener gets: notification arrival and click, client id, and data messages.
 */
package unnamed

interface PushListener {
    fun onNotificationArrived(message: PushMessage)
    fun onNotificationClicked(message: PushMessage)
    fun onClientIdReceived(clientId: String?)
    fun onMessageReceived(message: PushMessage)
}
