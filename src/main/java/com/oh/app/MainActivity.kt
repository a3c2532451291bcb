/*
 * Shows a ToolsView, built in code with null attributes, as this activity's whole screen.
 */
package com.oh.app

import android.os.Bundle

import com.oh.minitools.ToolsView

class MainActivity : android.app.Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ToolsView(this, null))
    }
}
