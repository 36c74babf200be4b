/*
 * Loads the party list for one party id and publishes it, sorted, through LiveData. refresh starts
 * a fetch on a new PartyRepository. The result arrives in PartyListCallback, which posts the list
 * to parties. The callback holds the view model weakly, so a result that comes after the view
 * model is collected is dropped.
 */
package com.tencent.rapidapp.business.user.profile;

import android.app.Application;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.tencent.rapidapp.business.party.Party;
import com.tencent.rapidapp.business.party.PartyRepository;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import app.log.Logger;
import app.im.Callback;

public class PartyViewModel {
    public static final String TAG = "ra.im.g.party.PartyViewModel";

    private String partyId;
    /**
     * Stays without a value until the first successful load; the constructor starts no fetch.
     */
    private MutableLiveData<List<Party>> parties;

    public PartyViewModel(Application application, String partyId) {
        this.partyId = partyId;
        this.parties = new MutableLiveData<>();
    }

    private void loadParties() {
        PartyRepository repository = new PartyRepository();
        repository.listParties(partyId, new PartyListCallback(this));
    }

    public LiveData<List<Party>> getParties() {
        return parties;
    }

    public void refresh() {
        loadParties();
    }

    public LiveData<Boolean> hasParties() {
        return Transformations.map(parties, new Function<List<Party>, Boolean>() {
            @Override
            public Boolean apply(List<Party> input) {
                return false;
            }
        });
    }

    /**
     * Static so it holds no hidden reference to the outer view model, only the weak one.
     */
    private static class PartyListCallback implements Callback<List<Party>> {
        private WeakReference<PartyViewModel> viewModelRef;

        public PartyListCallback(PartyViewModel viewModel) {
            this.viewModelRef = new WeakReference<>(viewModel);
        }

        @Override
        public void onSuccess(List<Party> data) {
            PartyViewModel viewModel = this.viewModelRef.get();
            if (viewModel == null) {
                return;
            }
            // A null result posts nothing, so the last list stays in place.
            if (data != null) {
                // Sorts in place by Party's natural ordering, which changes the list the
                // repository handed back.
                Collections.sort(data);
                // postValue because the callback may run off the main thread.
                viewModel.parties.postValue(data);
            }
            int size = data == null ? 0 : data.size();
            Logger.debugRaw(TAG, "get party list success size:" + size);
            Logger.debug(TAG, "party list:%s", data == null ? "" : data.toString());
        }

        @Override
        public void onFailed(int error, String msg) {
            // A failure is only logged; parties keeps its previous value.
            Logger.error(TAG, "get party list failed error:%d, msg:%s", error, msg);
        }

    }
}
