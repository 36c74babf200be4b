/*
 * Waiting-unlock card for unlock type 2; it holds the repository so that a click can retry the
 * match request.
 */
package com.tencent.rapidapp.business.match.main.ui.banner.model;

import com.tencent.rapidapp.business.match.main.model.repository.PersonMatchListRepository;

public class WaitingUnlockBoyBannerItem extends MatchItem {
    public static final String WAITING_UNLOCK_BOY_TAG = "WaitingUnlockBannerBoyModel";

    private PersonMatchListRepository repository;

    public WaitingUnlockBoyBannerItem(PersonMatchListRepository repository) {
        this.repository = repository;
    }

    /**
     * Uses the repository given at construction, which the factory takes from setRepository; it
     * must be set before buildList.
     */
    public void unlock(){
        repository.retry(true, false, new PersonMatchListRepository.RequestOptions(true, false));
    }
    @Override
    public int getItemType() {
        return TYPE_WAITING_BOY;
    }

}
