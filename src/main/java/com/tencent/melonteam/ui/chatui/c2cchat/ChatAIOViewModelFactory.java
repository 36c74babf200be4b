package com.tencent.melonteam.ui.chatui.c2cchat;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ChatAIOViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    protected final Application application;
    protected String conversationId;

    public ChatAIOViewModelFactory(Application application, String conversationId) {
        this.application = application;
        this.conversationId = conversationId;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // This accepts ChatAIOViewModel or any supertype of it, such as ViewModel, and rejects
        // subclasses and unrelated classes.
        if (!modelClass.isAssignableFrom(ChatAIOViewModel.class)) {
            throw new IllegalArgumentException("unknown ViewModel class:" + modelClass.getName());
        }
        // Every model created by this factory gets the same application and conversation id. It loads its
        // conversation at once, as the app's chat view models do in their constructors.
        ChatAIOViewModel model = new ChatAIOViewModel(application, conversationId);
        model.refresh();
        return (T) model;
    }
}
