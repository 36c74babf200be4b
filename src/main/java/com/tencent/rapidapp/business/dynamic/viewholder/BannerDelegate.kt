/*
 * Turns feed items of the Banner type into a RecyclerView row backed by a data binding layout. The
 * delegate matches Banner items, inflates the binding with the shared lifecycle owner and binds
 * each item by casting it to BannerItem. The view holder exposes itself to the layout as
 * bannerInfo, and its publish handler forwards a click event to the optional feed listener.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.uibase.ClickEvent
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.BannerItem
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.FeedItem

import app.ui.binding.DynamicBannerBinding

class BannerDelegate (
        val lifecycleOwner: LifecycleOwner,
        val listener: DynamicFeedFragment.FeedInteractor? = null) : BaseDelegate<BannerDelegate.BannerViewHolder>() {

    override fun isForItem(items: FeedItem, position: Int): Boolean = items.itemType == FeedItem.FeedType.Banner


    override fun createViewHolder(parent: ViewGroup): BannerViewHolder {
        val binding = DynamicBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // With the lifecycle owner set, LiveData used in the layout expressions updates while
            // that owner is active.
            this.lifecycleOwner = this@BannerDelegate.lifecycleOwner
        }
        return BannerViewHolder(binding)
    }

    override fun bindItem(items: FeedItem, position: Int, holder: BannerViewHolder, payloads: List<Any>) {
        // The cast relies on isForItem having accepted only Banner items; a Banner-typed item that
        // is not a BannerItem would throw ClassCastException.
        holder.bind(items as BannerItem)
    }

    /**
     * The holder is inner so its click handlers can reach the delegate's listener.
     */
    inner class BannerViewHolder(val binding: DynamicBannerBinding)
        : DelegateViewHolder(binding.root) {

        init {
            binding.bannerInfo = this
        }

        fun bind(data: BannerItem) {
            binding.banner = data
        }

        fun onClick(data: BannerItem) {
            DynamicFeedRepository.initialize()
        }

        fun onPublishClick(data: BannerItem) {
            // When no listener was given, the publish click is dropped.
            listener?.onFeedEvent(data, ClickEvent(R.id.click_item_banner_publish))
        }
    }

    companion object {
        const val TAG = "BannerDelegate"
    }
}
