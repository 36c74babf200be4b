/*
 * A view holder base that keeps a resumed flag and offers hooks for the lifecycle and scroll
 * events sent by BaseDelegate.dispatchEvent. onResume sets the flag, while onPause and onDestroy
 * clear it. The scroll hooks do nothing by default.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.View
import android.view.ViewParent

import androidx.recyclerview.widget.RecyclerView

abstract class DelegateViewHolder(itemView :View) : RecyclerView.ViewHolder(itemView) {

    enum class Source(val from :Int) {
        FROM_DYNAMIC(0),
        FROM_FEED_DETAIL(1),
        FROM_PROFILE(2)
    }

    /**
     * Stays false until onResume or setResumed(true) runs.
     */
    private var resumed = false

    fun setResumed(resumed :Boolean){
        this.resumed = resumed
    }

    /**
     * Overrides should call super so isResumed stays accurate.
     */
    open fun onPause(recyclerView: ViewParent){
        resumed = false
    }

    open fun onResume(recyclerView: ViewParent){
        resumed = true
    }

    open fun onScrollStart(recyclerView: ViewParent){
    }

    open fun onScrollIdle(recyclerView: ViewParent){
    }

    open fun onDestroy(recyclerView: ViewParent){
        resumed = false
    }

    fun isResumed(): Boolean{
        return resumed
    }
}
