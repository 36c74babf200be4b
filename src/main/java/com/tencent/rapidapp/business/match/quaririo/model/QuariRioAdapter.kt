/*
 * Shows MyLikeDataSet entries in a RecyclerView grid through adapter delegates. Change detection
 * runs through an AsyncListDiffer. loadData filters the view model's dataset by filterType and
 * submits it to the differ. The delegate list is replaced only when the differ commits, so
 * getItemCount and spanSizeLookup both read the differ's current list. The diff callback matches
 * items by type and id. It sends animation payloads to PersonDelegate only when a person newly
 * gains a like or super-like.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import android.annotation.SuppressLint
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.log.Logger
import app.match.quaririo.switchmap.banner.QuariRioViewModel
import app.match.quaririo.switchmap.like.CountDownTitleViewDelegate
import app.match.quaririo.switchmap.like.PersonDelegate
import app.match.quaririo.switchmap.like.PersonTitleViewDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

class QuariRioAdapter(
    val lifecycleOwner: LifecycleOwner,
    val onItemClick: ((PersonItem) -> Unit)? = null,
    val onFilterChanged: ((PersonItem, PersonDelegate.ButtonType) -> Unit)? =
        null,
    val filterType: MyLikeDataSet.FilterType = MyLikeDataSet.FilterType.FilterAll
) : ListDelegationAdapter<List<QuariRioAdapter.QuariRioItem>>() {

    /**
     * Every displayed row implements this, and type plus id form the identity the diff callback
     * compares.
     */
    interface QuariRioItem {
        enum class ItemType(val type: Int) {
            PersonTitle(1),
            Person(2),
            Loading(3),
            Banner(4),
            CountDownTitle(5),
        }

        val type: ItemType
        val id: String
    }

    private class QuariRioDiffCallback : DiffUtil.ItemCallback<QuariRioItem>() {
        override fun areItemsTheSame(oldItem: QuariRioItem, newItem: QuariRioItem): Boolean {
            return oldItem.type == newItem.type && oldItem.id == newItem.id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: QuariRioItem, newItem: QuariRioItem): Boolean {
            return oldItem == newItem
        }

        /**
         * Returns a payload only when both items are PersonItem and the new one has needAnimate
         * set. Any other case returns null, which rebinds the whole row.
         */
        override fun getChangePayload(oldItem: QuariRioItem, newItem: QuariRioItem): Any? {
            return if (oldItem is PersonItem && newItem is PersonItem) {
                if (newItem.needAnimate) {
                    when {
                        // The super-like check runs first. So a person who gains both a super-like
                        // and a sent like in one update, without becoming both-liked, gets
                        // SuperLikePayload. A person who becomes both-liked while gaining a
                        // super-like falls through to the sent-like check.
                        !oldItem.hasSuperLike && newItem.hasSuperLike && !newItem.bothLike -> {
                            PersonDelegate.SuperLikePayload
                        }
                        !oldItem.sentLike && newItem.sentLike -> {
                            PersonDelegate.LikePayload
                        }
                        else -> null
                    }
                } else {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Dispatches its updates to this adapter. Its currentList is the source of truth for size and
     * positions.
     */
    private val differ = AsyncListDiffer<QuariRioItem>(this, QuariRioDiffCallback())

    init {
        // Gives the delegates a non-null empty list before the first commit.
        this.items = ArrayList()
        this.delegatesManager.addDelegate(PersonTitleViewDelegate())
        this.delegatesManager.addDelegate(
            PersonDelegate(
                lifecycleOwner,
                onItemClick,
                onFilterChanged
            )
        )
        this.delegatesManager.addDelegate(CountDownTitleViewDelegate())
    }

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    fun loadData(dataModel: QuariRioViewModel.QuariRioDataModel) {
        val newItems = dataModel.dataSet.filter(filterType)
        Logger.debugRaw(TAG, "setItems ${dataModel.vipStatus} $newItems")
        // The base adapter gets the list once the differ commits it. Positions the differ reports are
        // assumed to match delegateItems.
        differ.submitList(newItems) { items = newItems }
    }

    val spanSizeLookup: GridLayoutManager.SpanSizeLookup =
        object : GridLayoutManager.SpanSizeLookup() {

            private val defaultFactor = 2

            // Person cells take 1 span and every other row takes defaultFactor (2), so in a
            // two-span grid each title fills a row and persons sit two per row.
            override fun getSpanSize(position: Int): Int {
                return when (differ.currentList[position].type) {
                    QuariRioItem.ItemType.PersonTitle -> defaultFactor
                    QuariRioItem.ItemType.Person -> 1
                    QuariRioItem.ItemType.Loading -> defaultFactor
                    QuariRioItem.ItemType.Banner -> defaultFactor
                    QuariRioItem.ItemType.CountDownTitle -> defaultFactor
                }
            }
        }

    companion object {
        private const val TAG = "QuariRioSubFragment"
    }
}
