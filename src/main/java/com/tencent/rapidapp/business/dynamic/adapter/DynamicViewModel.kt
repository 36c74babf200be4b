/*
 * Builds the LiveData a dynamic feed screen observes, by combining the paged feed listing, pending
 * publish entities from PublishManager and the fake feeds in FeedPublishRepository. Lazy builders
 * derive the merged header list, the load-more footer, a numeric page state and the error texts
 * from those sources. Each derived value is a MediatorLiveData or Transformations.map that
 * recomputes whenever a source emits. The view model also registers as a PublishCallback while
 * alive, which turns finished publishes into fake feed entries. It raises UI events through
 * uiEvents.
 */
package com.tencent.rapidapp.business.dynamic.adapter

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.annotation.UiThread
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.PagedList
import app.publish.model.data.PublishEntity
import app.log.Logger
import com.tencent.lovelyvoice.R
import com.tencent.rapidapp.base.livedata.EventLiveData
import app.network.NetworkState.Status
import com.tencent.rapidapp.base.uibase.LogicEvent
import com.tencent.rapidapp.base.uibase.UiEvent
import com.tencent.rapidapp.business.dynamic.redpoint.DynamicRedPoint
import com.tencent.rapidapp.business.dynamic.model.DynamicFeedRepository
import com.tencent.rapidapp.business.dynamic.model.FeedItem
import com.tencent.rapidapp.business.dynamic.model.LoadMoreItem
import com.tencent.rapidapp.business.dynamic.model.PublishFakeFeedFactory
import com.tencent.rapidapp.business.dynamic.model.PublishItem
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishManager
import com.tencent.rapidapp.business.timeline.publish.model.repository.PublishEntityStore.PublishCallback
import com.tencent.rapidapp.business.timeline.publish.model.repository.FeedPublishRepository
import kotlin.LazyThreadSafetyMode.NONE

class DynamicViewModel(application: Application) : AndroidViewModel(application), PublishCallback {

    val listing: DynamicFeedRepository.FeedsListing = DynamicFeedRepository.createListing()
    /**
     * lazy(NONE) is unsynchronized, so the first read of each derived LiveData must come from a
     * single thread. The builders assign .value, which LiveData only allows on the main thread.
     */
    val mergedFeedItems: LiveData<List<FeedItem>> by lazy(NONE) { buildMergedFeed() }
    val loadMoreItems: LiveData<List<FeedItem>> by lazy(NONE) { buildLoadMoreItems() }

    val pageState: LiveData<Long> by lazy(NONE) { buildPageState() }
    val errorButtonText: LiveData<String> by lazy(NONE) { buildErrorButtonText() }
    val errorTitle: LiveData<String> by lazy(NONE) { buildErrorTitle() }
    val errorTips: LiveData<String> by lazy(NONE) { buildErrorTips() }

    val uiEvents: EventLiveData<UiEvent> = EventLiveData()
    val statusText: LiveData<String> by lazy(NONE) { buildStatusText() }

    private val publishItems: LiveData<List<FeedItem>> by lazy(NONE) { this.buildPublishItems() }
    private val fakeFeedItems = FeedPublishRepository.fakeFeeds
    val pagedFeedItems: LiveData<PagedList<FeedItem>> get() = listing.pagedList

    private fun buildMergedFeed(): LiveData<List<FeedItem>> {

        val result = MediatorLiveData<List<FeedItem>>()
        val body = DynamicFeedRepository.bannerStateData

        // Rebuilds the whole list whenever any of the three sources emits. The order is banner,
        // then publish items, then fake feeds. The banner is dropped when it is hidden or any
        // publish item is pending. For example, a visible banner with 2 publish items and 1 fake
        // feed yields 3 items and no banner.
        val merge = Observer<Any?> {
            val publishList = publishItems.value ?: emptyList()
            val banner = body.value?.let {
                return@let if (it.hide || publishList.isNotEmpty()) {
                    null
                } else {
                    it
                }
            }
            val fake = fakeFeedItems.value ?: mutableListOf()

            val source = mutableListOf<FeedItem>()
            source.addAll(listOfNotNull(banner))
            source.addAll(publishList)
            source.addAll(fake)
            result.value = source
        }
        result.addSource(body, merge)
        result.addSource(publishItems, merge)
        result.addSource(fakeFeedItems, merge)
        return result
    }

    private fun buildLoadMoreItems(): LiveData<List<FeedItem>> {

        val result = MediatorLiveData<List<FeedItem>>()
        val afterStatus = Transformations.map(listing.statusReport) { it.after }

        val updateLoadMoreItem = Observer<Any?> {
            val hasMore = listing.refreshLive.value
            val status = afterStatus.value

            // An explicit false from refreshLive shows NoMore whatever the status. A null
            // refreshLive counts as more to load, and a null status falls through to Failed.
            val loadStatus = if (hasMore == false) {
                LoadMoreItem.LoadStatus.NoMore
            } else {
                when (status) {
                    Status.RUNNING -> LoadMoreItem.LoadStatus.Loading
                    Status.SUCCESS -> LoadMoreItem.LoadStatus.Success
                    Status.FAILED -> LoadMoreItem.LoadStatus.Failed
                    else -> LoadMoreItem.LoadStatus.Failed
                }
            }
            result.value = listOf(LoadMoreItem(loadStatus))
        }
        result.addSource(afterStatus, updateLoadMoreItem)
        result.addSource(listing.refreshLive, updateLoadMoreItem)
        return result
    }

