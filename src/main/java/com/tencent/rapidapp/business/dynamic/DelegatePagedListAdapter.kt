/*
 * Presents a header list, a paged item list and a footer list as one RecyclerView adapter.
 * Positions run through the headers first, then the paged items, then the footers. Each section
 * has its own differ, and each differ reports changes through an OffsetListUpdateCallback that
 * adds the section's current start position before notifying this adapter. Counts, items and view
 * types come from the three differs' current contents, while view creation and binding go to
 * delegatesManager.
 */
package com.tencent.rapidapp.business.dynamic

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.paging.AsyncPagedListDiffer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.paging.PositionalDataSource
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import app.log.Logger
import com.google.common.util.concurrent.ThreadFactoryBuilder
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.PublishItem
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

/**
 * 支持多类型的 [PagedList] Adapter
 * 支持显示 Header 和 Footer
 */
open class DelegatePagedListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    var newEmptyT: () -> T
) : PagedListAdapter<T, RecyclerView.ViewHolder>(diffCallback),
    AsyncPagedListDiffer.PagedListListener<T> {
    companion object {
        const val TAG = "DelegateExPagedListAdapter"

        /**
         * A single background thread shared by every instance of this adapter; it is the fetch
         * executor of the empty paged lists built below, and its threads are named after TAG with
         * a counter.
         */
        private val workExecutor: ExecutorService = Executors.newSingleThreadScheduledExecutor(
            ThreadFactoryBuilder()
                .setNameFormat("${TAG}-WorkThread-%d").build()
        )

        fun getWorkExecutor() = workExecutor
    }

    /**
     * 多类型分发管理器
     */
    val delegatesManager = AdapterDelegatesManager<T>()

    private val itemCallback = diffCallback

    /**
     * All three differs are assigned in initDiffers from the init block, so no property
     * initializer placed above that block may read them.
     */
    private lateinit var headerDiffer: AsyncListDiffer<T>
    private lateinit var itemsDiffer: AsyncPagedListDiffer<T>
    private lateinit var footerDiffer: AsyncListDiffer<T>

    /**
     * Records the latest submitted paged list, headers and footers; a null paged list is recorded
     * as an empty one.
     */
    private val pagedData = PagedData<T>(pagedList = createEmptyPagedList())

    init {
        initDiffers()
    }

    private fun createEmptyPagedList(): PagedList<T> {
        // A page size of 10 over a source that always reports zero items, giving a non-null empty
        // list.
        return PagedList.Builder(EmptyPositionalDataSource<T>(), 10)
            .setFetchExecutor(workExecutor)
            .setNotifyExecutor(MainThreadExecutor)
            .build()
    }

    /**
     * The offset functions are evaluated on every dispatched update, not here, so changes are
     * shifted by the section sizes current at that moment; headers need no offset. Example: with 2
     * headers, an insertion of 3 at item index 0 is reported to the adapter as an insertion at
     * position 2.
     */
    private fun initDiffers() {
        val itemsOffset = ItemsOffsetFunction()
        val footerOffset = FooterOffsetFunction()
        headerDiffer = AsyncListDiffer(
            OffsetListUpdateCallback(this),
            AsyncDifferConfig.Builder<T>(itemCallback).build()
        )
        itemsDiffer = AsyncPagedListDiffer(
            OffsetListUpdateCallback(this, ItemsPosOffsetRef(itemsOffset)),
            AsyncDifferConfig.Builder<T>(itemCallback).build()
        )
        footerDiffer = AsyncListDiffer(
            OffsetListUpdateCallback(this, FooterPosOffsetRef(footerOffset)),
            AsyncDifferConfig.Builder<T>(itemCallback).build()
        )
        itemsDiffer.addPagedListListener(this)
    }

    val itemsCount
        get() = itemsDiffer.itemCount

    val headerCount
        get() = headerDiffer.currentList.size

    val footerCount
        get() = footerDiffer.currentList.size

    override fun getCurrentList(): PagedList<T>? {
        return itemsDiffer.currentList
    }

    /**
     * Unlike getItem, this returns null for positions at or past the total count, and it reads the
     * paged list directly so no load is requested around the position. Example: with 2 headers, 5
     * items and 1 footer, position 1 is header 1, position 4 is item 2, position 7 is footer 0,
     * and position 8 gives null.
     */
    fun getItemByPos(pos: Int): T? {
        val itemCount = itemCount
        Logger.debugRaw(TAG, "getItemByPos $pos, itemCount = $itemCount")
        if (pos >= itemCount) {
            return null
        }
        return if (pos < headerDiffer.currentList.size) {
            headerDiffer.currentList[pos]
        } else if (pos < headerDiffer.currentList.size + itemsDiffer.itemCount) {
            itemsDiffer.currentList?.get(pos - headerDiffer.currentList.size)
        } else {
            footerDiffer.currentList[pos - headerDiffer.currentList.size - itemsDiffer.itemCount]
        }
    }

    /**
     * Uses the same header, item and footer ranges, but the item branch goes through
     * AsyncPagedListDiffer.getItem, which triggers loading near that index and can return null for
     * an unloaded placeholder.
     */
    override fun getItem(position: Int): T? {
        return if (position < headerDiffer.currentList.size) {
            headerDiffer.currentList[position]
        } else if (position < headerDiffer.currentList.size + itemsDiffer.itemCount) {
            itemsDiffer.getItem(position - headerDiffer.currentList.size)
        } else {
            footerDiffer.currentList[position - headerDiffer.currentList.size - itemsDiffer.itemCount]
        }
    }

    override fun getItemCount(): Int {
        return itemsDiffer.itemCount + headerDiffer.currentList.size + footerDiffer.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // A null item, such as an unloaded placeholder, is replaced by a fresh newEmptyT() value,
        // so the delegates always receive a non-null item.
        return delegatesManager.getItemViewType(item ?: newEmptyT(), position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Routes to the payload overload with an empty list, which means a full bind.
        onBindViewHolder(holder, position, ArrayList<Any>())
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        delegatesManager.onBindViewHolder(item ?: newEmptyT(), position, holder, payloads)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    /**
     * @param pagedList 当 pagedList 为 null 时则属于清空默认的操作
     */
    override fun submitList(pagedList: PagedList<T>?) {
        submitList(pagedList, null /* commit callback */)
    }

    /**
     * Only the paged section is replaced and headers and footers are untouched; a null pagedList
     * clears the items in the differ.
     */
    override fun submitList(pagedList: PagedList<T>?, commitCallback: Runnable?) {
        pagedData.pagedList = pagedList ?: createEmptyPagedList()
        itemsDiffer.submitList(pagedList, commitCallback)
        Logger.debugRaw(TAG, "submitList size=${pagedList?.size}")
    }

    fun submitHeaders(list: List<T>) {
        pagedData.headerList = list
        headerDiffer.submitList(list)
        // Logs label and itemType for FeedItem and PublishItem headers, and Unknown for any other
        // type.
        Logger.debugRaw(TAG, "submitHeaders ${list.map {
            when (it) {
                is FeedItem -> "${it.label} - ${it.itemType}"
                is PublishItem -> "${it.label} - ${it.itemType}"
                else -> "Unknown"
            }
        }} size=${list.size}")
    }

    fun submitFooters(list: List<T>) {
        pagedData.footerList = list
        footerDiffer.submitList(list)
        Logger.debugRaw(TAG, "submitFooters size=${list.size}")
    }

    override fun onCurrentListChanged(
        previousList: PagedList<T>?,
        currentList: PagedList<T>?
    ) {

    }

    private class ItemsPosOffsetRef(private val offset: () -> Int) : () -> Int {
        override fun invoke(): Int {
            return offset()
        }
    }

    private class FooterPosOffsetRef(private val offset: () -> Int) : () -> Int {
        override fun invoke(): Int {
            return offset()
        }
    }

    private inner class ItemsOffsetFunction : () -> Int {
        override fun invoke(): Int {
            return headerDiffer.currentList.size
        }
    }

    /**
     * Footers start after all headers and all paged items, and that item count includes
     * placeholders.
     */
    private inner class FooterOffsetFunction : () -> Int {
        override fun invoke(): Int {
            return headerDiffer.currentList.size + itemsDiffer.itemCount
        }
    }

    /**
     * An implementation of [ListUpdateCallback] that dispatches update events to
     * a [RecyclerView.Adapter], based on position offset.
     */
    class OffsetListUpdateCallback(
        val adapter: RecyclerView.Adapter<*>,
        /**
         * must not be null
         */
        val offsetCallback: () -> Int = ZeroOffsetProvider
    ) : ListUpdateCallback {

        private object ZeroOffsetProvider : () -> Int {
            override fun invoke(): Int {
                return 0
            }
        }

        override fun onChanged(position: Int, count: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(position + offsetCallback(), count, payload)
        }

        override fun onInserted(position: Int, count: Int) {
            adapter.notifyItemRangeInserted(position + offsetCallback(), count)
        }

        override fun onMoved(fromPosition: Int, toPosition: Int) {
            // Each of the two positions gets the offset, read separately.
            adapter.notifyItemMoved(fromPosition + offsetCallback(), toPosition + offsetCallback())
        }

        override fun onRemoved(position: Int, count: Int) {
            adapter.notifyItemRangeRemoved(position + offsetCallback(), count)
        }
    }

    private object MainThreadExecutor : Executor {
        override fun execute(command: Runnable) {
            // Creates a Handler on each call and always posts, so a command runs on a later
            // main-loop turn even when it is submitted from the main thread.
            Handler(Looper.getMainLooper()).post(command)
        }

    }

    data class PagedData<T>(
        var pagedList: PagedList<T>,
        var headerList: List<T> = emptyList(),
        var footerList: List<T> = emptyList()
    )

    class EmptyPositionalDataSource<T> : PositionalDataSource<T>() {
        override fun loadInitial(
            params: LoadInitialParams,
            callback: LoadInitialCallback<T>
        ) {
            // Reports an empty first page at position 0 with a total count of 0.
            callback.onResult(emptyList(), 0, 0)
        }

        override fun loadRange(
            params: LoadRangeParams,
            callback: LoadRangeCallback<T>
        ) {
            callback.onResult(emptyList())
        }
    }
}
