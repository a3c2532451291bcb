/*
 * Finds each of the five ToolsView tiles by id and checks its background and large icon resources.
 * It also checks that a click on the tile logs the tile's own index under the ToolsView tag.
 */
package com.oh.minitools

import com.oh.minitools.tools.ToolsItemView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ToolsViewTest {
    @Test
    fun tilesTakeTheirAttributesAndTapsReachTheirIndex() {
        val tools = ToolsView(RuntimeEnvironment.getApplication(), null)
        val ids = listOf(R.id.item_compass, R.id.item_calculator, R.id.item_level_meter, R.id.item_marquee, R.id.item_ruler)
        val icons = listOf(R.drawable.ic_tool_compass, R.drawable.ic_tool_calculator, R.drawable.ic_tool_level_meter,
                R.drawable.ic_tool_marquee, R.drawable.ic_tool_ruler)
        ids.forEachIndexed { index, id ->
            val tile = tools.findViewById<ToolsItemView>(id)
            assertEquals(R.drawable.bg_tool, shadowOf(tile.background).createdFromResId)
            assertEquals(icons[index], shadowOf(tile.largeIconView!!.drawable).createdFromResId)
            // Clearing the log first lets single() demand exactly one entry per click. The text
            // follows IndexedClickListener's "onClick %d" format with the tile index, so the
            // marquee, the fourth tile, logs "onClick 3".
            ShadowLog.clear()
            tile.performClick()
            assertEquals("onClick $index", ShadowLog.getLogsForTag("ToolsView").single().msg)
        }
    }
}
