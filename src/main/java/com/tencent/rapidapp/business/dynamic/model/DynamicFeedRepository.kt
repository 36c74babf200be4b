package com.tencent.rapidapp.business.dynamic.model

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.profile.util.LiveDataUtils
import app.account.AccountContext
import app.util.ThreadPools
import app.log.Logger
import com.tencent.melonteam.framework.network.NetworkError
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.database.AppDatabase
import com.tencent.rapidapp.base.paging.state.PagingState
import com.tencent.rapidapp.base.network.ResultCallback
import com.tencent.rapidapp.base.setting.DynamicSetting
import com.tencent.rapidapp.business.dynamic.config.DynamicGuideConfig
import com.tencent.rapidapp.business.timeline.publish.model.repository.FeedPublishRepository
import com.tencent.rapidapp.base.ErrorCodes
import page_info.PageInfo
import welratro.BatchGetFeedReq
import welratro.BatchGetFeedRsp
import welratro.Check
import welratro.DelFeedReq
import welratro.DelFeedRsp
import welratro.GetFriendFeedListReq
import welratro.GetFriendFeedListRsp
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Singleton that loads the friend feed page by page into the local database, exposes it as a paged
 * list, and deletes feeds or checks their status through the same network service.
 */
object DynamicFeedRepository {

    const val TAG = "DynamicFeedRepository"

    val network = MockFeedService()

    /**
     * Set from the last response's pageInfo.hasMore, where a null counts as false, and reset to
     * false when the account changes.
     */
    val hasMoreLiveData = MutableLiveData<Boolean>()

    /**
     * Keyed by feed label. Each item of a response stores that response's pageInfo, so any loaded
     * item can later serve as the cursor for the next request.
     */
    private val pageInfoMap = ConcurrentHashMap<String, PageInfo>()

    /**
     * Counts how many loaded items carried each label. It is cleared on refresh and only read for
     * logging.
     */
    private val pageCountMap = ConcurrentHashMap<String, Int>()

    /**
     * Resolved on every access, so each write goes to whichever database is current when the
     * network callback runs.
     */
    val database: AppDatabase
        get() = AppDatabase.getCurrentDatabase()

    /**
     * Lazy, so the getter below, which builds a new transformation chain on every call, is
     * evaluated only once. The cast holds because Transformations.map returns a MediatorLiveData.
     */
    private val mutableBanner by lazy { bannerStateLiveData as MutableLiveData<BannerItem> }

    private val bannerLiveData by lazy {
        Transformations.map(mutableBanner) {
            // Mutates the emitted item in place, so the hide flag reflects the setting at the
            // moment of each emission.
            it.hide = !DynamicSetting.isShowBanner

            it
        } as MutableLiveData<BannerItem>
    }

    fun initialize() {
        // The setting must be false before the refresh, so a banner that passes through the map
        // again comes out hidden.
        DynamicSetting.isShowBanner = false
        LiveDataUtils.refresh(mutableBanner)
    }

    val bannerStateData: LiveData<BannerItem> get() = bannerLiveData

    init {
        AccountContext.accountService.addObserver(Observer { v ->
            Logger.debug(TAG, "Account (${v.previousValue}) -> (${v.current})")
            // Uses setValue, which LiveData only allows on the main thread. Clearing pageInfoMap
            // makes the next request start without a cursor.
            hasMoreLiveData.value = false
            pageInfoMap.clear()
        })
    }

    /**
     * A missing local user counts as male. The uid is read when the getter runs, which is once
     * because of the lazy field above.
     */
    private val bannerStateLiveData: LiveData<BannerItem>
        get() =
            Transformations.map(
                Transformations.map(UserRepository.getInstance().observeUserLocal(AccountContext.getCurrentUid())) { u -> u == null || u.isMale }
            ) { isMale ->
                val text = if (isMale) DynamicGuideConfig.getGuideBannerTextForBoy() else DynamicGuideConfig.getGuideBannerTextForGirl()
                BannerItem(text = text, hide = false, isMan = isMale)
            }

    data class FeedsListing(
        val pagedList: LiveData<PagedList<FeedItem>>,
        private val boundaryCallback: DynamicFeedBoundaryCallback,
        private val dataSourceFactory: DataSource.Factory<Int, FeedItem>
    ) {

        val statusReport = boundaryCallback.requestState

        val retryTrigger = boundaryCallback.initialStatus

        /**
         * Each of the three maps below projects one accessor of the same requestState stream.
         */
        val networkState = Transformations.map(boundaryCallback.requestState, PagingState::after)

        val hasError = Transformations.map(boundaryCallback.requestState, PagingState::hasError)

        val running = Transformations.map(boundaryCallback.requestState, PagingState::hasRunning)

        val refreshLive = boundaryCallback.hasMoreData

        fun retry() = boundaryCallback.refresh()

        /** Loads the page after the last loaded item, or the first page when none is loaded. */
        fun loadMore() = pagedList.value?.lastOrNull()?.let(boundaryCallback::onItemAtEndLoaded) ?: boundaryCallback.refresh()

        /**
         *是否是空feed
         */
        fun isEmptyFeed() = boundaryCallback.canLoadAfter()    // 是否没有更多可以显示

    }

