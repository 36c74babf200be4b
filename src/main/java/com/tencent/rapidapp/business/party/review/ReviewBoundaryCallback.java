/*
 * Paging boundary hook that drives the repository's conversation loader. Reaching the end of the
 * list asks the loader for more, and reaching the front asks it to refresh. Both read
 * repository.conversationSession directly.
 */
package com.tencent.rapidapp.business.party.review;

import androidx.annotation.NonNull;
import androidx.paging.PagedList;

import app.log.Logger;
import com.tencent.rapidapp.business.party.assistant.PartyCodeItem;

class ReviewBoundaryCallback extends PagedList.BoundaryCallback<PartyCodeItem> {

    final PartyReviewRepository repository;

    ReviewBoundaryCallback(PartyReviewRepository repository) {
        this.repository = repository;
    }

    @Override
    public void onItemAtEndLoaded(@NonNull PartyCodeItem itemAtEnd) {
        Logger.debugRaw("ra.im.g.party.rvw.Repository", "onItemAtEndLoaded");
        // Without a loader there is nothing to page from, so the call only logs a warning and
        // returns.
        if(repository.conversationSession.getLoader() == null) {
            Logger.warnRaw("ra.im.g.party.rvw.Repository", "conversation is null, check your sid");
            return;
        }
        repository.conversationSession.getLoader().loadMore();
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull PartyCodeItem itemAtFront) {
        Logger.debugRaw("ra.im.g.party.rvw.Repository", "onItemAtFrontLoaded");
        if(repository.conversationSession.getLoader() == null) {
            Logger.warnRaw("ra.im.g.party.rvw.Repository", "conversation is null, check your sid");
            return;
        }
        // At the front boundary the loader is refreshed instead of being paged further.
        repository.conversationSession.getLoader().refresh();
    }
}
