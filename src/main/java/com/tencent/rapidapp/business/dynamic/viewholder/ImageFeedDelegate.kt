/*
 * Supplies the RecyclerView rows for feed items of the ImageFeed type. It inflates an image item
 * binding that uses the shared lifecycle owner, and it passes the optional feed listener into
 * ImageFeedViewHolder. Binding hands the whole FeedItem to the holder without a cast and logs each
 * bind with its position and view type.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.FeedItem

import app.log.Logger
import app.ui.binding.DynamicImageItemBinding

class ImageFeedDelegate(
        val lifecycleOwner: LifecycleOwner,
        private val listener: DynamicFeedFragment.FeedInteractor? = null
) : BaseDelegate<ImageFeedViewHolder>() {
    companion object {
        const val TAG = "ImageFeedDelegate"
    }

    override fun isForItem(items: FeedItem, position: Int): Boolean = items.itemType == FeedItem.FeedType.ImageFeed

    override fun createViewHolder(parent: ViewGroup): ImageFeedViewHolder {
        val binding = DynamicImageItemBinding.inflateAttached(LayoutInflater.from(parent.context), parent, false).apply {
            this.lifecycleOwner = this@ImageFeedDelegate.lifecycleOwner
        }
        // The listener goes to the holder at construction, so every holder from this delegate
        // reports to the same interactor.
        return ImageFeedViewHolder(binding, listener)
    }

    override fun bindItem(items: FeedItem, position: Int, holder: ImageFeedViewHolder, payloads: List<Any>) {
        Logger.debugRaw("ImageFeedDelegate", "onBindViewHolder $position , ${holder.itemViewType}")
        // Unlike the banner delegate, no cast is needed because the holder accepts a FeedItem.
        holder.bind(items)
    }
}
