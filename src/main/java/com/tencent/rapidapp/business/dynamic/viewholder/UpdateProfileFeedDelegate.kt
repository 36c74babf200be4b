/*
 * Lets a delegating feed adapter handle UpdateProfileFeed items. isForItem claims them,
 * createViewHolder inflates the profile layout and wraps it with the optional FeedInteractor, and
 * bindItem passes each item to the holder.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.log.Logger
import app.ui.binding.ItemDynamicProfileBinding
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.FeedItem

class UpdateProfileFeedDelegate(
    val lifecycleOwner: LifecycleOwner,
    private val callback: DynamicFeedFragment.FeedInteractor? = null
) : BaseDelegate<UpdateProfileViewHolder>() {
    override fun isForItem(items: FeedItem, position: Int): Boolean {
        return items.itemType == FeedItem.FeedType.UpdateProfileFeed
    }

    override fun createViewHolder(parent: ViewGroup): UpdateProfileViewHolder {
        return ItemDynamicProfileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).apply {
            // Qualified with the delegate's label because the binding has its own lifecycleOwner
            // property. Setting it lets LiveData used in the layout be observed.
            this.lifecycleOwner = this@UpdateProfileFeedDelegate.lifecycleOwner
        }.let {
            UpdateProfileViewHolder(it, callback)
        }
    }

    override fun bindItem(
        items: FeedItem,
        position: Int,
        holder: UpdateProfileViewHolder,
        payloads: List<Any>,
    ) {
        // Payloads are ignored, so even a partial change rebinds the whole item.
        Logger.debugRaw(TAG, "onBindViewHolder $position")
        holder.bindItem(items)
    }


    companion object {
        const val TAG = "UpdateProfileFeedDelegate"
    }
}
