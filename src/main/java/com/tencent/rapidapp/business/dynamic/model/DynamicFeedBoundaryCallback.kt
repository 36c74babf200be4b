/*
 * Loads feed pages from the network when the paged list runs empty or reaches its last item,
 * asking DynamicFeedRepository for feeds through a PagingController it owns. Each state the
 * controller reports is re-published through requestState, and each change of status also through
 * initialStatus. Whether more pages exist comes from a LiveData shared with DynamicFeedRepository.
 */
package com.tencent.rapidapp.business.dynamic.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.util.ThreadPools
import app.log.Logger
import app.event.SingleLiveEvent as LiveEvent
import com.tencent.rapidapp.base.paging.PagingController
import com.tencent.rapidapp.base.paging.PagingController.PagingRequestType
import com.tencent.rapidapp.base.paging.state.PagingState
import app.network.NetworkState.Status as PagingStatus

class DynamicFeedBoundaryCallback()
    : PagedList.BoundaryCallback<FeedItem>() {

    /**
     * Its listener, set in init, is the only code shown that posts to the two state LiveData
     * below.
     */
    private val requestStateSource =
        PagingController(ThreadPools.preloadHandler)

    private val liveRequestState =
        MutableLiveData<PagingState>()

    private val initialStatusEvent =
        LiveEvent<PagingStatus>()

    /// 请求状态
    val requestState: LiveData<PagingState>
        get() = liveRequestState

    /// 第一轮初始化请求状态
    val initialStatus: LiveEvent<PagingStatus>
        get() = initialStatusEvent

    /**
     * This is the same object as DynamicFeedRepository.hasMoreLiveData, so hasMoreData shows
     * whatever the repository posts.
     */
    private val hasMore = DynamicFeedRepository.hasMoreLiveData

    /// 是否还有更多
    val hasMoreData: MutableLiveData<Boolean>
        get() = hasMore

    init {
        requestStateSource.addStateListener {
            Logger.debugRaw("DynamicFeedRepository", "requestState update $it")
            liveRequestState.postValue(it)
            // Compared with the value the event holds now, so a status equal to it is not posted
            // again.
            if (it.status != initialStatus.value) {
                Logger.debugRaw("DynamicFeedRepository", "eventInitialStatus update $it")
                initialStatus.postValue(it.status)
            }
        }
    }

    /**
     * 手动刷新
     */
    fun refresh() {
        loadPage(PagingRequestType.INITIAL)
    }

    fun canLoadAfter(): Boolean {
        return requestStateSource.canLoad(PagingRequestType.AFTER)
    }

    /**
     * 设备第一次启动，从database空的，UI列表显示为空，这个时候拉取更多
     */
    override fun onZeroItemsLoaded() {
        // After a failed load, the empty list waits for refresh() instead of retrying on each
        // empty load.
        if (liveRequestState.value?.status == PagingStatus.FAILED) {
            // 初始化失败了，手动刷新
            return
        }

        // A null value, meaning nothing has been posted yet, still lets the load go ahead; only an
        // explicit false stops it.
        if (hasMore.value == false) {
            // 没有更多了，不刷新
            return
        }

        loadPage(PagingRequestType.INITIAL)
    }

    override fun onItemAtEndLoaded(itemAtEnd: FeedItem) {
        loadPage(PagingRequestType.AFTER, itemAtEnd)
    }

    /**
     * 从网络加载数据到数据库中
     */
    private fun loadPage(requestType: PagingRequestType, param: FeedItem? = null) {
        // The block is handed to the controller with a callback, and onSuccess or onError report
        // the result back to it.
        requestStateSource.loadPage(requestType) { callback ->
            Logger.debugRaw("DynamicFeedRepository", "loadPageIntoDb() requestType: $requestType")
            // INITIAL counts as a refresh; param is the last loaded item for AFTER requests and
            // null for INITIAL.
            val isRefresh = requestType == PagingRequestType.INITIAL
            DynamicFeedRepository.requestFeeds(
                isRefresh,
                param,
                onSuccess = { feedList ->
                    Logger.warnRaw(TAG, "loadPageIntoDb success feedList size: ${feedList.size}")
                    callback.onSuccess()
                },
                onError = { resp ->
                    Logger.warnRaw(TAG, "loadPageIntoDb error resp: $resp")
                    callback.onError(resp)
                }
            )
        }
    }

    companion object {
        /// 日志前缀
        const val TAG = "DynamicFeedBoundaryCallback"
    }
}
