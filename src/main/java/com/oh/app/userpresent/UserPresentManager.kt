/*
 * Watches three system broadcast actions so registered UnlockListener objects can be told, once
 * per cycle, that the device is no longer locked. Creating the singleton starts a background
 * HandlerThread and registers one receiver that runs on it. Two of the actions trigger
 * notifyListeners when canNotify is set and isKeyguardLocked is false, and the third sets
 * canNotify again. notifyListeners cancels everything pending on the main handler, then posts one
 * delayed call per listener, so a newer notification replaces one not yet delivered.
 */
package com.oh.app.userpresent

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.oh.framework.app.base.BaseApplication
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.Logger
import unnamed.Preconditions
import unnamed.StringDecryptor

@SuppressLint("StaticFieldLeak") object UserPresentManager {

    val LOG_TAG: String = StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())

    val context = BaseApplication.getContext()

    /**
     * compareAndSet lets registerReceiver run at most once, even if this block were reached again.
     */
    val receiverRegistered = AtomicBoolean(false)

    /**
     * Allows one notification per cycle: cleared when a notification fires and set again only by
     * the third action; the receiver reads and writes it on the work thread.
     */
    var canNotify = true
    /**
     * Copy-on-write set, so listeners can be added from any thread while forEach iterates a
     * snapshot; adding a listener twice has no effect.
     */
    val listeners = CopyOnWriteArraySet<UnlockListener>()

    var workHandler: Handler
    var mainHandler: Handler

    init {
        val workThread = HandlerThread(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
        workThread.start()
        workHandler = Handler(workThread.looper)

        mainHandler = Handler(Looper.getMainLooper())

        if (receiverRegistered.compareAndSet(false, true)) {
            val intentFilter = IntentFilter()
            intentFilter.addAction(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            intentFilter.addAction(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            intentFilter.addAction(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()))
            // Passing workHandler makes onReceive run on the background thread; the null
            // permission accepts these actions from any sender.
            context.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    intent ?: return
                    Preconditions.logValue(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), intent.action)
                    when (intent.action) {
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> {
                            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), Build.BRAND)
                            // With canNotify true and the device unlocked, the first matching
                            // broadcast notifies and clears the flag, and a repeat does nothing
                            // until the third action arrives; if the device is locked the flag
                            // stays true, so a later broadcast can still notify.
                            if (canNotify && !isKeyguardLocked()) {
                                canNotify = false
                                notifyListeners()
                            }
                        }
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> {
                            Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                                    StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), Build.BRAND)
                            if (canNotify && !isKeyguardLocked()) {
                                canNotify = false
                                notifyListeners()
                            }
                        }
                        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()) -> {
                            canNotify = true
                        }
                        else -> {
                        }
                    }
                }
            }, intentFilter, null, workHandler)
        }

        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
    }

    fun notifyListener(listener: UnlockListener) {
        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), Build.BRAND)
        listener.onUnlock()
    }

    fun notifyListeners() {
        StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())
        // 移除所有延迟通知
        mainHandler.removeCallbacksAndMessages(null)

        Logger.log(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()),
                StringDecryptor.decrypt(byteArrayOf(), byteArrayOf()), Build.BRAND)
        listeners.forEach {
            // Each listener runs 2500 ms later on the main thread; calling again within that
            // window drops the pending calls and reschedules them.
            mainHandler.postDelayed({ notifyListener(it) }, 2500)
        }
    }

    /**
     * Returns false when the service is unavailable; API 22 and above use isDeviceLocked, older
     * versions use isKeyguardLocked.
     */
    fun isKeyguardLocked(): Boolean {
        val keyguardManager = context.getSystemService(StringDecryptor.decrypt(byteArrayOf(), byteArrayOf())) as KeyguardManager?
                ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            keyguardManager.isDeviceLocked
        } else {
            keyguardManager.isKeyguardLocked
        }
    }

    interface UnlockListener {
        fun onUnlock()
    }
}
