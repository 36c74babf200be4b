/*
 * Exposes a paged list of party match items to the UI and forwards fetch, reload, stop and
 * party-info requests to two repository objects that each view model creates for itself. The paged
 * list is requested from the events repository on the first getMatchList call and cached, so every
 * later call returns the same LiveData. refreshIfStale reloads only when the last refresh time
 * differs from now by more than five minutes.
 */
package com.tencent.rapidapp.business.match.ui.match.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.paging.PagedList;
import android.support.annotation.NonNull;

import com.tencent.melonteam.log.Logger;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.rapidapp.business.match.model.entity.MatchItem;
import com.tencent.rapidapp.business.match.model.repository.PartyRepositoryEvents;
import com.tencent.rapidapp.business.party.PartyInfoHolder;
import com.tencent.rapidapp.business.party.PartyInfoService;

import java.util.concurrent.TimeUnit;

public class PartyMatchListViewModel extends AndroidViewModel implements MatchListContract {

    private static final String TAG = "ra.match.PartyMatchListViewModel";
    private PartyRepositoryEvents repository = new PartyRepositoryEvents();
    private PartyInfoService partyRepository = new PartyInfoService();
    /**
     * Null until the first getMatchList call, then kept so all observers of this view model share
     * one LiveData.
     */
    private PartyRepositoryEvents.PageResult matchPageResult;

    public PartyMatchListViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public LiveData<PagedList<MatchItem>> getMatchList() {
        if (matchPageResult == null) {
            matchPageResult = repository.getMatchPage();
        }
        return matchPageResult.livePagedList;
    }

    public void fetchMatchesByFilter(String sexFilter, int force) {
        repository.fetchMatches(sexFilter, force);
    }

    public void reloadMatchList() {
        repository.reload();
    }

    @Override
    public void stopMatchList() {
        repository.stop();
    }

    @Override
    public void refreshIfStale() {
        long currentTime = System.currentTimeMillis();
        long lastRefreshTime = repository.lastRefreshTime();
        // The absolute value also catches a last refresh time that lies in the future. For
        // example, a last refresh at 1,000,000 ms with now at 700,000 ms gives 300,000 ms, which
        // is exactly five minutes and not more, so no reload happens.
        long offsetTime = Math.abs(currentTime - lastRefreshTime);
        if (offsetTime > TimeUnit.MINUTES.toMillis(5)) {
            Logger.i(TAG, "update match list now");
            repository.reload();
        }
    }

    /**
     * Party details come from the separate PartyInfoService, not from the match repository, and
     * the result is delivered through cb.
     */
    public void queryPartyInfo(String partyId, ChatCallback<PartyInfoHolder> cb) {
        partyRepository.fetchPartyInfo(partyId, cb);
    }
}
