/*
 * Checks shared views under Robolectric: the three-state checkbox drawable, marquee focus, blank
 * toast text, a fading item animator and a pager snap helper. The last two run on a 400x400
 * RecyclerView hosted in a real activity.
 */
package com.oh.app.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.oh.app.common.R
import com.oh.app.utils.FadeInItemAnimator
import com.oh.app.utils.OhPagerSnapHelper
import com.oh.app.utils.OhToastUtils
import com.oh.minitools.marquee.MiniToolsMarqueeTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun threeStateViewShowsTheCheckBoxOfItsState() {
        val view = ThreeStateView(context)
        // Each state must show its own checkbox drawable resource; state 0 must show the
        // unselected box.
        mapOf(ThreeStateView.STATE_SELECTED to R.drawable.svg_check_box_selected,
                ThreeStateView.STATE_MIDDLE to R.drawable.svg_check_box_middle,
                0 to R.drawable.svg_check_box_unselected).forEach { (state, drawable) ->
            view.state = state
            assertEquals(drawable, shadowOf(view.drawable).createdFromResId)
        }
    }

    @Test
    fun marqueeIsFocusedAndToastStartsBlank() {
        // The marquee must be focused right after construction, before it is attached; the toast
        // view starts with a single space, not empty text.
        assertTrue(MiniToolsMarqueeTextView(context, null).isFocused)
        assertEquals(" ", OhToastUtils.ToastView(context).text.toString())
    }

    /**
     * The test changes the item count by hand; each holder is a plain 400x400 view, so one item
     * fills the recycler.
     */
    private class Adapter(var count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(400, 400) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        override fun getItemCount() = count
    }

    /**
     * Hosts the recycler at 400x400 in a fresh activity and idles the main looper so the first
     * layout has run before returning.
     */
    private fun recycler(orientation: Int, adapter: Adapter): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val recycler = RecyclerView(activity)
        recycler.layoutManager = LinearLayoutManager(activity, orientation, false)
        recycler.adapter = adapter
        activity.setContentView(recycler, ViewGroup.LayoutParams(400, 400))
        shadowOf(Looper.getMainLooper()).idle()
        return recycler
    }

    @Test
    fun fadeInItemAnimatorFadesItemsInAndOut() {
        val adapter = Adapter(0)
        val recycler = recycler(RecyclerView.VERTICAL, adapter)
        recycler.itemAnimator = FadeInItemAnimator()
        val main = shadowOf(Looper.getMainLooper())
        // A manual measure and layout with exact 400 px specs run the layout pass that starts the
        // item animations.
        val exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)

        adapter.count = 1
        adapter.notifyItemInserted(0)
        recycler.measure(exactly, exactly)
        recycler.layout(0, 0, 400, 400)
        val item = recycler.getChildAt(0)
        // An inserted item must start fully transparent; idling the looper then runs the add
        // animation up to alpha 1.
        assertEquals(0f, item.alpha)
        main.idle()
        assertEquals(1f, item.alpha)

        adapter.count = 0
        adapter.notifyItemRemoved(0)
        recycler.measure(exactly, exactly)
        recycler.layout(0, 0, 400, 400)
        val alphas = mutableListOf<Float>()
        // Steps the removal one main-looper task at a time, recording alpha until the recycler
        // drops the item.
        while (recycler.childCount > 0) {
            alphas += item.alpha
            main.runOneTask()
        }
        // Alphas must never rise and must fall below 0.5, so the item fades out over several steps
        // rather than vanishing at once.
        assertEquals(alphas.sortedDescending(), alphas)
        assertTrue(alphas.min() < 0.5f)
    }

    @Test
    fun pagerSnapHelperSettlesOnOnePage() {
        val recycler = recycler(RecyclerView.HORIZONTAL, Adapter(3))
        OhPagerSnapHelper().attachToRecyclerView(recycler)
        // 150 px is less than half of a 400 px page, so the snap must settle on a page boundary.
        recycler.smoothScrollBy(150, 0)
        shadowOf(Looper.getMainLooper()).idle()
        // An offset that is a multiple of 400, such as 0 or 400, means no page is left partly
        // shown.
        assertEquals(0, recycler.computeHorizontalScrollOffset() % 400)
    }
}
