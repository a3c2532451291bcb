/*
 * Inflates a layout with five tool entries into this LinearLayout. Each entry's clicks go to an
 * IndexedClickListener that carries the entry's position and this view.
 */
package com.oh.minitools

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import unnamed.IndexedClickListener

class ToolsView(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    init {
        LayoutInflater.from(this.context).inflate(R.layout.layout_tools_entry, this, true)
        // The five listeners differ only in their index, 0 through 4. That number is what tells
        // the entries apart to the listener, so keep it matched to the entry when editing.
        findViewById<View>(R.id.item_compass).setOnClickListener(IndexedClickListener(0, this))
        findViewById<View>(R.id.item_calculator).setOnClickListener(IndexedClickListener(1, this))
        findViewById<View>(R.id.item_level_meter).setOnClickListener(IndexedClickListener(2, this))
        findViewById<View>(R.id.item_marquee).setOnClickListener(IndexedClickListener(3, this))
        findViewById<View>(R.id.item_ruler).setOnClickListener(IndexedClickListener(4, this))
    }
}
