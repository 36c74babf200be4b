/*
 * Runs the conversation delete as two steps in sequence: first a server request that ends the meet
 * relation, then a local IM conversation delete. The caller's callback is handed on to the IM
 * delete when the server succeeds. If the server fails, the callback gets onFailed directly and
 * the IM step never runs.
 */
package com.tencent.rapidapp.business.chat.conversation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.ui.chatui.conversationlist.NetworkViewModel;
import com.tencent.rapidapp.base.network.ResultCallback;
import com.tencent.rapidapp.base.network.WnsApiService;

import app.im.Callback;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;
import pelsaria.DeleteMeetStatusReq;
import pelsaria.DeleteMeetStatusRsp;

/**
 * The chat tab's conversation list, with the meet list's delete: the server ends the meet
 * relation (with the chosen reason), then the conversation is deleted from the IM.
 */
public class AppConversationViewModel extends NetworkViewModel {
    private static final String TAG = "ra.im.c.AppConversationViewModel";

    public AppConversationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callback receives the IM delete's result on success, or the network error on failure. It
     * is not called by this method in any other way.
     */
    public void deleteMeetConversation(String toUid, String sid, String reason, Callback callback) {
        // A new service instance sends each request, and the response is decoded with
        // DeleteMeetStatusRsp.ADAPTER.
        new WnsApiService().sendRequestWithoutMapping(new DeleteMeetStatusReq(toUid, reason), DeleteMeetStatusRsp.ADAPTER,
                new ResultCallback<DeleteMeetStatusRsp>() {
                    @Override
                    public void onSuccess(@NonNull DeleteMeetStatusRsp result) {
                        // The local conversation is deleted only after the server has confirmed. A
                        // failed request therefore leaves the conversation in the list.
                        Logger.infoRaw(TAG, "deleteMeetConversation success " + sid);
                        ((ImClient) ServiceLocator.lookup("IChatService")).getConversationManager().deleteConversation(sid, callback);
                    }

                    @Override
                    public void onError(@NonNull RANetworkError error) {
                        Logger.warnRaw(TAG, "deleteMeetConversation error " + error);
                        // The network error code is cast to int to fit the Callback's onFailed
                        // signature.
                        callback.onFailed((int) error.code, error.getErrorMessage());
                    }
                });
    }
}
