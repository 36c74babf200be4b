/*
 * Delegate for the footer row of the feed list. It claims LoadMoreItem entries and inflates a
 * layout whose tap asks the listener to refresh. On bind, it shows a progress bar only while
 * loading and a status text chosen from the item's LoadStatus.
 */
package com.tencent.rapidapp.business.dynamic.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.ItemDynamicLoadmoreBinding
import com.tencent.rapidapp.business.dynamic.DynamicFeedFragment
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.LoadMoreItem

class LoadMoreDelegate(val lifecycleOwner: LifecycleOwner,  private val listener: DynamicFeedFragment.FeedInteractor? = null): BaseDelegate<LoadMoreDelegate.LoadMoreViewHolder>() {

    class LoadMoreViewHolder(val binding: ItemDynamicLoadmoreBinding): DelegateViewHolder(binding.root)

    override fun isForItem(items: FeedItem, position: Int): Boolean {
        /**
         * The match is by class, regardless of position.
         */
        return items is LoadMoreItem
    }

    override fun createViewHolder(parent: ViewGroup): LoadMoreDelegate.LoadMoreViewHolder {
        val binding = ItemDynamicLoadmoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The tap is wired once per holder and requests a refresh whatever the current status,
        // including Success and NoMore.
        binding.loadingLayout.setOnClickListener {
            listener?.onRefreshRequested()
        }
        return LoadMoreViewHolder(binding)
    }

    override fun bindItem(
        items: FeedItem,
        position: Int,
        holder: LoadMoreViewHolder,
        payloads: List<Any>
    ) {
        val loadMoreItem = items as LoadMoreItem
        // The status name is written first and then overwritten by the when below; only unlisted
        // statuses keep it, through the else branch.
        holder.binding.loadingText.text = loadMoreItem.status.toString()

        // isLoading is 1 only for Loading, so the progress bar is visible only in that state; for
        // example, Failed gives 0 and hides the bar.
        val isLoading = if (loadMoreItem.status == LoadMoreItem.LoadStatus.Loading) {
            1
        } else {
            0
        }
        if (isLoading == 0) {
            holder.binding.progressBar.visibility = View.GONE
        } else {
            holder.binding.progressBar.visibility = View.VISIBLE
        }
        when (loadMoreItem.status) {
            LoadMoreItem.LoadStatus.Loading -> {
                holder.binding.loadingText.text = "正在加载"
            }
            LoadMoreItem.LoadStatus.Success -> {
                holder.binding.loadingText.text = "加载完成"
            }
            LoadMoreItem.LoadStatus.Failed -> {
                // The retry hint relies on the loadingLayout click set in createViewHolder.
                holder.binding.loadingText.text = "加载失败, 点击重试"
            }
            LoadMoreItem.LoadStatus.NoMore -> {
                holder.binding.loadingText.text = "到底了"
            }
            else -> {
                holder.binding.loadingText.text = loadMoreItem.status.toString()
            }
        }
    }

}
