/*
 * Builds SuperLikeFloatingViewModel with its LaunchParams, since that model has no no-argument
 * constructor for the default factory to call. Other classes fall back to NewInstanceFactory.
 */
package com.tencent.rapidapp.business.match.main.profile;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class SuperLikeViewModelFactory extends ViewModelProvider.NewInstanceFactory{

    private Application application;
    private final SuperLikeFloatingViewModel.LaunchParams params;

    public SuperLikeViewModelFactory(Application application, SuperLikeFloatingViewModel.LaunchParams params) {
        this.application = application;
        this.params = params;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // Matches a request for SuperLikeFloatingViewModel itself or any supertype of it.
        if (modelClass.isAssignableFrom(SuperLikeFloatingViewModel.class)) {
            return (T) new SuperLikeFloatingViewModel(application, params);
        }
        return super.create(modelClass);
    }
}
