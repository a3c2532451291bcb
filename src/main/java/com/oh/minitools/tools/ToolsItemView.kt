/*
 * A tool tile that inflates its own layout at construction. It reads its background, title and
 * icon from the MiniToolsView styled attributes and applies them to its child views. The same icon
 * drawable goes into both the regular and the large image view.
 */
package com.oh.minitools.tools

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.oh.minitools.R

class ToolsItemView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    @JvmField var background: Drawable? = null
    @JvmField var title: String? = null
    @JvmField var icon: Drawable? = null

    @JvmField var titleView: TextView? = null
    @JvmField var iconView: ImageView? = null
    @JvmField var largeIconView: ImageView? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.item_tool_entry, this, true)
        // The attributes are read into fields before any view lookup, and the TypedArray is
        // recycled right after. An attribute that is absent leaves its field null.
        context.obtainStyledAttributes(attrs, R.styleable.MiniToolsView).apply {
            background = getDrawable(R.styleable.MiniToolsView_tool_bg)
            title = getString(R.styleable.MiniToolsView_tool_title)
            icon = getDrawable(R.styleable.MiniToolsView_tool_icon)
            recycle()
        }

        titleView = findViewById(R.id.tv_title)
        iconView = findViewById(R.id.iv_icon)
        largeIconView = findViewById(R.id.iv_icon_large)

        // The safe calls mean a layout lacking one of these ids simply skips that view. A null
        // background drawable clears the background.
        setBackgroundDrawable(background)
        titleView?.text = title
        iconView?.setImageDrawable(icon)
        largeIconView?.setImageDrawable(icon)
    }

    @Suppress("unused")
    fun setClickListener(onClick: () -> Unit) {
        setOnClickListener { onClick.invoke() }
    }
}
