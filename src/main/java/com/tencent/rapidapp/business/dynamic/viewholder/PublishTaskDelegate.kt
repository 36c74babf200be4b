/*
 * Delegate for rows showing a feed that is still being published. It claims items whose itemType
 * is PublishTask and inflates PublishingFeedItemBinding tied to the given lifecycle owner. On
 * bind, it hands the item's content to PublishItemViewHolder.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.PublishingFeedItemBinding
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.PublishItem

class PublishTaskDelegate(val lifecycleOwner: LifecycleOwner, val listener: DynamicFeedFragment.FeedInteractor? = null) : BaseDelegate<PublishItemViewHolder>() {
    companion object {
        const val TAG = "PublishTaskDelegate"
    }

    override fun isForItem(items: FeedItem, position: Int): Boolean {
        // Matching is by itemType rather than class, so bindItem's cast assumes every PublishTask
        // item is a PublishItem.
        return items.itemType == FeedItem.FeedType.PublishTask
    }

    override fun createViewHolder(parent: ViewGroup): PublishItemViewHolder {
        val binding = PublishingFeedItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Setting the lifecycle owner lets the data binding observe LiveData and stop when that
        // owner is destroyed.
        binding.lifecycleOwner = lifecycleOwner
        return PublishItemViewHolder(binding)
    }

    override fun bindItem(
        items: FeedItem,
        position: Int,
        holder: PublishItemViewHolder,
        payloads: List<Any>
    ) {
        val item = items as PublishItem
        holder.bindData(item.content)
    }

}