    fun requestFeeds(
        isRefresh: Boolean,
        startFeed: FeedItem?,
        onSuccess: (List<FeedItem>) -> Unit,
        onError: (NetworkError) -> Unit
    ) {
        // With no start feed, the lookup key is the literal "NULL".
        val label = startFeed?.let { it.label } ?: "NULL" ;

        val pageInfo = pageInfoMap[label]

        // Only an explicit false stops the call. A missing entry or a null hasMore still sends a
        // request, and a missing entry sends it with a null pageInfo.
        if(pageInfo?.hasMore == false){
            Logger.debug(TAG, "requestFeedsIntoDb not need to request because there is no more feeds after")
            onSuccess(emptyList())
            return;
        }

        val req = GetFriendFeedListReq.Builder()
            .pageInfo(pageInfo)
            .build()

        Logger.debug(TAG, "requestFeedsIntoDb req: $req")
        // Ensures the caller's onError runs at most once per request, even if the network reports
        // failure more than once. It is not set on the exception path below.
        val ab = AtomicBoolean(false)

        network.sendRequestWithoutMapping(req, GetFriendFeedListRsp.ADAPTER, object : ResultCallback<GetFriendFeedListRsp> {

            override fun onSuccess(rsp: GetFriendFeedListRsp) {
                Logger.debug(TAG, "requestFeedsIntoDb resp: $rsp")
                try {
                    val list = FeedItem.createList(rsp.feedInfos)
                    // The isRefresh flag is passed to the DAO, so whatever refresh behaviour the
                    // insert applies happens before the maps are updated.
                    database.dynamicFeedDao.insertFeedUIItems(list.toTypedArray(), isRefresh)

                    if (isRefresh) {
                        pageCountMap.clear();
                    }

                    val pageInfo = rsp.pageInfo
                    // If a response has labels A, A and B with pageInfo p, then pageInfoMap gets
                    // A→p and B→p, and pageCountMap gains A+2 and B+1. If pageInfo is null,
                    // neither map nor hasMoreLiveData changes.
                    if (pageInfo != null) {
                        list.forEach {
                            pageInfoMap[it.label] = pageInfo
                            val count = pageCountMap[it.label] ?: 0;
                            pageCountMap[it.label] = count + 1;
                        }
                        // postValue may be called from any thread, unlike the setValue in init.
                        hasMoreLiveData.postValue(pageInfo.hasMore ?: false)
                    }

                    if (isRefresh) {
                        FeedPublishRepository.clearFakeFeed()
                    }
                    Logger.debug(TAG, "requestFeedsIntoDb success dupmap: $pageCountMap")
                    onSuccess(list)

                } catch (e: Exception) {
                    Logger.error(TAG, "requestFeedsIntoDb error resp: $e, ${Log.getStackTraceString(e)}")
                    // Any failure while building the list, inserting it or updating the maps is
                    // reported as code 2. Items already inserted stay in the database.
                    onError(ErrorCodes.toNetworkException(2L, e))
                }
            }

            override fun onError(err: RANetworkError) {
                Logger.warn(TAG, "requestFeedsIntoDb error resp: $err ${ab.get()}")
                if (ab.compareAndSet(false, true)) {
                    onError(NetworkError(err.code, err.message))
                }
            }
        })
    }

    fun createListing(): FeedsListing {

        // The paged list reads from the database side through this factory. New network pages
        // reach the UI only by being inserted there.
        val dataSourceFactory = FeedSourceFactory()
        val callback = DynamicFeedBoundaryCallback()

        // create paged list
        val config = PagedList.Config.Builder()
            .setPageSize(20)
            .setEnablePlaceholders(false)
            .build()

        val data = LivePagedListBuilder(dataSourceFactory, config)
            .setInitialLoadKey(0)
            .setBoundaryCallback(callback)
            .setFetchExecutor(ThreadPools.ExecutorHolder.ioExecutor)
            .build()

        // Starts the first network load as soon as the listing is built, without waiting for the
        // boundary callback to find the database empty.
        callback.refresh()
        return FeedsListing(data, callback, dataSourceFactory)
    }

    /**
     * The local row and the fake feed are removed only after the server confirms. On error the
     * database is left untouched and only the callback runs.
     */
    fun deleteFeed(
        feedId: String,
        onSuccess: ((DelFeedRsp) -> Unit)? = null,
        onError: ((RANetworkError) -> Unit)? = null
    ) {
        val req = DelFeedReq(feedId)
        network.sendRequestWithoutMapping(req, DelFeedRsp.ADAPTER, object : ResultCallback<DelFeedRsp> {
            override fun onSuccess(result: DelFeedRsp) {

                Logger.debug(TAG, "deleteFeedByFeedId $feedId success!")
                database.dynamicFeedDao.deleteByFeedId(feedId)
                FeedPublishRepository.deleteFakeFeed(feedId)

                onSuccess?.invoke(result)
            }

            override fun onError(err: RANetworkError) {
                Logger.error(TAG, "deleteFeedByFeedId error resp: $err")
                onError?.invoke(err)
            }
        })
    }

    /**
     * Reports true when the feed is missing from the response, parses to an unknown or null item,
     * or the request fails. Otherwise it reports whether checkStatus equals Check.SecurityStrik.
     */
    fun checkFeedVisibility(
        feedId: String,
        onResult: ((Boolean) -> Unit)? = null
    ) {
        val req = BatchGetFeedReq(listOf(feedId))
        network.sendRequestWithoutMapping(req, BatchGetFeedRsp.ADAPTER, object : ResultCallback<BatchGetFeedRsp> {
            override fun onSuccess(rsp: BatchGetFeedRsp) {
                val feedInfo = rsp.mapFeedInfo[feedId]
                if (feedInfo == null) {
                    onResult?.invoke(true)
                    return
                }

                val item = FeedItem.create(feedInfo)
                if (item is UnknownUIItem || item is NullFeedItem) {
                    onResult?.invoke(true)
                    return
                }

                onResult?.invoke(item.extra.checkStatus == Check.SecurityStrik.value)
            }

            override fun onError(err: RANetworkError) {
                Logger.error(TAG, "batchGetFeedReq error resp: $err")
                onResult?.invoke(true)
            }
        })
    }
}
