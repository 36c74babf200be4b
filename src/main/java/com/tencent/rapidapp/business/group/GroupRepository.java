/*
 * Runs group requests that are not tied to one existing Group: creating a group, fetching groups
 * by id, listing the groups created by a user, and reading the IM client's conversation list for a
 * group type. Each network request is an encoded group_info protobuf sent through sendPackage, and
 * its callback decodes the reply. A decode failure is reported as PROTO_ERROR_CODE, and a network
 * error is reported with its own code and message. Fetching by id takes two steps: the server
 * supplies the group infos, then the IM client's conversations for the same ids supply each
 * group's alert mode.
 */
package com.tencent.rapidapp.business.group;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.Callback;
import app.im.Conversation;
import app.im.ConversationList;
import app.im.ImClient;
import app.im.ImConstants;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.framework.chat.model.ChatConversation;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import group_info.CreateGroupReq;
import group_info.CreateGroupRsp;
import group_info.GetCreateGroupListByUidReq;
import group_info.GetCreateGroupListByUidRsp;
import group_info.GetGroupInfosReq;
import group_info.GetGroupInfosRsp;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 群管理仓库
 */
public class GroupRepository implements IGroupRepository {
    private static final String TAG = "ra.im.g.GroupRepository";
    public static final String CREATE_GROUP_CMD = "VoiceChat.CreateGroup";

    public static final String GET_CREATE_GROUP_LIST_CMD = "VoiceChat.GetCreateGroupListByUid";

    static final String GET_GROUP_INFOS_CMD = "VoiceChat.GetGroupInfos";

    /**
     * Error code given to callbacks when a reply body cannot be decoded as the expected response,
     * distinct from the -1 that Group uses for the same case.
     */
    public static final int PROTO_ERROR_CODE = 100000;

    @Override
    public void createGroup(final GroupType groupType, List<String> uidList, @Nullable String groupName, @Nullable String avatarUrl, boolean needJoinAgree, @Nullable GroupBuffer groupBuffer, final Callback<String> callback) {
        Logger.debugRaw(TAG, "start createGroup type:" + groupType);

        CreateGroupReq.Builder reqBuilder = new CreateGroupReq.Builder()
                .name(groupName)
                .avatarUrl(avatarUrl)
                .isNeedAgree(needJoinAgree)
                .groupBuffer(groupBuffer);
        // Uids are set only for a non-empty list, so null and empty both leave the request without
        // members.
        if (uidList != null && uidList.size() > 0) {
            reqBuilder.uids(uidList);
        }

        sendPackage(CREATE_GROUP_CMD, reqBuilder.build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                try {
                    CreateGroupRsp rsp = CreateGroupRsp.ADAPTER.decode(sso_reserve);
                    Logger.debugRaw(TAG, "createGroup success " + rsp.groupInfo.gid);
                    if (callback != null) {
                        callback.onSuccess(rsp.groupInfo.gid);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "createGroup parse error " + e);
                    if (callback != null) {
                        callback.onFailed(PROTO_ERROR_CODE, "error proto buffer");
                    }
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "createGroup error " + networkError.toString());
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void fetchGroup(String gid, final Callback<Group> callback) {
        List<String> list = new ArrayList<>(1);
        list.add(gid);
        fetchGroupInfos(list, new Callback<List<Group>>() {
            @Override
            public void onSuccess(List<Group> data) {
                callback.onSuccess(data.get(0));
            }

            @Override
            public void onFailed(int error, String msg) {
                callback.onFailed(error, msg);
            }
        });
    }

    /**
     * Callback is marked NonNull and is called without checks on every path.
     */
    private void fetchGroupInfos(final List<String> gids, @NonNull final Callback<List<Group>> callback) {
        sendPackage(GET_GROUP_INFOS_CMD, new GetGroupInfosReq.Builder()
                .gids(gids)
                .build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                try {
                    GetGroupInfosRsp rsp = GetGroupInfosRsp.ADAPTER.decode(sso_reserve);
                    // A null or empty groupInfos list is reported as a failure with -1, not as an
                    // empty success.
                    if (rsp.groupInfos != null && rsp.groupInfos.size() > 0) {
                        final List<Group> list = new ArrayList<>(rsp.groupInfos.size());
                        for (GroupInfo info : rsp.groupInfos) {
                            list.add(new Group(info));
                        }
                        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
                        // Second step: the conversations for the same requested gids supply each
                        // group's alert mode. A group with no conversation whose sid matches keeps
                        // whatever messageAlertType its GroupSummary was built with.
                        client.getConversationManager().getConversationsByIds(gids, new Callback<List<Conversation>>() {
                            @Override
                            public void onSuccess(List<Conversation> conversations) {
                                for (Group group : list) {
                                    for (Conversation conversation : conversations) {
                                        if (TextUtils.equals(conversation.getSid(), group.groupInfo.groupId)) {
                                            // Each matching conversation is cast to
                                            // ChatConversation, so the conversation manager must
                                            // return that type; doNotDisturb true maps to
                                            // DoNotDisturb and false maps to Remind.
                                            group.groupInfo.messageAlertType =
                                                    ((ChatConversation) conversation).doNotDisturb ? ImConstants.NotifyMode.DoNotDisturb : ImConstants.NotifyMode.Remind;
                                            break;
                                        }
                                    }
                                }
                                callback.onSuccess(list);
                            }

                            @Override
                            public void onFailed(int error, String msg) {
                                // A failed conversation lookup still reports the groups as a
                                // success, only without their alert modes filled in.
                                callback.onSuccess(list);
                            }
                        });
                    } else {
                        callback.onFailed(-1, "get groupInfo failed");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "getGroupInfoFromNet parse error " + Log.getStackTraceString(e));
                    callback.onFailed(PROTO_ERROR_CODE, "error proto buffer");
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "getGroupInfoFromNet error " + networkError.toString());
                callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
            }
        });
    }

