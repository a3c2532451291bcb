/*
 * RecyclerView item animator that fades rows in when they are added and out when they are removed,
 * using FlexibleItemAnimator's add and remove durations and its interpolator. preAnimateAddImpl
 * hides the row so animateAddImpl can raise alpha from 0 to 1.
 */
package com.oh.app.utils

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import eu.davidea.flexibleadapter.common.FlexibleItemAnimator

class FadeInItemAnimator : FlexibleItemAnimator() {
    override fun preAnimateAddImpl(holder: RecyclerView.ViewHolder): Boolean {
        // Starting at zero keeps a new row invisible until its fade begins.
        holder.itemView.alpha = 0f
        return true
    }

    override fun animateAddImpl(holder: RecyclerView.ViewHolder, position: Int) {
        ViewCompat.animate(holder.itemView)
                .alpha(1f)
                .setDuration(addDuration)
                .setInterpolator(mInterpolator)
                .setListener(DefaultAddVpaListener(holder))
                .start()
    }

    override fun animateRemoveImpl(holder: RecyclerView.ViewHolder, position: Int) {
        ViewCompat.animate(holder.itemView)
                .alpha(0f)
                .setDuration(removeDuration)
                .setInterpolator(mInterpolator)
                .setListener(DefaultRemoveVpaListener(holder))
                .start()
    }
}
