/*
 * Pages feed items for one feedKey, first from the Room cache and then from the server.
 * loadInitial serves cached rows at once and, while the shared hasLoaded flag is false, fetches
 * the first page, replaces the cached rows and page info, sets hasLoaded and invalidates itself;
 * the factory then creates a new source that reads the fresh rows. pageInfos maps an integer page
 * key to the cursor sent to load that page, and nextPageKey yields key + 1 only when the cursor at
 * key says hasMore. Progress is reported through shared LiveData with postValue, so the loads can
 * run off the main thread.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PageKeyedDataSource;

import app.log.Logger;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.business.dynamic.model.FeedItem;
import com.tencent.rapidapp.business.timeline.feeds.model.db.FeedDatabase;
import com.tencent.rapidapp.business.timeline.feeds.model.db.PageInfoEntity;

import java.util.Collections;
import java.util.List;

import page_info.PageInfo;

import welratro.GetFeedListSceneType;

public class FeedDataSource extends PageKeyedDataSource<Integer, FeedItem> {
    private static final String TAG = "FeedDatasource";
    private final MutableLiveData<LoadState> loadState;
    private final MutableLiveData<Boolean> hasLoaded;
    private final MutableLiveData<Boolean> hasMoreState;
    private final GetFeedListSceneType sceneType;
    /**
     * Page key to request cursor: key 0 is a built first page, key 1 the cursor stored in the
     * database, later keys the cursors returned by loadAfter; cleared on each loadInitial.
     */
    private final SparseArray<PageInfo> pageInfos = new SparseArray<>();
    private final String feedKey;

    public FeedDataSource(String feedKey, MutableLiveData<Boolean> hasLoaded, MutableLiveData<LoadState> loadState, MutableLiveData<Boolean> hasMoreState, GetFeedListSceneType sceneType) {
        this.feedKey = feedKey;
        this.hasLoaded = hasLoaded;
        this.loadState = loadState;
        this.sceneType = sceneType;
        this.hasMoreState = hasMoreState;
        Logger.debugRaw(TAG, "FeedDatasource reconstruct");
    }

    private Integer firstPageKey() {
        return 0;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params,
                            @NonNull LoadInitialCallback<Integer, FeedItem> callback) {
        loadState.postValue(LoadState.LOADING);
        pageInfos.clear();
        FeedDatabase db = FeedDatabase.getInstance(AppGlobals.getAppContext());
        List<FeedItem> feeds = db.feedDao().getFeedItems(feedKey);
        // The personal home page shows at most two cached items and is never offered a next page.
        if (sceneType == GetFeedListSceneType.PersonalHomePage && feeds.size() > 2) {
            feeds = feeds.subList(0, 2);
        }
        PageInfoEntity pageInfoEntity = db.feedDao().queryPageInfo(feedKey);
        PageInfo dbPageInfo = null;
        if (pageInfoEntity != null) {
            dbPageInfo = pageInfoEntity.toPageInfo();
        }
        {
            // Marking this first cursor hasMore makes nextPageKey(0) return 1, so the stored
            // cursor, when the database has one, lands at key 1.
            PageInfo initPageInfo = new PageInfo.Builder()
                    .isRefresh(true)
                    .hasMore(true)
                    .offset("0")
                    .build();
            pageInfos.put(firstPageKey(), initPageInfo);
            Integer first = nextPageKey(firstPageKey());
            if (dbPageInfo != null && first != null) {
                pageInfos.put(first, dbPageInfo);
                Logger.debugRaw(TAG, "insert page info db :" + dbPageInfo);
            }
        }

        if (feeds == null || feeds.size() == 0) {
            Logger.debugRaw(TAG, "current:" + hasLoaded.getValue() + ", and list is 0 size ");
            callback.onResult(Collections.emptyList(), null, null);
        } else {
            // Paging is offered only once hasLoaded reads true, so the first source passes null
            // and the rebuilt one passes 1, except on the personal home page.
            Integer keyAfter = (hasLoaded.getValue() && sceneType != GetFeedListSceneType.PersonalHomePage) ? nextPageKey(firstPageKey()) : null;
            callback.onResult(feeds, null, keyAfter);
            Logger.debugRaw(TAG, "keyafter is " + keyAfter);
        }
        // Replaces key 0 with a cursor that leaves hasMore unset; the request itself passes a null
        // cursor to ask for the first page.
        if (!hasLoaded.getValue()) {
            PageInfo initPageInfo = new PageInfo.Builder()
                    .isRefresh(true)
                    .offset("0")
                    .build();
            pageInfos.put(firstPageKey(), initPageInfo);
            Logger.debugRaw(TAG, "request feed:" + feedKey + "," + initPageInfo.toString() + "," + sceneType.toString());

            FeedsRepository.getInstance().loadDynamicFeedList(feedKey, null, sceneType, (code, response) -> {
                Logger.debugRaw(TAG, "feed request callback " + code);
                if (code == 0) {
                    // The cached rows for feedKey are replaced by the first page, not merged with
                    // it.
                    db.feedDao().deleteFeedEntities(feedKey);
                    db.feedDao().saveFeeds(response.items);
                    try {
                        PageInfo pageInfo = response.pageInfo;
                        PageInfoEntity pageInfoEntity1 = PageInfoEntity.fromPageInfo(pageInfo);
                        // Without a page info entity, no page info is stored.
                        if (pageInfoEntity1 != null) {
                            // Tags the stored cursor with feedKey so queryPageInfo finds it on the
                            // next loadInitial.
                            pageInfoEntity1.muid = feedKey;
                            db.feedDao().insertPageInfo(pageInfoEntity1);
                        }
                        if (response.pageInfo != null) {
                            Logger.debugRaw(TAG, "inserted pageInfo :" + response.pageInfo.toString());
                        }
                        // Only the personal home page reports hasMore; a missing page info or flag
                        // counts as false.
                        if (sceneType == GetFeedListSceneType.PersonalHomePage) {
                            if (response.pageInfo != null && response.pageInfo.hasMore != null && response.pageInfo.hasMore) {
                                if (hasMoreState != null) {
                                    hasMoreState.postValue(true);
                                }
                            } else {
                                if (hasMoreState != null) {
                                    hasMoreState.postValue(false);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A failure here is only logged; hasLoaded is still set and the source
                        // still invalidated.
                        Logger.errorRaw(TAG, "insert pageInfo error:" + e.toString());
                    }
                    hasLoaded.postValue(true);
                    loadState.postValue(LoadState.SUCCESS);
                    // Invalidating makes the factory build a new source, whose loadInitial reads
                    // the rows saved above.
                    invalidate();
                } else {
                    // On failure hasLoaded stays false, so the next created source sends the
                    // request again.
                    loadState.postValue(LoadState.FAIL);
                    Logger.errorRaw(TAG, "data source, load loadInitial failed! msg");
                }
            });
        }

    }

    /**
     * Left empty because every onResult passes a null previous key.
     */
    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params,
                           @NonNull LoadCallback<Integer, FeedItem> callback) {

    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> param,
                          @NonNull LoadCallback<Integer, FeedItem> callback) {
        // The cursor at param.key is what the server is asked to continue from; a missing cursor
        // or a hasMore that is null or false ends paging without calling back.
        PageInfo pageInfo = pageInfos.get(param.key);
        if (pageInfo == null || pageInfo.hasMore == null || !pageInfo.hasMore) {
            return;
        }
        loadState.postValue(LoadState.LOADING);
        Logger.debugRaw(TAG, "loadAfter request  : " + feedKey + "," + pageInfo.toString() + ", " + sceneType.toString());
        FeedsRepository.getInstance().loadDynamicFeedList(feedKey, pageInfo, sceneType, (code, response) -> {
            if (code == 0) {
                PageInfo newPageInfo = response.pageInfo;
                // The cursor at param.key has hasMore, so this is param.key + 1, and the server's
                // new cursor is stored there for the next loadAfter.
                Integer nextKey = nextPageKey(param.key);
                if (nextKey != null) {
                    pageInfos.put(nextKey, newPageInfo);
                }
                loadState.postValue(LoadState.SUCCESS);
                PageInfo loadedPageInfo = pageInfos.get(param.key);
                // only deliver the page when the server moved the offset forward
                if (loadedPageInfo != null && newPageInfo != null && !loadedPageInfo.offset.equals(newPageInfo.offset)) {
                    // For example, key 1 holding offset "20" and a reply with offset "40" stores
                    // the new cursor at key 2 and delivers the items with next key 2; a reply
                    // repeating "20" delivers nothing.
                    callback.onResult(response.items, nextPageKey(param.key));
                }
            } else {
                // On failure the callback is not called; only the load state reports it.
                loadState.postValue(LoadState.FAIL);
            }
        });
    }

    /**
     * Returns null when the key has no cursor or its hasMore is null or false, which tells the
     * paging library there is no next page.
     */
    private Integer nextPageKey(int key) {
        PageInfo pageInfo = pageInfos.get(key);
        if (pageInfo != null && pageInfo.hasMore != null && pageInfo.hasMore) {
            return key + 1;
        }
        return null;
    }
}
