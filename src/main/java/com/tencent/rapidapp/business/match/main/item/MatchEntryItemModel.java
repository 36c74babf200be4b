/*
 * Entry row of the party match list (TYPE_ENTRY). Its only action reloads the party repository it
 * was built with.
 */
package com.tencent.rapidapp.business.match.main.item;

import com.tencent.rapidapp.business.match.main.model.repository.PartyMatchListRepository;

public class MatchEntryItemModel extends AbsMatchItemModel {

    private PartyMatchListRepository repository;
    public MatchEntryItemModel(PartyMatchListRepository repository){
        this.repository = repository;
    }

    /**
     * Calls reload on the constructor's repository; a null repository throws here.
     */
    public void performAction(){
        repository.reload();
    }

    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_ENTRY;
    }

}
