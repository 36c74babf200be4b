/*
 * Holds the paging state for one tag's picture list. bindTag must be called first: it records the
 * tag, registers a repository listener and creates the data source factory. getPagedList then asks
 * the repository for the first page and builds a LiveData paged list over that factory, only once.
 * When the repository reports a change for this tag, the listener posts the new load state and
 * invalidates the current data source, so the paged list reloads from a fresh copy. When scrolling
 * reaches the end, the boundary callback asks the repository for more for the same tag.
 */
package com.tencent.rapidapp.business.chat.qqgif.view;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import app.util.ThreadPools;
import com.tencent.rapidapp.business.chat.qqgif.model.QQHotPicRepository;

import app.log.Logger;
import app.gift.notify.model.LoadState;

/**
 * 处理热图列表以及加载更多的逻辑
 */
public class HotPicItemViewModel extends ViewModel {
    public static final String TAG = "ra.qq_gif.HotPicItemViewModel";
    private HotPicListDataSourceFactory dataSourceFactory;
    private LiveData<PagedList<QQHotPicRepository.HotPicItem>> pagedList;
    private QQHotPicRepository repository;
    private int tagId;
    /**
     * One repository serves every tag, so this listener receives updates for all of them and has
     * to filter by tagId.
     */
    private QQHotPicRepository.PicListListener picListListener = new QQHotPicRepository.PicListListener() {
        @Override
        public void onPicListUpdated(int tagId, LoadState loadState, boolean loadMore, boolean isLastPage) {
            if (HotPicItemViewModel.this.tagId != tagId) {
                //不是自己tag的不回调通知
                return;
            }
            Logger.infoRaw(TAG, "onPicListChanged tagId:" + HotPicItemViewModel.this.tagId);
            // postValue can be called from any thread; observers receive the value on the main
            // thread.
            HotPicItemViewModel.this.loadState.postValue(loadState);
            // Before the paged list has made its first data source there is nothing to invalidate: that source
            // copies the repository's list as it is made.
            if (dataSourceFactory != null && dataSourceFactory.dataSource != null) {
                dataSourceFactory.dataSource.invalidate();
            }
        }

    };
    /**
     * Observed by the page view to switch its loading and failure layouts.
     */
    public MutableLiveData<LoadState> loadState = new MutableLiveData<>();

    HotPicItemViewModel() {
        repository = QQHotPicRepository.getInstance();
    }


    //会使用第一页数据当初始化的数据
    LiveData<PagedList<QQHotPicRepository.HotPicItem>> getPagedList() {
        // Later calls return the same LiveData, so the first page is requested only once per view
        // model.
        if (pagedList != null) {
            return pagedList;
        }
        // The fetch is started before the paged list is built. The first data source copies
        // whatever the repository holds at that moment, and data that arrives later reaches the
        // list through the listener's invalidate.
        repository.requestFirstPage(tagId);

        // dataSourceFactory is created in bindTag, so calling this before bindTag leaves the
        // builder without a factory.
        pagedList = new LivePagedListBuilder<>(dataSourceFactory, new PagedList.Config.Builder()
                .setPageSize(30)                      //页数据30
                .setPrefetchDistance(9)                         //离底部9条item开始加载
                .setEnablePlaceholders(false)                   //关闭placeholder
                .build())
                .setInitialLoadKey(0)
                .setFetchExecutor(ThreadPools.ioExecutor)
                .setBoundaryCallback(new HotPicItemViewModel.HotPicBoundaryCallback(repository, tagId))
                .build();
        return pagedList;
    }

    int getTagId() {
        return tagId;
    }


    /**
     * Removing the listener stops this tag's updates from reaching a view model whose page is
     * gone.
     */
    public void release() {
        repository.removeListener(picListListener);
        onCleared();
    }


    void bindTag(int tagId) {
        this.tagId = tagId;
        repository.addListener(picListListener);
        // A fresh factory for each bind, so its dataSource field refers only to sources built for
        // this tag.
        dataSourceFactory = new HotPicListDataSourceFactory(repository, tagId);
    }

    /**
     * Asks the repository for more pictures when the paged list has loaded its last available
     * item. The result comes back through the listener, which invalidates the source, so the next
     * source copies the longer list.
     */
    public static class HotPicBoundaryCallback extends PagedList.BoundaryCallback<QQHotPicRepository.HotPicItem> {
        private QQHotPicRepository repository;
        private int tagId;

        HotPicBoundaryCallback(QQHotPicRepository repo, int tagId) {
            this.repository = repo;
            this.tagId = tagId;
        }

        @Override
        public void onItemAtEndLoaded(@NonNull QQHotPicRepository.HotPicItem itemAtEnd) {
            Logger.debugRaw(TAG, "onItemAtEndLoaded tagId:" + tagId);
            // requestLikeList is the repository call used for loading more of this tag.
            repository.requestLikeList(tagId);
        }

        @Override
        public void onZeroItemsLoaded() {
            super.onZeroItemsLoaded();
        }
    }
}
