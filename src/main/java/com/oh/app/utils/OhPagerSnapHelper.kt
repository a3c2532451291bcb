/*
 * PagerSnapHelper subclass with no overrides, so it snaps one page at a time just as the base
 * does.
 */
package com.oh.app.utils

import androidx.recyclerview.widget.PagerSnapHelper

class OhPagerSnapHelper : PagerSnapHelper()
