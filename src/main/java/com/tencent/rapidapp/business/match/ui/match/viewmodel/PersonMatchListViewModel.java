/*
 * Backs the person match list and its sex filter. Paging, refresh and filter state all live in one
 * MatchRepository, which the constructor initialises before reading its filter LiveData. The paged
 * list is fetched lazily and cached like the party view model's. Stopping only pauses refreshes. A
 * reload happens either when the data is more than five minutes old or unconditionally through
 * forceReload.
 */
package com.tencent.rapidapp.business.match.ui.match.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.Logger;
import com.tencent.rapidapp.business.match.model.entity.MatchItem;
import com.tencent.rapidapp.business.match.model.repository.MatchRepository;
import com.tencent.rapidapp.business.match.ui.tinder.MatchListActions;

import java.util.concurrent.TimeUnit;

@Deprecated
public class PersonMatchListViewModel extends AndroidViewModel implements MatchListContract, MatchListActions {

    private static final String TAG = "ra.match.PersonMatchListViewModel";
    private MatchRepository repository = new MatchRepository();
    private MatchRepository.PageResult matchPageResult;
    /**
     * Read once in the constructor after init, so getSexFilterLiveData always returns this same
     * instance.
     */
    private LiveData<Integer> filterTypeLiveData;
    public PersonMatchListViewModel(@NonNull Application application) {
        super(application);
        repository.init();
        filterTypeLiveData = repository.getFilterTypeLiveData();
    }

    @Override
    public LiveData<PagedList<MatchItem>> getMatchList() {
        if (matchPageResult == null) {
            matchPageResult = repository.getMatchPage();
        }
        return matchPageResult.livePagedList;
    }

    @Override
    public void stopMatchList() {
        // Stopping pauses repository refreshes instead of tearing the list down, so the cached
        // paged list stays valid.
        repository.setRefreshPaused(true);
    }

    @Override
    public void refreshIfStale() {
        long currentTime = System.currentTimeMillis();
        long lastRefreshTime = repository.lastRefreshTime();
        long offsetTime = Math.abs(currentTime - lastRefreshTime);
        // The reload runs only when the gap exceeds 300,000 ms. A gap of exactly five minutes does
        // not reload.
        if (offsetTime > TimeUnit.MINUTES.toMillis(5)) {
            Logger.i(TAG, "update match list now");
            repository.reload();
        }
    }

    /**
     * Unlike refreshIfStale, this reloads without checking the last refresh time.
     */
    public void forceReload() {
        Logger.i(TAG, "forceReload");
        repository.reload();
    }

    @Override
    public LiveData<Integer> getSexFilterLiveData() {
        return filterTypeLiveData;
    }

    @Override
    public void setSexFilter(int filter) {
        // The new filter is only handed to the repository; any visible change arrives later
        // through the filter LiveData and the paged list.
        repository.setSexFilter(filter);
    }


}
