/*
 * Receives the result of the latest-applicant avatar request and publishes the avatar list into
 * the LiveData handed over by ConversationHeadViewModel.loadAvatarsByCount; postValue lets the
 * callback run off the main thread.
 */
package com.tencent.rapidapp.business.chat.conversation.headpart;

import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.base.network.ResultCallback;

import welletor.GetLatestApplyUserAvatarRsp;

import app.log.Logger;

class AvatarListCallback implements ResultCallback<GetLatestApplyUserAvatarRsp> {

    final ConversationHeadViewModel owner;
    final MutableLiveData avatarListData;

    AvatarListCallback(ConversationHeadViewModel owner, MutableLiveData avatarListData) {
        this.owner = owner;
        this.avatarListData = avatarListData;
    }

    @Override
    public void onSuccess(GetLatestApplyUserAvatarRsp rsp) {
        Logger.debugRaw("ra.main.ConversationListHeadViewModel", "get newest avatarList " + rsp.avatarList);
        this.avatarListData.postValue(rsp.avatarList);
    }

    @Override
    public void onError(RANetworkError error) {
        Logger.warnRaw("ra.main.ConversationListHeadViewModel", "getLatestApplyUserAvatar return error " + error);
        // On failure observers receive null, not an empty list as on the zero-count path.
        avatarListData.postValue(null);
    }
}
