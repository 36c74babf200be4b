/*
 * Pinned footer row for the person match list, with an item type chosen by the caller. Its action
 * calls the person repository's retry with false, true and options (false, false).
 */
package com.tencent.rapidapp.business.match.main.item;

import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

public class MatchRefreshFooterItemModel extends AbsMatchItemModel {
    private PersonMatchListRepository repository;
    private int itemType;
    public MatchRefreshFooterItemModel(PersonMatchListRepository repository, int type){
        this.repository = repository;
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Uses the same retry arguments as MatchRefreshItemModel.reloadPersonMatch.
     */
    public void reloadPersonMatch(){
        repository.retry(false, true, new PersonMatchListRepository.RequestOptions(false, false));
    }

    @Override
    public boolean isPinned() {
        return true;
    }

}
