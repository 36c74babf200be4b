/*
 * Creates the app's chat view models for a conversation, passing them the application and the
 * conversation id, and hands any other class to the base factory.
 */
package com.tencent.rapidapp.business.chat.aio;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.tencent.rapidapp.business.chat.group.AppGroupAIOViewModel;
import com.tencent.rapidapp.business.party.party_profile.viewmodel.PartyInfoViewModel;

public class ChatAIOViewModelFactory extends com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModelFactory {

    public ChatAIOViewModelFactory(Application application, String conversationId) {
        super(application, conversationId);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the named class or one of its supertypes.
        // The first matching check wins, so order matters if these classes share a supertype.
        if (modelClass.isAssignableFrom(AppChatAIOViewModel.class)) {
            //noinspection unchecked
            return (T) new AppChatAIOViewModel(application, conversationId);
        }
        if (modelClass.isAssignableFrom(PartyInfoViewModel.class)) {
            return (T) new PartyInfoViewModel(application, conversationId);
        }

        if (modelClass.isAssignableFrom(AppGroupAIOViewModel.class)) {
            //noinspection unchecked
            return (T) new AppGroupAIOViewModel(application, conversationId);
        }

        return super.create(modelClass);
    }
}
