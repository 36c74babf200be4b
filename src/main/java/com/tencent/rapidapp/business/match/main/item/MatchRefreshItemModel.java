/*
 * Refresh row (TYPE_REFRESH) whose action asks the person repository to retry with the same
 * arguments as the refresh footer.
 */
package com.tencent.rapidapp.business.match.main.item;

import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

public class MatchRefreshItemModel extends AbsMatchItemModel {
    private PersonMatchListRepository repository;
    public MatchRefreshItemModel(PersonMatchListRepository repository){
        this.repository = repository;
    }

    public void reloadPersonMatch(){
        repository.retry(false, true, new PersonMatchListRepository.RequestOptions(false, false));
    }

    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_REFRESH;
    }
}
