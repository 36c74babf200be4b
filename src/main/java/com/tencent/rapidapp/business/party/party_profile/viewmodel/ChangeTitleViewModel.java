/*
 * Backs a screen that renames a party: it holds the party id and the starting title, and
 * changeTitle looks the party up through a new PartyRepository and asks it to update its group
 * name. Success or either failure ends up as a LoadState posted on resultState, which the screen
 * observes through getResultState.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;

import app.im.Callback;
import app.log.Logger;

public class ChangeTitleViewModel extends ViewModel {

    private static final String LOG_TAG = "ra.im.g.party.changeTitle";
    private String partyId;
    private MutableLiveData<LoadState> resultState;
    /**
     * Starting title passed to the constructor; changeTitle never updates it, so getTitle keeps
     * returning that value after a rename.
     */
    private String title;

    public ChangeTitleViewModel(String id, String title) {
        this.partyId = id;
        this.title = title;
        resultState = new MutableLiveData<>();
    }

    /**
     * Loads the party fresh on every call, then changes its title. The modifyTitle outcome and
     * a failure to load the party post to resultState.
     */
    public void changeTitle(String newTitle) {
        new PartyRepository().getPartyById(partyId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                party.updateGroupName(newTitle, new Callback<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Logger.debugRaw(LOG_TAG, "change title success");
                        // postValue is used because the callback may run off the main thread;
                        // LiveData hands the value to observers on the main thread later.
                        resultState.postValue(LoadState.SUCCESS);
                    }

                    @Override
                    public void onFailed(int i, String s) {
                        Logger.errorRaw(LOG_TAG, "change title failed " + i + ", " + s);
                        // Same FAILED state and message as a failed party load, so observers
                        // cannot tell the two failures apart.
                        resultState.postValue(new LoadState(LoadState.Status.FAILED, "修改失败"));
                    }
                });
            }

            // A failure to load the party is logged and posted to resultState as a failure.
            @Override
            public void onFailed(int i, String s) {
                Logger.errorRaw(LOG_TAG, "change title failed " + i + ", " + s);
                resultState.postValue(new LoadState(LoadState.Status.FAILED, "修改失败"));
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public LiveData<LoadState> getResultState() {
        return resultState;
    }
}
