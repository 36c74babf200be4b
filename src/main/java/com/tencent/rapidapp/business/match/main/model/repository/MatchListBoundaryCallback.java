/*
 * Paging boundary callback that asks a MatchListSource for more data when the last loaded item
 * reports isPinned(); the other boundary events only log.
 */
package com.tencent.rapidapp.business.match.main.model.repository;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.log.Logger;

import com.tencent.rapidapp.business.match.main.item.AbsMatchItemModel;

/**
 * 用于处理分页库数据边界的事件
 */
public class MatchListBoundaryCallback extends PagedList.BoundaryCallback<AbsMatchItemModel> {


    public static final String TAG = "ra.match.MatchListBoundaryCallback";

    private MatchListSource loader;

    public MatchListBoundaryCallback(MatchListSource loader){
        this.loader = loader;
    }

    @Override
    public void onZeroItemsLoaded() {
        Logger.debugRaw(TAG, "onZeroItemsLoaded");
    }
    /**
     * 当列表开头的条目被加载时调用
     */
    @Override
    public void onItemAtFrontLoaded(@NonNull AbsMatchItemModel itemAtFront) {
        Logger.debugRaw(TAG, "onItemAtFrontLoaded");
        super.onItemAtFrontLoaded(itemAtFront);
    }
    /**
     * 当列表末尾的条目被加载时调用，满足条件时继续加载
     */
    @Override
    public void onItemAtEndLoaded(@NonNull AbsMatchItemModel itemAtEnd) {
        Logger.debugRaw(TAG, "onItemAtEndLoaded");
        // Only a pinned end item triggers load(); any other end item leaves the list as it is, and
        // the boolean returned by load() is ignored.
        if(itemAtEnd.isPinned()){
            loader.load();
        }
    }
}
