/*
 * Handles the friend-relation push: decodes the payload as a UTF-8 UniAttribute, takes its
 * busibuff string and asks the chat service's conversation manager to set that entry's friend type
 * to IsFriend. The outcome is only logged, and nothing else changes on failure.
 */
package com.tencent.rapidapp.business.user.friendrequest.push;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;

import welletor.CheckIsFriendRsp;

import app.im.Callback;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class FriendRelationPushReceiver implements IRAPackagePushReceiver{

    private static final String TAG = "FriendRelationPushReceiver";
    /**
     * onPushReceived never compares pushId with this value; it handles whatever push it is handed.
     */
    public static final String FRIEND_RELATION_PUSH_ID = "1000567006";

    @Override
    public void onPushReceived(long pushId, final byte[] pushData) {
        UniAttribute uniAttribute = new UniAttribute();
        uniAttribute.setEncodeName("utf-8");
        uniAttribute.decode(pushData);
        // Passed unchanged as the first argument of updateFriendType; a missing key gives null
        // here.
        final String busiBuf = (String)uniAttribute.get("busibuff");
        Logger.debugRaw(TAG, "receive friend relation push with buf " + busiBuf);
        // The chat service is looked up on every push rather than kept in a field.
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.getConversationManager().updateFriendType(busiBuf, CheckIsFriendRsp.FriendType.IsFriend.getValue(), new Callback() {
            @Override
            public void onFailed(int errorCode, String msg) {
                Logger.errorRaw(TAG, "updateConversationFriendType failed " + busiBuf + " errorCode:" + errorCode);
            }

            @Override
            public void onSuccess(Object object) {
                Logger.debugRaw(TAG, "updateConversationFriendType success " + busiBuf);
            }
        });
    }
}
