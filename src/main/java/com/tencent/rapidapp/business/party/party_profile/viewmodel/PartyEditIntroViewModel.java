/*
 * Loads a party's info and lets a screen edit its introduction. fetchPartyInfo fetches the party
 * and publishes its group, cast to PartyInfo, on partyInfo; modifyIntro builds a Party from that
 * cached info and sends the new text, posting the outcome on resultState. fetchPartyInfo must have
 * delivered a value first, or modifyIntro does nothing.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyDataSource;
import com.tencent.rapidapp.business.party.PartyInfo;
import com.tencent.rapidapp.business.party.PartyRepository;

import app.im.Callback;
import app.log.Logger;

public class PartyEditIntroViewModel extends ViewModel {

    private static final String LOG_TAG = "ra.im.g.party.PartyEditIntroViewModel";
    private PartyDataSource repository;
    private String partyId;
    private MutableLiveData<PartyInfo> partyInfo;
    /**
     * Carries both a failed fetch and the result of an intro change, so an observer can see FAILED
     * from either path.
     */
    private MutableLiveData<LoadState> resultState;

    public PartyEditIntroViewModel(String partyId) {
        this.partyId = partyId;
        this.repository = new PartyRepository();
        partyInfo = new MutableLiveData<>();
        resultState = new MutableLiveData<>();
    }

    public void fetchPartyInfo() {
        repository.getPartyById(partyId, new Callback<Party>() {
            @Override
            public void onSuccess(Party party) {
                // The cast requires the group to be a PartyInfo; any other type throws
                // ClassCastException here.
                partyInfo.postValue((PartyInfo) party.getGroup());
                Logger.debugRaw(LOG_TAG, "fetchPartyInfo success ");
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                Logger.error(LOG_TAG, "fail to fetch partyInfo, errorCode: %d, msg: %s", errorCode, errMsg);
                resultState.postValue(new LoadState(LoadState.Status.FAILED , "网络异常, 请稍后重试"));
            }
        });
    }

    public LiveData<PartyInfo> getPartyInfo() {
        return partyInfo;
    }

    public LiveData<LoadState> getResultState() {
        return resultState;
    }

    public void modifyIntro(String newIntro) {
        // getValue sees the fetched info only after the posted value has been delivered on the
        // main thread, so a call made right after fetchPartyInfo can still find null; it then logs
        // and returns without posting any state.
        if (partyInfo.getValue() == null) {
            Logger.errorRaw(LOG_TAG, "failed to fetch partyInfo correctly, check previous log");
            return;
        }
        new Party(partyInfo.getValue()).setIntroduce(newIntro, new Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                Logger.debugRaw(LOG_TAG, "modifyIntro successfully");
                resultState.postValue(LoadState.SUCCESS);
            }

            @Override
            public void onFailed(int code, String message) {
                Logger.errorRaw(LOG_TAG, "modifyIntro failed " + code);
                resultState.postValue(new LoadState(LoadState.Status.FAILED, "修改失败"));
            }
        });
    }
}
