/*
 * Loading row (TYPE_LOADING) that carries a person repository for whatever binds it. The field is
 * final, so the repository cannot be changed after construction.
 */
package com.tencent.rapidapp.business.match.main.item;

import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

public class MatchRepositoryItemModel extends AbsMatchItemModel {
    private final PersonMatchListRepository repository;

    public MatchRepositoryItemModel(PersonMatchListRepository repository) {
        this.repository = repository;
    }

    public PersonMatchListRepository getRepository() {
        return repository;
    }

    @Override
    public int getItemType() {
        return AbsMatchItemModel.TYPE_LOADING;
    }
}
