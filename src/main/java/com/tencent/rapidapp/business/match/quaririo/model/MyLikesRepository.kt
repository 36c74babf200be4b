/*
 * Pages through the current user's "my likes" list and publishes the merged result as LiveData. A
 * caller gets a PagedLoader from createLoader. Each loader owns its own LiveData, MyLikeDataSet
 * and FetchState, and hands all three back to the shared singleton's innerLoadMyLikes on every
 * refresh or loadMore. One load fetches the stranger list and records super-like and both-liked
 * flags in LikeRepository. It then looks up user details for the disliked entries and merges
 * everything into the dataset on the main thread. FetchState.isLoading stays true from the start
 * of a request until one of its outcome paths clears it.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.log.Logger
import com.tencent.melonteam.framework.userframework.callback.ResultCallback
import com.tencent.melonteam.framework.userframework.model.db.UserEntity
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository
import com.tencent.rapidapp.business.like.LikeRepository
import midedex.GetStrangerQuariRioRsp
import midedex.StrangerType
import page_info.PageInfo
import java.util.concurrent.atomic.AtomicInteger

class MyLikesRepository private constructor() {

    companion object {
        const val TAG = "MyLikesRepository"

        /**
         * Shared by every loader in the process; it starts at 0, so the first loader created logs
         * id 1.
         */
        private val loadCounter = AtomicInteger(0)

        val counter: AtomicInteger
            get() = loadCounter

        /**
         * Built on first access to instance; lazy's default mode makes that creation synchronized.
         */
        private val instanceLazy = lazy { MyLikesRepository() }

        @JvmStatic
        val instance: MyLikesRepository
            get() = instanceLazy.value
    }

    /**
     * A null pageInfo means nothing has been loaded yet, so the no-more-data check in
     * innerLoadMyLikes lets the request through.
     */
    data class FetchState(
        var pageInfo: PageInfo? = null,
        var isLoading: Boolean = false,
    )

    /**
     * Holds no loading logic itself; it routes its own state objects through the singleton, so two
     * loaders never share a dataset or a fetch state.
     */
    class PagedLoader(
        private val _liveData: MutableLiveData<MyLikeDataSet>,
        private val _dataset: MyLikeDataSet,
        private val _fetchState: FetchState,
    ) {

        /**
         * Used only to tell loaders apart in log lines.
         */
        private val requestId = counter.incrementAndGet()

        val liveDataView: LiveData<MyLikeDataSet>
            get() = _liveData

        fun loadMore() {
            Logger.debugRaw(TAG, "loadMore $requestId")
            instance.innerLoadMyLikes(_dataset, _liveData, _fetchState)
        }

        fun refresh() {
            Logger.debugRaw(TAG, "refresh $requestId")
            // Clearing pageInfo removes a previous hasMore == false, so a finished list can load
            // again. If a request is already in flight, the dataset is still cleared here, but
            // innerLoadMyLikes returns without starting another.
            _fetchState.pageInfo = null
            _dataset.clear()
            instance.innerLoadMyLikes(_dataset, _liveData, _fetchState)
        }
    }

    /**
     * The first load is started before the loader is returned, so observers of liveDataView
     * receive the first page without calling refresh.
     */
    fun createLoader(): PagedLoader {
        val data = MutableLiveData<MyLikeDataSet>()
        val dataset = MyLikeDataSet()
        val fetchState = FetchState()
        val loader = PagedLoader(data, dataset, fetchState)
        loader.refresh()
        return loader
    }

    /**
     * Entries whose personInfo or uid is null are dropped, so only real uids are passed to the
     * user lookup.
     */
    private fun collectDislikedUids(items: List<GetStrangerQuariRioRsp.StrangerSeenPersonInfo>): List<String> {
        val infos = items.filter {
            it.strangerType == midedex.StrangerType.IDisLiked &&
                it.personInfo?.uid != null
        }
        return infos.map {
            it.personInfo.uid
        }.toList()
    }

    private val requestExecutor = StrangerQuariRioService()

    private fun innerLoadMyLikes(
        dataset: MyLikeDataSet,
        data: MutableLiveData<MyLikeDataSet>,
        fetchState: FetchState
    ) {
        Logger.errorRaw(TAG, "innerLoadMyLikes $fetchState")
        // A second call during a request returns without posting anything; the running request
        // still delivers its result.
        if (fetchState.isLoading) {
            Logger.errorRaw(TAG, "innerLoadMyLikes is already loading return")
            return
        }
        // Stops only when the last response said hasMore was false; a missing pageInfo (first
        // load) or a hasMore of true continues.
        if (fetchState.pageInfo?.hasMore == false) {
            // There is no more data.
            Logger.errorRaw(TAG, "innerLoadMyLikes there is no more data")
            return
        }
        fetchState.isLoading = true
        requestExecutor.fetchAllPages { err, rsp ->
            if (err != null) {
                Logger.debugRaw(TAG, "onError $err")
                // The error code is recorded on the dataset and isLoading is cleared, so a later
                // loadMore can retry.
                dataset.startLoading(err.code)
                fetchState.isLoading = false
                data.postValue(dataset)
            } else {
                require(rsp != null)
                Logger.debugRaw(TAG, "onSuccess $rsp")

                // For example, an entry with presentSuperLikeNumber 3 and type BothLiked maps to
                // LikeState(true, true), and a null count maps to false. If a uid appears twice,
                // toMap keeps the later entry.
                val pairs = rsp.strangerSeenPersonInfo.map {
                    val presentSuperLikeNumber = it.presentSuperLikeNumber
                    it.personInfo.uid to LikeRepository.LikeState(
                        (presentSuperLikeNumber ?: 0) > 0,
                        it.strangerType == StrangerType.BothLiked
                    )
                }.toMap()
                LikeRepository.getInstance().putSuperLikeStates(pairs)

                UserRepository.getInstance().getUserInfos(
                    collectDislikedUids(rsp.strangerSeenPersonInfo),
                    object : ResultCallback<List<UserEntity>>() {
                        override fun onResult(result: List<UserEntity>?) {
                            // With a null result, nothing from this response is merged, and
                            // pageInfo keeps its previous value.
                            if (result == null) {
                                Logger.errorRaw(TAG, "getBatchUsers: onError NetworkRequestTimeout")
                                dataset.startLoading(2L)
                                fetchState.isLoading = false
                                return data.postValue(dataset)
                            }

                            // If the same uid is returned more than once, associateBy keeps the
                            // last entity.
                            val userMap = result.associateBy {
                                it.uid
                            }

                            // The merge, the state update and setValue all run together on the
                            // main thread. setValue must run on the main thread, while the error
                            // paths use postValue.
                            Handler(Looper.getMainLooper()).post {
                                dataset.mergeData(
                                    rsp.strangerSeenPersonInfo,
                                    userMap,
                                    rsp.pageInfo?.hasMore ?: false
                                )
                                fetchState.pageInfo = rsp.pageInfo
                                fetchState.isLoading = false
                                data.value = dataset
                            }
                        }
                    }
                )
            }
        }
    }
}
