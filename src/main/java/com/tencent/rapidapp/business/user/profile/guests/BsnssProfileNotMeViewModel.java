/*
 * Backs a profile screen for another user. At construction it subscribes to that user's stored
 * user data and custom profile data. On request it asks the like service whether both users like
 * each other, and it opens or creates a one-to-one chat with the viewed user. Results reach the
 * screen only through bothLikeState and conversationId, both written with postValue so the
 * callbacks may run on any thread. Opening a chat is a chain of callbacks: fetch both users,
 * compute a chat type, look up an existing conversation, then either refresh its business buffer
 * or create a new conversation carrying a fresh buffer.
 */
package com.tencent.rapidapp.business.user.profile.guests;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import talvaria.C2CSessionBusinessBuffer;

import com.google.common.collect.Lists;
import app.log.Logger;
import app.ioc.ServiceLocator;
import com.tencent.melonteam.framework.chat.ChatCallback;
import com.tencent.melonteam.framework.chat.model.ChatService;
import app.im.Conversation;
import com.tencent.melonteam.framework.chat.ConversationService;
import com.tencent.melonteam.framework.chat.model.ConversationItem;
import com.tencent.melonteam.framework.customprofileinfo.model.CustomProfileInfoManager;
import com.tencent.melonteam.framework.customprofileinfo.model.db.CustomProfileInfo;
import com.tencent.melonteam.framework.login.LoginHelper2;
import com.tencent.melonteam.framework.userframework.model.UserDataCallback;
import com.tencent.melonteam.framework.userframework.model.db.UserInfo;
import com.tencent.melonteam.framework.userframework.model.repository.UserRepository;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.rapidapp.business.like.LikeManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pelsaria.BatchGetLikeStatusRsp;

public class BsnssProfileNotMeViewModel extends AndroidViewModel {
    private static final String TAG = "BsnssProfileNotMeViewModel";
    private Application application;

    public String userId;
    public LiveData<UserInfo> userInfo;
    public LiveData<CustomProfileInfo> profileInfo;

    /**
     * Set to true only when the first returned like status is BothLike; every failure path posts
     * false rather than leaving it unset.
     */
    public MutableLiveData<Boolean> bothLikeState = new MutableLiveData<>();

    /**
     * Receives a session id once a conversation is ready, either after an existing conversation's
     * buffer is updated or after a new one is created; failure paths post nothing.
     */
    public MutableLiveData<String> conversationId = new MutableLiveData<>();

    public BsnssProfileNotMeViewModel(@NonNull Application application, String userId) {
        super(application);
        this.application = application;
        this.userId = userId;
        // Both sources are shared singletons keyed by userId, so the id must be known at
        // construction, and the default AndroidViewModel factory cannot supply that extra
        // argument.
        userInfo = UserRepository.getInstance().observeUser(userId);
        profileInfo = CustomProfileInfoManager.getInstance().observeProfileInfo(userId);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }

    public void fetchBothLikeState() {
        // The lambda forwards the error and the response to onLikeStatusResult, which posts the
        // outcome to bothLikeState.
        LikeManager.getInstance().fetchLikeStatus(userId, (error, rsp) -> onLikeStatusResult(error, rsp));
    }

    private void onLikeStatusResult(RANetworkError error, BatchGetLikeStatusRsp rsp) {
        // Only the first entry of userLikeStatusList is inspected; an error, a null response and
        // an empty list all count as not mutual.
        if (error != null || rsp == null || rsp.userLikeStatusList.size() <= 0) {
            Logger.warn(TAG, "getBothLikeState return error, check your log " + (error == null ? "" : error.toString()));
            this.bothLikeState.postValue(false);
        } else {
            Logger.info(TAG, "getBothLikeState success " + rsp.userLikeStatusList.get(0));
            if (rsp.userLikeStatusList.get(0).likeStatus == BatchGetLikeStatusRsp.LikeStatus.BothLike) {
                this.bothLikeState.postValue(true);
            } else {
                this.bothLikeState.postValue(false);
            }
        }
    }

