/*
 * Builds FeedsViewModel with an application, a user id and a scene type, which the no-argument
 * base factory cannot pass in.
 */
package com.tencent.rapidapp.business.timeline.feeds.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.tencent.rapidapp.business.timeline.feeds.viewmodel.FeedsViewModel;

import welratro.GetFeedListSceneType;

public class FeedsViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private String uid;
    private GetFeedListSceneType sceneType;

    public FeedsViewModelFactory(Application application, String uid, GetFeedListSceneType sceneType) {
        this.application = application;
        this.uid = uid;
        this.sceneType = sceneType;
    }

    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts FeedsViewModel or any supertype, so a request for
        // ViewModel.class also gets a FeedsViewModel; any other class throws.
        if (modelClass.isAssignableFrom(FeedsViewModel.class)) {
            return (T) new FeedsViewModel(application, uid, sceneType);
        }
        throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
    }
}
