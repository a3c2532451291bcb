/*
 * Boots the app through MainActivity under Robolectric and checks that ToolsView shows the five
 * tool tiles in a fixed order, with the ruler tile's title taken from its string resource.
 */
package com.oh.app

import android.view.ViewGroup
import com.oh.framework.app.base.BaseApplication
import com.oh.minitools.R
import com.oh.minitools.ToolsView
import com.oh.minitools.tools.ToolsItemView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startsTheAppAndShowsTheFiveTools() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The cast holds only because MainActivity's setContentView makes ToolsView the content
        // frame's first child.
        val tools = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ToolsView
        // Each child must be a ToolsItemView with a non-null titleView, or the cast or !! throws.
        val titles = (0 until tools.childCount).map { (tools.getChildAt(it) as ToolsItemView).titleView!!.text.toString() }
        assertEquals(listOf("Compass", "Calculator", "Level meter", "Marquee", "Ruler"), titles)
        assertEquals(activity.getString(R.string.tool_ruler), (tools.findViewById<ToolsItemView>(R.id.item_ruler)).title)
    }
}
