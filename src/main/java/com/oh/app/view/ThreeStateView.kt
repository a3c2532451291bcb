/*
 * Shows a check box picture chosen by an integer state, swapping among the selected, middle and
 * unselected images each time the state is assigned.
 */
package com.oh.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import com.oh.app.common.R

class ThreeStateView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : AppCompatImageView(context, attributeSet, defStyle) {

    /**
     * The initial 0 skips the setter, so no check box image is set until state is first assigned;
     * for example, assigning 0 later shows the unselected image.
     */
    var state: Int = 0
        set(value) {
            field = value
            when (field) {
                STATE_SELECTED -> setImageResource(R.drawable.svg_check_box_selected)
                STATE_MIDDLE -> setImageResource(R.drawable.svg_check_box_middle)
                else -> setImageResource(R.drawable.svg_check_box_unselected)
            }
        }

    companion object {
        // Any other state value shows the unselected check box
        const val STATE_SELECTED = 1
        const val STATE_MIDDLE = 2
    }

}
