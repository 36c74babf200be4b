package com.tencent.rapidapp.business.chat.group;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.ui.chatui.c2cchat.ChatAIOViewModel;
import com.tencent.rapidapp.business.group.Group;
import com.tencent.rapidapp.business.group.GroupMember;
import com.tencent.rapidapp.business.group.GroupSummary;

import java.util.ArrayList;
import java.util.List;

import app.im.Callback;
import app.im.ChatSession;
import app.im.ImClient;
import app.ioc.ServiceLocator;
import app.log.Logger;

public class AppGroupAIOViewModel extends ChatAIOViewModel {
    private static final String TAG = "ra.im.g.AppGroupAIOViewModel";

    private MutableLiveData<List<GroupMember>> members = new MutableLiveData<>();
    private MutableLiveData<Boolean> atRemindVisible = new MutableLiveData<>();

    /**
     * 有新用户加入会话时刷新成员数据
     */
    private ImClient.ClientOptions listener = new ImClient.ClientOptions() {

        @Override
        public int getAppId() {
            return -1;
        }

        @Override
        public String getUserId() {
            return conversationId;
        }

        @Override
        public void onSessionsChanged(ArrayList<ChatSession> sessions) {
            // The account id is read per batch, so each exit message is checked against whoever is
            // logged in now.
            IRALoginLogic loginModule = new LoginModuleProvider().getLoginModule();
            for (ChatSession chatSession : sessions) {
                // Only control messages act here; other sessions in the batch are skipped.
                if (chatSession instanceof IMControlMessage) {
                    IMControlMessage controlMessage = (IMControlMessage) chatSession;
                    switch (((IMControlMessage) chatSession).controlType) {
                        case EXIT_SESSION: //成员退出
                            IMControlMessage.ExitSessionData data = (IMControlMessage.ExitSessionData) controlMessage.controlData;
                            String exitedUid = data.exitedUid;
                            // When the logged-in account itself left, the session is marked
                            // destroyed and no member refresh happens.
                            if (TextUtils.equals(exitedUid, loginModule.getAccountId())) {
                                sessionDestroyed.postValue(true);
                            } else {
                                Logger.infoRaw(TAG, "on receive member exit msg");
                                // refreshMembers ignores a null session info, so this is a no-op
                                // before the conversation has loaded.
                                refreshMembers(getSessionInfo().getValue());
                            }
                            break;
                        case JOIN_SESSION: //成员加入
                        case DELETE_FROM_SESSION: //成员被踢
                        case ROLE_CHANGE: //成员角色变更
                            Logger.infoRaw(TAG, "on receive member change msg");
                            refreshMembers(getSessionInfo().getValue());
                            break;
                    }

                }
            }
        }

        @Override
        public void onSessionChanged(ChatSession chatSession) {
        }
    };

    /**
     * Placeholder row with uid "all". GroupMemberAdapter renders it as the count row instead of an
     * avatar.
     */
    public static class AllMembersItem extends GroupMember {
        @Override
        public String getUid() {
            return "all";
        }

        @Override
        public String getName() {
            return "全体成员";
        }
    }

    public AppGroupAIOViewModel(@NonNull Application application, @NonNull String conversationId) {
        super(application, conversationId);

        // The cast requires the "IChatService" registration to be an ImClient, or construction
        // fails with ClassCastException.
        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.addListener(listener);

        refresh();
    }

    /**
     * Linear scan of the last loaded list. It returns false until the first member load arrives.
     */
    public boolean isMember(String targetUserAppId) {
        List<GroupMember> list = reloadConversation().getValue();
        if (list != null) {
            for (GroupMember member : list) {
                if (member.getUid().equals(targetUserAppId)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the member LiveData as is; no load is started here.
     */
    public LiveData<List<GroupMember>> reloadConversation() {
        return members;
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        ImClient chatService = (ImClient) ServiceLocator.lookup("IChatService");
        chatService.removeListener(listener);
    }

    public LiveData<Boolean> getAtRemindVisible() {
        return atRemindVisible;
    }

    /**
     * LiveData.setValue must run on the main thread.
     */
    public void dismissAtRemind() {
        atRemindVisible.setValue(false);
    }

    /**
     * A null conversation is a no-op. On failure the previous member list stays in place.
     */
    private void refreshMembers(ChatConversation chatConversation) {
        if (chatConversation == null) {
            return;
        }

        new Group(new GroupSummary(chatConversation)).getMembers(new Callback<List<GroupMember>>() {
            @Override
            public void onSuccess(List<GroupMember> data) {
                // setValue is main-thread only, so loadMembers has to call back on the main
                // thread.
                members.setValue(data);
            }

            @Override
            public void onFailed(int code, String error) {

            }
        });
    }

    @Override
    protected void onLoaded(ChatConversation chatConversation) {
        Logger.debugRaw(TAG, "onGetConversationInfo refresh member list");

        if (atRemindVisible == null) {
            Logger.errorRaw(TAG,"mShowAtRemindView is null");
            return;
        }
        refreshMembers(chatConversation);

        // The reminder shows with at least one unread remind sequence, and a null or empty list
        // hides it.
        List<Long> unreadRemindSequences = chatConversation.unreadRemindSequences;
        if (unreadRemindSequences != null && unreadRemindSequences.size() > 0) {
            atRemindVisible.setValue(true);
        } else {
            atRemindVisible.setValue(false);
        }
    }
}
