/*
 * Footer row for the party match list. The caller picks its item type, and its action reloads the
 * party repository.
 */
package com.tencent.rapidapp.business.match.main.item;

import com.tencent.rapidapp.business.match.main.model.repository.PartyMatchListRepository;

public class MatchFooterItemModel extends AbsMatchItemModel {

    private PartyMatchListRepository repository;
    private int itemType;
    public MatchFooterItemModel(PartyMatchListRepository repository, int type){
        this.repository = repository;
        this.itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void performAction(){
        repository.reload();
    }

    /**
     * Every footer instance is pinned. Since equals is not overridden, the DiffUtil content check
     * still comes down to identity.
     */
    @Override
    public boolean isPinned() {
        return true;
    }
}
