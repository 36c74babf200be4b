/*
 * Asynchronous contract for loading feed data: paged lists of Feed or FeedItem for a uid and scene
 * type, a single feed or dynamic item, and a count, each delivered through a Callback together
 * with a return code.
 */
package com.tencent.rapidapp.business.timeline.feeds;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.model.Feed;

import java.util.List;

import page_info.PageInfo;

import welratro.GetFeedListSceneType;

/**
 * 网络数据请求接口
 */

public interface FeedsApi {

    interface Callback<T> {
        /**
         * @param retCode 返回码
         * @param result the result of the request
         */
        void onResult(int retCode, T result);
    }

    /**
     * Holds one page of items together with the PageInfo returned alongside them.
     */
    class  PageResult<T>{
        public List<T> items;
        public PageInfo pageInfo;
    }

    void fetchFeedList(String uid, PageInfo pageInfo, GetFeedListSceneType type, Callback<PageResult<Feed>> callback);

    /**
     *
     * @param uid 用户mid
     * @param pageInfo 分页
     * @param callback 回调
     */
    void fetchDynamicList(String uid, PageInfo pageInfo, GetFeedListSceneType type,Callback<PageResult<FeedItem>> callback);

    void fetchFeed(String uid,  Callback<Feed> callback);

    void fetchDynamic(String uid,  Callback<FeedItem> callback);

    void fetchCount(String uid,  Callback<Integer> callback);
}