    @Override
    public void fetchGroups(final String uid, final GroupType groupType, final Callback<List<Group>> callback) {
        sendPackage(GET_CREATE_GROUP_LIST_CMD, new GetCreateGroupListByUidReq.Builder()
                .groupType(groupType)
                .uid(uid).build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                Logger.debug(TAG, "getCreateGroupList success %s, %s", uid, groupType);
                try {
                    GetCreateGroupListByUidRsp rsp = GetCreateGroupListByUidRsp.ADAPTER.decode(sso_reserve);
                    List<Group> list = new ArrayList<>();
                    if (rsp.createGroupItems != null && rsp.createGroupItems.size() > 0) {
                        for (GetCreateGroupListByUidRsp.GetCreateGroupItem item : rsp.createGroupItems) {
                            GroupSummary groupSummary = new GroupSummary(item.groupInfo);
                            // Joined is true only when isJoined is present and true, so a missing
                            // field counts as not joined.
                            groupSummary.joined = item.isJoined != null && item.isJoined;
                            list.add(new Group(groupSummary));
                        }
                    }
                    if (callback != null) {
                        callback.onSuccess(list);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.warnRaw(TAG, "getCreateGroupList parse error " + e);
                    if (callback != null) {
                        callback.onFailed(PROTO_ERROR_CODE, "error proto buffer");
                    }
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "getCreateGroupList " + networkError.toString());
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public ConversationList getGroupConfig(GroupType groupType) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        return client.getConversationManager().getConversationList(groupType);
    }

    /**
     * Same lookup-and-send as Group.sendPackage, including the synchronous IllegalStateException
     * when the communication module cannot be found.
     */
    public static void sendPackage(String cmd, byte[] buffer, IRASendPackageCallback callback) {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.errorRaw(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        communicationService.getNetworkLogic().sendPackage(cmd, buffer, 5000, callback);
    }
}