    private fun buildPageState(): LiveData<Long> {

        val result = MediatorLiveData<Long>()
        // Page state codes: 2 means the request failed and nothing is shown, 1 means it finished
        // empty, and 0 means content exists. For example, 0 publish, 0 fake and 0 paged items give
        // 2 if FAILED and 1 if SUCCESS. One fake item gives 0 either way.
        val merge = Observer<Any?> {
            val publishSize = publishItems.value?.size ?: 0
            val fakeSize = fakeFeedItems.value?.size ?: 0
            val feedSize = listing.pagedList.value?.size ?: 0
            val totalSize = publishSize + fakeSize + feedSize
            // A missing status report counts as RUNNING, so no state is emitted until the first
            // report arrives.
            val status = listing.statusReport.value?.status ?: Status.RUNNING

            // Because nothing is assigned here, observers keep the last emitted state, or none at
            // all before the first non-running report.
            if (status == Status.RUNNING) {
                // keep the previous state while the request is still running
            } else {
                result.value = when {
                    status == Status.FAILED && totalSize == 0 -> 2L
                    totalSize == 0 -> 1L
                    else -> 0L
                }
            }
        }
        result.addSource(publishItems, merge)
        result.addSource(fakeFeedItems, merge)
        result.addSource(listing.pagedList, merge)
        result.addSource(listing.statusReport, merge)

        return result
    }

    private fun buildErrorButtonText(): LiveData<String> {
        // This and the next two maps key off pageState. State 0 gets a fallback string, since the
        // error views are only meaningful for states 1 and 2.
        return Transformations.map(pageState) {
            when (it) {
                2L -> "重试"
                1L -> "发动态"
                else -> "ErrorButton"
            }
        }
    }

    private fun buildErrorTips(): LiveData<String> {
        return Transformations.map(pageState) {
            when (it) {
                2L -> "网络错误, 请重试"
                1L -> "展示更多有魅力的自己或有趣的生活, 让更多人了解你~ "
                else -> "ErrorTips"
            }
        }
    }

    private fun buildErrorTitle(): LiveData<String> {
        return Transformations.map(pageState) {
            when (it) {
                2L -> "网络不给力"
                1L -> "暂无动态"
                else -> "ErrorTitle"
            }
        }
    }

    private fun buildPublishItems(): LiveData<List<FeedItem>> {
        // Each pending publish entity becomes a PublishItem whose id is built from its entityId,
        // and the entity itself is kept as the content.
        return Transformations.map(PublishManager.getManager().publishEntities) { input ->
            input.map { PublishItem(id = "PublishItem-${it.entityId}", content = it) }
        }
    }

    private fun buildStatusText(): LiveData<String> {
        // Text dump of the listing's status report, built from its status, its after status and
        // the running/error flags.
        return Transformations.map(listing.statusReport) {
            """
            init status ${it.status} 
            after status ${it.after} 
            RUNNING: ${it.isRunning()} ERROR: ${it.hasError()}
        """.trimIndent()
        }
    }

    init {
        Logger.debugRaw(TAG, "init{} called")
        val manager = PublishManager.getManager()
        // The callback stays registered until onCleared removes it. Without that removal the
        // manager would keep this view model reachable.
        manager.addCallback(this)

        // Only a FAILED retry trigger produces the refresh-error event; other statuses are
        // ignored.
        uiEvents.addSource(listing.retryTrigger) { item ->
            if (item == Status.FAILED) {
                uiEvents.value = LogicEvent(R.id.event_refresh_dynamic_error)
            }
        }
    }

    @UiThread
    fun onPrimaryButtonClick() {
        // The button's action follows the current page state: retry on 2, create a new feed on 1,
        // and nothing on 0 or null.
        if (pageState.value == 2L) {
            refreshFeed()
        } else if (pageState.value == 1L) {
            uiEvents.value = LogicEvent(R.id.event_create_new_dynamic_feed)
        }
    }

    fun refreshFeed() {
        // Retries the listing and also clears the dynamic red point, so any refresh path dismisses
        // it.
        listing.retry()
        DynamicRedPoint.clearRedPoint()
    }

    fun loadMore() {
        listing.loadMore()
    }

    @UiThread
    fun retryFeedItem(feedUIItem: FeedItem) {
        // The item's label is passed to deleteFeed as the key.
        DynamicFeedRepository.deleteFeed(feedUIItem.label)
    }

    override fun onSuccess(entity: PublishEntity) {
        // Only entities marked published are handled; other successes are ignored.
        if (entity.isPublished) {
            // Runs on the main looper after 100 ms. The pending entity is removed before its fake
            // feed is posted, so the two lists are updated one after the other.
            Handler(Looper.getMainLooper()).postDelayed({
                PublishManager.getManager().removeEntity(entity)
                PublishFakeFeedFactory.buildPublishFeedItem(entity).run(FeedPublishRepository::postFakeFeed)
            }, 100)
        }
    }

    override fun onError(entityId: PublishEntity, e: Throwable) {
    }

    override fun onCleared() {
        // Unregisters before the base cleanup so no publish callback reaches a cleared view model.
        PublishManager.getManager().removeCallback(this)
        super.onCleared()
    }

    companion object {
        const val TAG = "DynamicViewModel"
    }
}
