/*
 * Changes the title of one party in two async steps. It first fetches the party's PartyInfoHolder
 * through a new PartyInfoService, then calls updateTitle on that holder. The outcome reaches
 * observers of titleResult as LoadState.SUCCESS or as FAILED with a fixed message. A failed fetch
 * and a failed update produce the same FAILED state.
 */
package com.tencent.rapidapp.business.party.party_profile.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.log.Logger;
import com.tencent.melonteam.framework.chat.ChatCallback;
import app.gift.notify.model.LoadState;
import com.tencent.rapidapp.business.party.PartyInfoHolder;
import com.tencent.rapidapp.business.party.PartyInfoService;
import com.tencent.rapidapp.business.party.PartyInfoSource;

/**
 * 组局组局标签编辑的viewModel
 */
public class PartyEditTitleViewModel extends ViewModel {
    private static final String TAG = "ra.im.g.party.changeTitle";
    private MutableLiveData<LoadState> titleResult;
    private String partyId;
    /**
     * Holds the title given at construction; changeTitle never updates it, so getTitle keeps
     * returning that value after a successful change.
     */
    private String title;

    public PartyEditTitleViewModel(String partyId, String title) {
        this.partyId = partyId;
        this.title = title;
        this.titleResult = new MutableLiveData<>();
    }

    public String getTitle() {
        return title;
    }

    public LiveData<LoadState> getTitleResult() {
        return titleResult;
    }


    /**
     * A new service is created on each call. postValue is used because the callbacks' thread is
     * not fixed here, and observers receive the result on the main thread.
     */
    public void changeTitle(String newTitle) {
        PartyInfoSource partyManager = new PartyInfoService();
        partyManager.fetchPartyInfo(partyId, new ChatCallback<PartyInfoHolder>() {
            @Override
            public void onSuccess(PartyInfoHolder holder) {
                holder.updateTitle(newTitle, new ChatCallback<Void>() {
                    @Override
                    public void onSuccess(Void obj) {
                        Logger.i(TAG, "change title success");
                        titleResult.postValue(LoadState.SUCCESS);
                    }

                    @Override
                    public void onError(int i, String s) {
                        Logger.e(TAG, "change title failed " + i + ", " + s);
                        // Gives the same message as a fetch failure, so observers cannot tell
                        // which step failed; the code and text are only logged.
                        titleResult.postValue(new LoadState(LoadState.Status.FAILED, "修改失败"));
                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                // A fetch failure is logged and reported to observers as a failed state.
                Logger.e(TAG, "change title failed " + i + ", " + s);
                titleResult.postValue(new LoadState(LoadState.Status.FAILED, "修改失败"));
            }
        });

    }
}
