// Stand-in for the Getui push SDK, which no registry here serves: only the members this code calls.
// It pushes nothing; the service callbacks are hooks that do nothing here.
package com.igexin.sdk

import android.app.Activity
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

class GTServiceManager private constructor() {
    /** The activity last handed in. */
    var activity: Activity? = null
        private set

    fun onActivityCreate(activity: Activity) {
        this.activity = activity
    }

    companion object {
        private val instance = GTServiceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

open class PushService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}

abstract class GTIntentService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
    open fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {}
    open fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {}
    open fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {}
    open fun onReceiveClientId(context: Context?, clientId: String?) {}
    open fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {}
    open fun onReceiveOnlineState(context: Context?, online: Boolean) {}
    open fun onReceiveDeviceToken(context: Context?, token: String?) {}
    open fun onReceiveServicePid(context: Context?, pid: Int) {}
}
