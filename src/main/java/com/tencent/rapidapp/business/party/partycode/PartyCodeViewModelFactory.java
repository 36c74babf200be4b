/*
 * Lets ViewModelProvider build PartyCodeViewModel, which needs a uid and so cannot use the
 * no-argument default.
 */
package com.tencent.rapidapp.business.party.partycode;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class PartyCodeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    private String uid;

    public PartyCodeViewModelFactory(String uid) {
        super();
        this.uid = uid;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // A request for PartyCodeViewModel or one of its supertypes gets a new instance with the
        // stored uid; any other class falls back to default construction.
        if (modelClass.isAssignableFrom(PartyCodeViewModel.class)) {
            return (T) new PartyCodeViewModel(uid);
        }
        return super.create(modelClass);
    }
}
