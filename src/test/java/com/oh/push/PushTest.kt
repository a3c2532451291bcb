/*
 * Checks that the push service forwards SDK callbacks to PushDispatcher's listeners as PushMessage
 * values, and that the push activity registers itself with the SDK manager. Listeners are
 * registered before the service is built. Each event must reach the live listener once, in call
 * order, while cleared references are skipped and a null notification is ignored.
 */
package com.oh.push

import android.content.Intent
import com.igexin.sdk.GTServiceManager
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.PushDispatcher
import unnamed.PushListener
import unnamed.PushMessage
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class PushTest {
    @Test
    fun forwardsEachCallbackToLiveListeners() {
        val heard = mutableListOf<String?>()
        val listener = object : PushListener {
            override fun onNotificationArrived(message: PushMessage) { heard += "arrived " + message.title + message.content }
            override fun onNotificationClicked(message: PushMessage) { heard += "clicked " + message.title + message.content }
            override fun onClientIdReceived(clientId: String?) { heard += "cid $clientId" }
            override fun onMessageReceived(message: PushMessage) { heard += "data " + message.content }
        }
        PushDispatcher.listeners["live"] = WeakReference(listener)
        // This entry's reference is already cleared, so forwarding must skip it without failing.
        PushDispatcher.listeners["gone"] = WeakReference<PushListener>(null)
        val service = Robolectric.buildService(GTLuckinService::class.java).create().get()
        val notification = GTNotificationMessage("app", "task", "msg", "pkg", "cid", "Title", "Text")

        service.onNotificationMessageArrived(service, notification)
        service.onNotificationMessageClicked(service, notification)
        service.onReceiveClientId(service, "cid-1")
        // The payload bytes must come through as the message content, read back as "payload".
        service.onReceiveMessageData(service, GTTransmitMessage("app", "task", "msg", "pkg", "cid", "payload".toByteArray()))
        // A null notification must produce nothing: the expected list holds only four entries.
        service.onNotificationMessageArrived(service, null)

        assertEquals(listOf("arrived TitleText", "clicked TitleText", "cid cid-1", "data payload"), heard)
    }

    @Test
    fun activityHandsItselfToTheSdkAndTheServiceRuns() {
        val activity = Robolectric.buildActivity(GTLuckinActivity::class.java).setup().get()
        // After setup, the SDK manager must hold this same activity instance.
        assertSame(activity, GTServiceManager.getInstance().activity)
        // Resolving RemotePushService shows that the manifest declares it; the service must then
        // be created and destroyed without error.
        assertNotNull(activity.packageManager.resolveService(Intent(activity, RemotePushService::class.java), 0))
        Robolectric.buildService(RemotePushService::class.java).create().destroy()
    }
}
