/*
 * Looks up a party by its pin and publishes the party's group summary through a single LiveData
 * that lasts across calls.
 */
package com.tencent.rapidapp.business.party.partycode;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.im.Callback;

import com.tencent.rapidapp.business.group.GroupSummary;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;

public class PartyLookupViewModel extends ViewModel {

    /**
     * Created once and reused, so observers of getPartyLiveData see the result of every later
     * loadParty call.
     */
    private MutableLiveData<GroupSummary> partyLiveData = new MutableLiveData<>();

    private PartyRepository partyRepository;

    public PartyLookupViewModel() {
        partyRepository = new PartyRepository();
    }

    public void loadParty(String partyPin) {
        partyRepository.getPartyById(partyPin, new Callback<Party>() {
            @Override
            public void onSuccess(@Nullable Party party) {
                // A null party and a failed request both leave the LiveData unchanged, so
                // observers keep the last summary, or none at all.
                if (party == null) {
                    return;
                }
                partyLiveData.postValue(party.getGroup());
            }

            @Override
            public void onFailed(int errorCode, String debugInfo) {

            }
        });
    }

    public LiveData<GroupSummary> getPartyLiveData() {
        return partyLiveData;
    }
}
