// Stand-in for the Getui push SDK's messages, which no registry here serves: the fields this code reads.
package com.igexin.sdk.message

open class GTPushMessage(val appid: String?, val taskId: String?, val messageId: String?,
                         val pkgName: String?, val clientId: String?)

class GTNotificationMessage(appid: String?, taskId: String?, messageId: String?, pkgName: String?,
                            clientId: String?, val title: String?, val content: String?) :
        GTPushMessage(appid, taskId, messageId, pkgName, clientId)

class GTTransmitMessage(appid: String?, taskId: String?, messageId: String?, pkgName: String?,
                        clientId: String?, val payload: ByteArray) :
        GTPushMessage(appid, taskId, messageId, pkgName, clientId)

class GTCmdMessage
