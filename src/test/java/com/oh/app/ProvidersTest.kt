/*
 * Checks two content providers under Robolectric: one must answer a call, and the other must build
 * notify URIs that contain the app's package.
 */
package com.oh.app

import android.net.Uri
import com.oh.bb.mmkv.ValueNotifyProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProvidersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun userPresentProviderAnswersABundle() {
        // Any non-null Bundle passes; "call" with null arg and extras is all that is sent.
        assertNotNull(context.contentResolver.call(Uri.parse("content://com.oh.app.userpresent"), "call", null, null))
    }

    @Test
    fun valueNotifyUriHoldsThePackageThenTheAuthority() {
        val uri = ValueNotifyProvider.buildContentUri(context, "values").toString()
        // The package name must start at an index from 0 up to, but not including, the start of
        // the last "values"; a missing name gives -1 and fails.
        assertTrue(uri, uri.indexOf(context.packageName) in 0 until uri.lastIndexOf("values"))
    }
}