    public void openConversation() {
        // 获取会话服务
        ConversationService conversationService = ((ChatService) ServiceLocator.getService("IChatService")).getConversationService();
        // Requests the logged-in user and the viewed user together; the callback reads index 0 as
        // self and index 1 as the other user, following the order of this list.
        UserRepository.getInstance().fetchUsers(Lists.newArrayList(new LoginHelper2().getLoginInfo().getUserId(), userId), new UserDataCallback<List<UserInfo>>() {
            @Override
            public void onResult(List<UserInfo> userInfos) {
                // Any result other than exactly two users stops here after logging, so no
                // conversation is looked up or opened.
                if (userInfos == null || userInfos.size() != 2) {
                    Logger.error(TAG, "fetch user with error");
                } else {
                    UserInfo selfInfo = userInfos.get(0);
                    UserInfo mateInfo = userInfos.get(1);

                    // 生成一个C2C类型的会话业务buffer
                    int C2CType = (selfInfo.getGender().intValue() == 2 && mateInfo.getGender().intValue() == 1
                            || selfInfo.getGender().equals(mateInfo.getGender())) ? 1 : 0;

                    // The C2CType above is 1 when self's gender value is 2 and the other's is 1,
                    // or when the two values are equal, because && binds before ||; for example 2
                    // and 1 give 1, 1 and 1 give 1, and 1 and 2 give 0. This fresh buffer is
                    // stamped with the current time and used for new conversations and when no old
                    // buffer decodes.
                    final C2CSessionBusinessBuffer businessBuffer = new C2CSessionBusinessBuffer.Builder()
                            .matchTime(System.currentTimeMillis()).C2CType(C2CType).isUnMatch(false).build();

                    // 查找是否有包含对方的c2c会话
                    conversationService.getC2CConversation(userId, new ChatCallback<Conversation>() {
                        @Override
                        public void onSuccess(@Nullable Conversation conversation) {
                            // A null conversation is routed to onError with code -1, which only
                            // logs, since creation happens only for code -10319.
                            if (conversation == null) {
                                onError(-1, "conversation is null");
                                return;
                            }
                            ConversationItem conversationItem = (ConversationItem)conversation;

                            // 判断是否是新的c2c会话，根据不同情况更新会话业务buffer
                            try {
                                // When the stored buffer decodes, its chat type and sent-message
                                // fields are kept, the match time is reset to now and isUnMatch is
                                // cleared; otherwise the fresh buffer is used.
                                C2CSessionBusinessBuffer businessBufferOld = C2CSessionBusinessBuffer.ADAPTER.decode(conversationItem.businessBuffer);
                                C2CSessionBusinessBuffer updatedBuffer = businessBufferOld != null
                                        ? new C2CSessionBusinessBuffer.Builder()
                                        .matchTime(System.currentTimeMillis())
                                        .C2CType(businessBufferOld.C2CType)
                                        .isUnMatch(false)
                                        .hasSendMessageNumber(businessBufferOld.hasSendMessageNumber)
                                        .hasSendMessage(businessBufferOld.hasSendMessage)
                                        .isDisplayNewMatch(businessBufferOld.isDisplayNewMatch)
                                        .build()
                                        : businessBuffer;

                                // 更新会话业务buffer到服务器
                                Logger.warn(TAG, "we already have a iChatConversation with sid: " + conversation.getSessionId());
                                // The session id is posted only after the server accepts the
                                // buffer, so a failed update leaves conversationId unchanged.
                                conversationService.updateBusinessBuffer(conversation.getSessionId(), updatedBuffer.encode() , new ChatCallback<Void>() {
                                    @Override
                                    public void onSuccess(Void aVoid) {
                                        Logger.info(TAG, "updateBusinessBuffer success, try to send a message");
                                        conversationId.postValue(conversation.getSessionId());
                                    }

                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        Logger.error(TAG, "updateBusinessBuffer failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);
                                    }
                                });
                            } catch (IOException e) {
                                // A decode failure ends the flow here without posting a session
                                // id.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            Logger.error(TAG, "get conversation failed, errorCode: " + errorCode + ", errorMsg: " + errorMsg);

                            // 不存在c2c会话，新建会话
                            if (errorCode == -10319) {
                                // New conversations are made only for error code -10319; any other
                                // code, including the -1 from a null conversation, stops after the
                                // log above.
                                Logger.info(TAG, "we don't have a iChatConversation, create new one");
                                ArrayList<String> userIdList = Lists.newArrayList(userId);
                                // The new C2C conversation lists only the other user and carries
                                // the fresh buffer built earlier, with its current-time match
                                // stamp.
                                conversationService.createConversation(Conversation.ConversationType.C2C, userIdList, null, null, businessBuffer.encode(),
                                        new ChatCallback<Conversation>() {
                                            @Override
                                            public void onSuccess(Conversation sid) {
                                                // The callback argument is the created Conversation,
                                                // and its session id is what observers of
                                                // conversationId receive.
                                                conversationId.postValue(sid.getSessionId());
                                            }

                                            @Override
                                            public void onError(int errorCode, String errorMsg) {
                                                Logger.info(TAG, "create conversation with " + userId + " failed");
                                            }
                                        });
                            }
                        }
                    });
                }
            }
        });
    }
}
