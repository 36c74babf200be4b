/*
 * Loads one party's group info and exposes it as LiveData. loadResult asks PartyInfoService by
 * party id and posts the group info on success or null on error. A null holder on success posts
 * nothing, so the previous value stays.
 */
package com.tencent.rapidapp.business.party.review.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.support.annotation.Nullable;

import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.rapidapp.business.group.GroupInfo;
import com.tencent.rapidapp.business.party.PartyInfoHolder;
import com.tencent.rapidapp.business.party.PartyInfoService;

public class ReviewRstItemViewModel extends ViewModel {
    /**
     * Starts empty, so observers see no value until the first post.
     */
    private MutableLiveData<GroupInfo> result = new MutableLiveData<>();
    private PartyInfoService partyRepository;

    public ReviewRstItemViewModel() {
        partyRepository = new PartyInfoService();
    }

    public LiveData<GroupInfo> getResult() {
        return this.result;
    }

    /**
     * Each call starts a new request, and results post in the order the callbacks arrive.
     */
    public void loadResult(String partyId) {
        partyRepository
                .getPartyInfo(partyId, new ChatCallback<PartyInfoHolder>() {
                    @Override
                    public void onSuccess(@Nullable PartyInfoHolder partyInfo) {
                        if (partyInfo == null) {
                            return;
                        }

                        result.postValue(partyInfo.getGroupInfo());
                    }

                    @Override
                    public void onError(int i, String s) {
                        // Observers cannot tell this null from a null group info returned on
                        // success.
                        result.postValue(null);
                    }
                });
    }
}
