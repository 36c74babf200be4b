package com.tencent.rapidapp.business.match.main.firstchat;

import androidx.annotation.Nullable;

import talvaria.C2CSessionBusinessBuffer;

import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import app.im.Callback;
import app.im.Conversation;
import app.log.Logger;

class ConversationCallback implements Callback<Conversation> {
    final FetchUsersCallback fetchUsersCallback;
    final C2CSessionBusinessBuffer buffer;
    final UserEntity first;
    final UserEntity second;

    ConversationCallback(FetchUsersCallback fetchUsersCallback, C2CSessionBusinessBuffer buffer, UserEntity selfUser, UserEntity targetUser) {
        this.fetchUsersCallback = fetchUsersCallback;
        this.buffer = buffer;
        this.first = selfUser;
        this.second = targetUser;
    }

    @Override
    public void onSuccess(@Nullable Conversation conversation) {
        // A null result goes through onFailed with code -1, which is not -10319, so it shows the
        // failure toast rather than creating a conversation.
        if (conversation == null) {
            onFailed(-1, "conversation is null");
            return;
        }
        Logger.warnRaw("ra.like.SendMessageUtil", "we already have a iChatConversation with sid: " + conversation.getSid());
        fetchUsersCallback.conversationManager.setDraftBytes(conversation.getSid(), buffer.encode(), new BufferUpdateCallback(this, conversation));
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        Logger.errorRaw("ra.like.SendMessageUtil", "get conversation failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
        // Only this code is treated as having no conversation yet. The new conversation receives
        // the encoded buffer directly, so no separate draft write follows on this path.
        if (errorCode == -10319) {
            Logger.debugRaw("ra.like.SendMessageUtil", "we don't have a iChatConversation, create new one");
            fetchUsersCallback.conversationManager.createConversation(
                    Conversation.ConversationType.C2C,
                    fetchUsersCallback.uids, null, null,
                    buffer.encode(), new SendMessageUtil.CreateConversationCallback(
                            fetchUsersCallback.sendMessageUtil, fetchUsersCallback.conversationManager,
                            fetchUsersCallback.uids, first.getAge(),
                            second.getAge()));

        } else {
            fetchUsersCallback.sendMessageUtil.showSendFailedToast(true);
        }
    }
}
