/*
 * Receives Getui push callbacks and fans them out to every listener in PushDispatcher.listeners.
 * Four kinds are forwarded: notification arrivals, notification taps, pass-through payloads and
 * the client id. For messages, the forwarding methods build a PushMessage with an empty extras
 * map. Every forwarding method walks the shared listener map while holding its lock and skips any
 * entry whose referenced listener is gone. Command results, online state, device token and service
 * pid are passed to the superclass only.
 */
package com.oh.push

import android.content.Context

import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage

import unnamed.PushDispatcher
import unnamed.PushMessage
import unnamed.StringDecryptor

/**
 * 继承GTIntentService接收来自个推的消息, 并转发给已注册的监听
 * onReceiveMessageData 处理透传消息
 * onReceiveClientId 接收cid
 * onReceiveOnlineState cid离线上线通知
 * onReceiveCommandResult 各种事件处理回执
 */
class GTLuckinService : GTIntentService() {
    /**
     * Nothing is dispatched when msg is null; otherwise the notification's title and content
     * become the PushMessage fields.
     */
    override fun onNotificationMessageArrived(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageArrived(context, msg)
        if (msg != null) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            val data = PushMessage(msg.title, msg.content, HashMap<String, String>())
            // Locking the map object guards this iteration against changes by any code that locks
            // the same object. References that return null are skipped, not removed.
            synchronized(PushDispatcher.listeners) {
                for (reference in PushDispatcher.listeners.values) {
                    reference.get()?.onNotificationArrived(data)
                }
            }
        }
    }

    override fun onNotificationMessageClicked(context: Context?, msg: GTNotificationMessage?) {
        super.onNotificationMessageClicked(context, msg)
        if (msg != null) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // The message is built the same way as on arrival; only the listener callback differs.
            val data = PushMessage(msg.title, msg.content, HashMap<String, String>())
            synchronized(PushDispatcher.listeners) {
                for (reference in PushDispatcher.listeners.values) {
                    reference.get()?.onNotificationClicked(data)
                }
            }
        }
    }

    /**
     * Command receipts are received here but not forwarded to listeners.
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage?) {
        super.onReceiveCommandResult(context, cmdMessage)
    }

    /**
     * Unlike the message callbacks, this has no null check, so a null client id is forwarded to
     * listeners as is.
     */
    override fun onReceiveClientId(context: Context?, clientId: String?) {
        super.onReceiveClientId(context, clientId)
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) + clientId
        synchronized(PushDispatcher.listeners) {
            for (reference in PushDispatcher.listeners.values) {
                reference.get()?.onClientIdReceived(clientId)
            }
        }
    }

    /**
     * 透传消息, 转发给已注册的监听
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage?) {
        super.onReceiveMessageData(context, msg)
        if (msg != null) {
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
            // Pass-through messages carry no title, so an empty one is used. The payload bytes are
            // decoded as UTF-8, the charset Kotlin's String(ByteArray) uses.
            val data = PushMessage("", String(msg.payload), HashMap<String, String>())
            synchronized(PushDispatcher.listeners) {
                for (reference in PushDispatcher.listeners.values) {
                    reference.get()?.onMessageReceived(data)
                }
            }
        }
    }

    /**
     * Online-state changes reach only the superclass; listeners are not told.
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {
        super.onReceiveOnlineState(context, online)
    }

    /**
     * The device token likewise stops at the superclass.
     */
    override fun onReceiveDeviceToken(context: Context?, token: String?) {
        super.onReceiveDeviceToken(context, token)
    }

    /**
     * 此方法用于接收当前Service所属的Pid
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {
        super.onReceiveServicePid(context, pid)
    }
}
