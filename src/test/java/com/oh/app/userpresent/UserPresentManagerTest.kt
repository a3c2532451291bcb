/*
 * Sends the unlock broadcast to UserPresentManager's registered receiver, runs its work handler,
 * then advances the main looper to check that listeners hear one unlock, 2.5 seconds after the
 * broadcast, for each time canNotify is armed.
 */
package com.oh.app.userpresent

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class UserPresentManagerTest {
    /**
     * Counts onUnlock calls from the listener added in the test.
     */
    private var unlocks = 0

    private fun broadcast(action: String) {
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(action))
        // Runs the receiver's queued work on the work looper, so the delayed main-thread notify is
        // posted before time moves on.
        shadowOf(UserPresentManager.workHandler.looper).idle()
    }

    @Test
    fun tellsListenersOnceAfterTheUnlockBroadcastUntilReArmed() {
        UserPresentManager.listeners.add(object : UserPresentManager.UnlockListener {
            override fun onUnlock() { unlocks++ }
        })
        // Exactly one receiver must be registered; its first filter action is the broadcast that
        // the test sends.
        val registered = shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.single()
        val action = registered.intentFilter.getAction(0)
        val main = shadowOf(Looper.getMainLooper())

        broadcast(action)
        // 2499 ms and then 1 more ms pin the delay at exactly 2500 ms.
        main.idleFor(Duration.ofMillis(2499))
        assertEquals(0, unlocks)
        main.idleFor(Duration.ofMillis(1))
        assertEquals(1, unlocks)

        // A second broadcast notifies no one until canNotify is set true again, which arms one
        // more unlock.
        broadcast(action)
        main.idleFor(Duration.ofSeconds(3))
        assertEquals(1, unlocks)

        UserPresentManager.canNotify = true
        broadcast(action)
        main.idleFor(Duration.ofSeconds(3))
        assertEquals(2, unlocks)
    }
}
