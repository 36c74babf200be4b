/*
 * Handles VideoFeed items in the same delegating feed adapter. It matches on item type, inflates
 * the video layout through inflateLayout with the given LifecycleOwner, and hands each item to
 * VideoViewHolder.bind. The class is open and its callback is public, so subclasses can reuse or
 * override this wiring.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.log.Logger
import app.ui.binding.ItemDynamicVideoBinding
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.FeedItem

open class VideoFeedDelegate(
    val lifecycleOwner: LifecycleOwner,
    val callback: DynamicFeedFragment.FeedInteractor? = null
) : BaseDelegate<VideoViewHolder>() {
    /**
     * Only the item type is checked; the position plays no part.
     */
    override fun isForItem(items: FeedItem, position: Int): Boolean {
        return items.itemType == FeedItem.FeedType.VideoFeed
    }

    override fun createViewHolder(parent: ViewGroup): VideoViewHolder {
        return ItemDynamicVideoBinding.inflateLayout(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            this.lifecycleOwner = this@VideoFeedDelegate.lifecycleOwner
        }.let {
            VideoViewHolder(it, callback)
        }
    }

    override fun bindItem(
        items: FeedItem,
        position: Int,
        holder: VideoViewHolder,
        payloads: List<Any>,
    ) {
        // Every bind, including payload-only updates, logs the position and calls bind with the
        // full item.
        Logger.debugRaw(TAG, "onBindViewHolder $position")
        holder.bind(items)
    }


    companion object {
        const val TAG = "VideoFeedDelegate"
    }
}
