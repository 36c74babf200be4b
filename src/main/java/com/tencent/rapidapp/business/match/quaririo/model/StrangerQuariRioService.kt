/*
 * Fetches the list of strangers seen, page by page, through the WNS API and merges every page into
 * one response. fetchAllPages defines a local recursive loadPage. Each step passes the previous
 * response's page info to requestPage, appends that page's entries, and either requests the next
 * page or reports the merged result. requestPage wraps the lambda in StrangerSeenCallback, which
 * turns success or error into an (error, response) pair. An error at any page ends the chain and
 * reports only the error, so entries already collected are dropped.
 */
package com.tencent.rapidapp.business.match.quaririo.model

import com.tencent.melonteam.idl.communication.RANetworkError
import com.tencent.rapidapp.base.network.ResultCallback
import com.tencent.rapidapp.base.network.WnsApiService
import midedex.GetStrangerQuariRioReq
import midedex.GetStrangerQuariRioRsp
import page_info.PageInfo

/**
 * 今日看过的陌生人列表
 */
class StrangerQuariRioService {
    private val wnsApi = WnsApiService()

    companion object {
        const val TAG = "SeanTodayService"
    }

    fun fetchAllPages(callback: (RANetworkError?, GetStrangerQuariRioRsp?) -> Unit) {
        val infos = ArrayList<GetStrangerQuariRioRsp.StrangerSeenPersonInfo>()
        // Null for the first request, then replaced by each response's page info so the next
        // request continues from where the last one ended.
        var pageInfo: PageInfo? = null
        // 拉取 10 页
        val locLimit = 10
        
        // loc counts the pages requested, starting at 1, so at most locLimit pages are fetched:
        // after page 10, loc is 10, which is not below 10, and the chain stops.
        fun loadPage(loc: Int = 1) {
            requestPage(pageInfo) { error, rsp ->
                if (error != null) {
                    callback.invoke(error, null)
                } else {
                    // The success path always passes a non-null response, so this holds unless the
                    // two callback arguments are both null.
                    require(rsp != null)

                    pageInfo = rsp.pageInfo
                    // A missing page info or hasMore is treated as no more pages, which ends the
                    // chain.
                    val hasMore = pageInfo?.hasMore ?: false

                    infos.addAll(rsp.strangerSeenPersonInfo)

                    if (hasMore && loc < locLimit) {
                        loadPage(loc + 1)
                    } else {
                        // 没有更多页或已达页数上限，回调最终结果
                        val finalRsp = GetStrangerQuariRioRsp.Builder()
                                .pageInfo(PageInfo.Builder()
                                        .totalNum(infos.size)
                                        .hasMore(false)
                                        .build())
                                .strangerSeenPersonInfo(infos)
                                .build()
                        // totalNum is the merged entry count, for example three pages of 20
                        // entries give 60.
                        callback.invoke(null, finalRsp)
                    }
                }
            }
        }
        
        loadPage()
    }
    
    private fun requestPage(page: PageInfo? = null, callback: (RANetworkError?, GetStrangerQuariRioRsp?) -> Unit) {
        wnsApi.sendRequestWithoutMapping(GetStrangerQuariRioReq.Builder()
                .pageInfo(page)
                .build(), GetStrangerQuariRioRsp.ADAPTER, StrangerSeenCallback(callback))
    }

    private class StrangerSeenCallback(private val callback: (RANetworkError?, GetStrangerQuariRioRsp?) -> Unit) : ResultCallback<GetStrangerQuariRioRsp> {
        
        override fun onSuccess(rsp: GetStrangerQuariRioRsp) {
            callback.invoke(null, rsp)
        }

        override fun onError(error: RANetworkError) {
            callback.invoke(error, null)
        }
    }
}
