package com.tencent.rapidapp.business.match.main.firstchat;

import talvaria.C2CSessionBusinessBuffer;

import com.tencent.melonteam.framework.userframework.callback.ResultCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserEntity;

import java.util.ArrayList;
import java.util.List;

import app.im.ConversationManager;
import app.log.Logger;

class FetchUsersCallback extends ResultCallback<List<UserEntity>> {
    final SendMessageUtil sendMessageUtil;
    final ConversationManager conversationManager;
    final ArrayList uids;

    FetchUsersCallback(SendMessageUtil sendMessageUtil, ConversationManager conversationManager, ArrayList uids) {
        this.sendMessageUtil = sendMessageUtil;
        this.conversationManager = conversationManager;
        this.uids = uids;
    }

    @Override
    public void onResult(List<UserEntity> userEntities) {
        // Anything but exactly two records aborts with the failure toast. Index 0 is taken as the
        // self user and index 1 as the target, the order in which SendMessageUtil requests them.
        if (userEntities == null || userEntities.size() != 2) {
            Logger.errorRaw("ra.like.SendMessageUtil", "fetch user with error");
            sendMessageUtil.showSendFailedToast(true);
            return;
        }

        UserEntity selfUser = userEntities.get(0);
        UserEntity targetUser = userEntities.get(1);

        int c2cType;

        // Type is 1 when the two values are equal or when self is 2 and target is 1; for example,
        // self 1 and target 2 gives 0.
        if ((selfUser.getAge() == 2 && targetUser.getAge() == 1) || selfUser.getAge().equals(targetUser.getAge())) {
            c2cType = 1;
        } else {
            c2cType = 0;
        }

        C2CSessionBusinessBuffer bussbuffer = new C2CSessionBusinessBuffer.Builder()
                .matchTime(sendMessageUtil.matchTime)
                .C2CType(c2cType).build();
        // 创建 iChatConversation 的时候要把 matchTime 带上，C2CType 带上
        Logger.debugRaw("ra.like.SendMessageUtil", "create conversation with buzibuff: " + bussbuffer);

        this.conversationManager.fetchConversation(sendMessageUtil.targetUid, new ConversationCallback(this, bussbuffer, selfUser, targetUser));
    }
}
