/*
 * Continues the send flow once an existing conversation's draft bytes have been written. On
 * success it sends the opening message through the SendMessageUtil reached via the
 * ConversationCallback and FetchUsersCallback chain; on failure it shows the send-failed toast.
 */
package com.tencent.rapidapp.business.match.main.firstchat;

import app.im.Callback;
import app.im.Conversation;
import app.log.Logger;

class BufferUpdateCallback implements Callback<Void> {
    final ConversationCallback conversationCallback;
    final Conversation conversation;

    BufferUpdateCallback(ConversationCallback conversationCallback, Conversation conversation) {
        this.conversationCallback = conversationCallback;
        this.conversation = conversation;
    }

    @Override
    public void onSuccess(Void avoid) {
        Logger.debugRaw("ra.like.SendMessageUtil", "updateBusinessBuffer success, try to send a message");
        FetchUsersCallback fetchUsersCallback = conversationCallback.fetchUsersCallback;
        // The getAge() values of the self and target users become sendOpeningMessage's age and
        // targetAge, which decide the reported send status.
        fetchUsersCallback.sendMessageUtil.sendOpeningMessage(conversation, fetchUsersCallback.uids, conversationCallback.first.getAge(), conversationCallback.second.getAge());
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        Logger.errorRaw("ra.like.SendMessageUtil", "updateBusinessBuffer failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        conversationCallback.fetchUsersCallback.sendMessageUtil.showSendFailedToast(true);
    }
}
