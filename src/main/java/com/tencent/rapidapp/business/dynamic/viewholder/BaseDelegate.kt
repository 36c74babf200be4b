/*
 * Base for feed adapter delegates that adds fan-out of lifecycle and scroll events to their view
 * holders. Subclasses supply matching, creation and typed binding through the abstract methods.
 * Each holder created by onCreateViewHolder is recorded as a weak reference. dispatchEvent then
 * walks those references and calls the matching DelegateViewHolder callback on every holder still
 * reachable. Entries are never removed, so cleared references stay in the list and are skipped.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tencent.rapidapp.business.dynamic.model.FeedItem

import java.lang.ref.WeakReference

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

/**
 * 添加了事件处理机制
 */
abstract class BaseDelegate<VH : DelegateViewHolder> : AdapterDelegate<FeedItem>() {

    enum class EventCode(val code: Int) {
        EVENT_ON_RESUME(0), EVENT_ON_PAUSE(1), EVENT_ON_DESTROY(2), EVENT_SCROLL_IDL(3), EVENT_SCROLL_START(4)
    }

    // 弱引用持有已创建的 ViewHolder，用于分发事件
    var holderRefs = mutableListOf<WeakReference<VH>>()

    /**
     * Only holders made through this method are registered for events, so subclasses create them
     * via createViewHolder rather than elsewhere.
     */
    override fun onCreateViewHolder(parent: ViewGroup): VH {
        val viewHolder = createViewHolder(parent)
        holderRefs.add(WeakReference(viewHolder))
        return viewHolder
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(items: FeedItem, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // The unchecked cast assumes the adapter binds only holders this delegate created.
        bindItem(items, position, holder as VH, payloads)
    }

    protected abstract fun bindItem(items: FeedItem, position: Int, holder: VH, payloads: List<Any>)

    protected abstract fun isForItem(items: FeedItem, position: Int): Boolean

    override fun isForViewType(items: FeedItem, position: Int): Boolean = isForItem(items, position)

    protected abstract fun createViewHolder(parent: ViewGroup): VH

    /**
     * For example, with three recorded references and one already cleared, EVENT_ON_PAUSE calls
     * onPause on the two remaining holders in creation order.
     */
    fun dispatchEvent(eventCode: EventCode, recyclerView: RecyclerView) {
        for (holder in holderRefs) {
            // A null result means the holder was garbage-collected, and it is skipped.
            holder.get()?.let {
                when (eventCode) {
                    EventCode.EVENT_ON_RESUME -> {
                        it.onResume(recyclerView)
                    }
                    EventCode.EVENT_ON_PAUSE -> {
                        it.onPause(recyclerView)
                    }
                    EventCode.EVENT_ON_DESTROY -> {
                        it.onDestroy(recyclerView)
                    }
                    EventCode.EVENT_SCROLL_IDL -> {
                        it.onScrollIdle(recyclerView)
                    }
                    EventCode.EVENT_SCROLL_START -> {
                        it.onScrollStart(recyclerView)
                    }
                }
            }
        }
    }

}
