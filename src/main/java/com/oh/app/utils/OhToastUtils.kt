/*
 * Holds ToastView, a text view whose text starts as a single space rather than being empty.
 */
package com.oh.app.utils

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class OhToastUtils {
    class ToastView(context: Context) : AppCompatTextView(context) {
        init {
            text = " "
        }
    }
}
