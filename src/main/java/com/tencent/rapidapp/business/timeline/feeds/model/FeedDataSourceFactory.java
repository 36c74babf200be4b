/*
 * Builds a new FeedDataSource for one feedKey each time the paging library asks, such as after a
 * source invalidates itself. Every source shares the same load-state, has-more and hasLoaded
 * LiveData, so the network-loaded flag outlives each rebuild, and each new source is posted to
 * dataSourceLiveData for observers.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;

import com.tencent.rapidapp.business.dynamic.model.FeedItem;

import welratro.GetFeedListSceneType;

public class FeedDataSourceFactory extends DataSource.Factory<Integer, FeedItem> {

    private MutableLiveData<FeedDataSource> dataSourceLiveData;
    private MutableLiveData<LoadState> loadStateLiveData;
    private MutableLiveData<Boolean> hasLoaded = new MutableLiveData<>(false);
    private MutableLiveData<Boolean> hasMoreLiveData;
    private GetFeedListSceneType sceneType;
    private String feedKey;

    public FeedDataSourceFactory(String feedKey, MutableLiveData<LoadState> loadStateLiveData, GetFeedListSceneType scene, MutableLiveData<Boolean> hasMoreState) {
        dataSourceLiveData = new MutableLiveData<>();
        this.loadStateLiveData = loadStateLiveData;
        this.sceneType = scene;
        this.hasMoreLiveData = hasMoreState;
        this.feedKey = feedKey;
    }

    public MutableLiveData<FeedDataSource> getDataSourceLiveData() {
        return dataSourceLiveData;
    }

    /**
     * Must run on the main thread because it uses setValue; the next created source will fetch
     * from the server again.
     */
    public void resetLoaded() {
        hasLoaded.setValue(false);
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public DataSource<Integer, FeedItem> create() {
        FeedDataSource dataSource = new FeedDataSource(feedKey, hasLoaded, loadStateLiveData, hasMoreLiveData, sceneType);
        dataSourceLiveData.postValue(dataSource);
        return dataSource;
    }


}
