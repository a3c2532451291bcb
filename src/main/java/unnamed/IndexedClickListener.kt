package unnamed

import android.view.View

/**
 * Click listener of the tool tile at [index] in [view]; the tool screens are not part of this code.
 */
class IndexedClickListener(private val index: Int, private val view: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Only logs. The tag is the simple class name of view, not of the clicked v.
        Logger.log(view.javaClass.simpleName, "onClick %d", index)
    }
}
