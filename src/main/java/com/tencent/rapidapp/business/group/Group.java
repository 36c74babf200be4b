/*
 * Carries out group operations on one group's summary through two channels. Commands such as
 * update, invite, kick, quit and dissolve are encoded as group_info protobuf requests and sent by
 * sendPackage through the communication module's network logic. Name, avatar, member list, message
 * clearing and alert mode go through the IM client found in ServiceLocator. Every operation reads
 * groupInfo.groupId, so the summary must be set by a constructor that takes an argument before any
 * call. Results arrive asynchronously on the Callback: network errors carry their own code and
 * message, and a reply that fails to decode is reported as -1. Sorting uses the summary's
 * createTime, and equality and hashing use the summary alone.
 */
package com.tencent.rapidapp.business.group;

import androidx.annotation.NonNull;

import com.tencent.hms.HMSCommon;
import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import app.im.Callback;
import app.im.Conversation;
import app.im.ImClient;
import app.im.ImConstants;
import app.ioc.ServiceLocator;
import app.log.Logger;

import group_info.DestroyGroupReq;
import group_info.GroupInfo;
import group_info.InviteIntoGroupReq;
import group_info.InviteIntoGroupRsp;
import group_info.KickFromGroupReq;
import group_info.KickFromGroupRsp;
import group_info.QuitGroupReq;
import group_info.UpdateGroupInfoReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Group implements GroupService, Comparable<Group> {
    private static final String TAG = "ra.im.g.Group";
    /**
     * Command strings passed as cmd to sendPackage; each names the server operation that the
     * encoded request belongs to.
     */
    public static final String JOIN_GROUP_CMD = "VoiceChat.JoinGroup";
    public static final String INVITE_INTO_GROUP_CMD = "VoiceChat.InviteIntoGroup";
    public static final String UPDATE_GROUP_INFO_CMD = "VoiceChat.UpdateGroupInfo";
    public static final String QUIT_GROUP_CMD = "VoiceChat.QuitGroup";
    public static final String KICK_FROM_GROUP_CMD = "VoiceChat.KickFromGroup";
    public static final String DESTROY_GROUP_CMD = "VoiceChat.DestroyGroup";

    /**
     * Left null by the no-argument constructor; each operation below reads groupId from it, so it
     * must be assigned before any of them is called.
     */
    protected GroupSummary groupInfo;

    public Group() {

    }

    /**
     * Builds a new GroupSummary from the protobuf GroupInfo, while the next constructor keeps the
     * given summary object itself.
     */
    public Group(GroupInfo groupInfo) {
        this.groupInfo = new GroupSummary(groupInfo);
    }

    public Group(GroupSummary groupInfo) {
        this.groupInfo = groupInfo;
    }

    @Override
    public GroupSummary getGroup() {
        return groupInfo;
    }

    @Override
    public void updateGroupInfo(UpdateGroupInfoReq.UpdateGroupInfoElement updateGroupInfo, final Callback<Void> callback) {
        sendPackage(UPDATE_GROUP_INFO_CMD, new UpdateGroupInfoReq.Builder().gid(this.groupInfo.groupId).
                updateGroupInfo(updateGroupInfo).build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                Logger.debug(TAG, "updateGroupInfo success gid:%s", groupInfo.groupId);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.error(TAG, "updateGroupInfo failed gid:%s, error:%s %s", groupInfo.groupId, networkError.toString(), "");
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void updateGroupName(String name, Callback<Void> callback) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getGroupService().updateGroup(groupInfo.groupId, HMSCommon.STRING_PLACEHOLDER(), name, null, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int error, String msg) {
                Logger.error(TAG, "updateGroupAvator failed gid:%s, error:%s, msg:%s", groupInfo.groupId, error, msg);
                callback.onFailed(error, msg);
            }
        });
    }

    @Override
    public void updateAvatar(String avatar, Callback<Void> callback) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getGroupService().updateGroup(groupInfo.groupId, avatar, HMSCommon.STRING_PLACEHOLDER(), null, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
                Logger.debug(TAG, "updateGroupName success gid:%s", groupInfo.groupId);
                callback.onSuccess(null);
            }

            @Override
            public void onFailed(int error, String msg) {
                Logger.error(TAG, "updateGroupName failed gid:%s, error:%s, msg:%s", groupInfo.groupId, error, msg);
                callback.onFailed(error, msg);
            }
        });
    }

    /**
     * The request carries the gid and the uids. On success the reply bytes are decoded as
     * InviteIntoGroupRsp and passed on as the result object.
     */
    @Override
    public void inviteMembers(List<String> uids, Callback<Object> callback) {
        sendPackage(INVITE_INTO_GROUP_CMD, new InviteIntoGroupReq.Builder().gid(this.groupInfo.groupId).
                uids(uids).build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                Logger.debugRaw(TAG, "joinGroup success " + groupInfo.groupId);
                try {
                    // The reply body arrives in sso_reserve; an IOException from decoding becomes
                    // onFailed(-1, message) instead of escaping the network callback.
                    InviteIntoGroupRsp rsp = InviteIntoGroupRsp.ADAPTER.decode(sso_reserve);
                    if (callback != null) {
                        callback.onSuccess(rsp);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onFailed(-1, e.getMessage());
                    }
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "joinGroup failed gid:" + groupInfo.groupId + " error:" + networkError.toString());
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void kickMember(String uid3, Callback<Void> callback) {
        Logger.errorRaw(TAG, "kickMemberFromGroup failed buffer error");
        // The single uid is wrapped in a one-element list because KickFromGroupReq takes a list of
        // uids; the reply is read from its first result only.
        List<String> list = new ArrayList<>(1);
        list.add(uid3);
        sendPackage(KICK_FROM_GROUP_CMD, new KickFromGroupReq.Builder().gid(this.groupInfo.groupId).
                uids(list).build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                try {
                    KickFromGroupRsp rsp = KickFromGroupRsp.ADAPTER.decode(sso_reserve);
                    // Success only when the first result code is Success; otherwise that code's
                    // getValue() becomes the error code with an empty message, so a code with
                    // value N arrives as onFailed(N, "").
                    if (rsp.results.get(0).resultCode == KickFromGroupRsp.KickFromGroupResultCode.Success) {
                        callback.onSuccess(null);
                    } else {
                        callback.onFailed(rsp.results.get(0).resultCode.getValue(), "");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger.errorRaw(TAG, "kickMemberFromGroup failed buffer error");
                    // Decode failure is reported with -1 and the exception message, the same
                    // convention as inviteMembers.
                    callback.onFailed(-1, e.getMessage());
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError RANetworkError) {
                Logger.errorRaw(TAG, "kickMemberFromGroup failed gid:" + groupInfo.groupId + " error:" + RANetworkError.toString());
                callback.onFailed((int) RANetworkError.getErrorCode(), RANetworkError.getErrorMsg());
            }
        });
    }

    @Override
    public void clearMessageList(final Callback<Void> callback) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getConversationManager().getConversation(groupInfo.groupId, new Callback<Conversation>() {
            @Override
            public void onSuccess(Conversation data) {
                data.clearMessages(new Callback<Void>() {
                    @Override
                    public void onSuccess(Void result) {
                        if (callback != null) {
                            callback.onSuccess(null);
                        }
                    }

                    @Override
                    public void onFailed(int error, String msg) {
                        Logger.errorRaw(TAG, "clearMessageList failed2 gid:" + groupInfo.groupId + " error:" + error);
                        if (callback != null) {
                            callback.onFailed(error, msg);
                        }
                    }
                });
            }

            @Override
            public void onFailed(int error, String msg) {
                Logger.errorRaw(TAG, "clearMessageList failed gid:" + groupInfo.groupId + " error:" + error);
                if (callback != null) {
                    callback.onFailed(error, msg);
                }
            }
        });
    }

    @Override
    public void quitGroup(Callback<Void> callback) {
        // Sends only the gid and ignores the reply body; success means the network call completed,
        // and callback may be null.
        sendPackage(QUIT_GROUP_CMD, new QuitGroupReq.Builder().gid(this.groupInfo.groupId).
                build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                Logger.debugRaw(TAG, "quitGroup success " + groupInfo.groupId);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "quitGroup failed gid:" + groupInfo.groupId + " error:" + networkError.toString());
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void dissolveGroup(Callback<Void> callback) {
        // Same shape as quitGroup with the destroy command: gid only, reply body unread, null
        // callback allowed.
        sendPackage(DESTROY_GROUP_CMD, new DestroyGroupReq.Builder().gid(this.groupInfo.groupId).
                build().encode(), new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String uid3, byte[] sso_reserve) {
                Logger.debugRaw(TAG, "destroyGroup success " + groupInfo.groupId);
                if (callback != null) {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onError(long seq, String uid3, RANetworkError networkError) {
                Logger.errorRaw(TAG, "destroyGroup failed gid:" + groupInfo.groupId + " error:" + networkError.toString());
                if (callback != null) {
                    callback.onFailed((int) networkError.getErrorCode(), networkError.getErrorMsg());
                }
            }
        });
    }

    @Override
    public void getMembers(Callback<List<GroupMember>> callback) {
        Logger.warnRaw(TAG, "find null memberInfo " + groupInfo.groupId);

        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getGroupService().getMembers(groupInfo.groupId, new Callback<List<HMSMemberInfo>>() {
            @Override
            public void onSuccess(List<HMSMemberInfo> data) {
                Logger.debugRaw(TAG, "getGroupMemberList success " + groupInfo.groupId + " member count:" + data.size());

                // Capacity is the raw count, which includes any null entries skipped below.
                List<GroupMember> groupList = new ArrayList<>(data.size());
                for (HMSMemberInfo memberInfo : data) {
                    if (memberInfo != null) {
                        groupList.add(new GroupMember(memberInfo));
                    } else {
                        Logger.warnRaw(TAG, "find null memberInfo " + groupInfo.groupId);
                    }
                }
                Collections.sort(groupList, new Comparator<GroupMember>() {
                    @Override
                    public int compare(GroupMember o1, GroupMember o2) {
                        //使用时间排序 时间相同使用uid3排序
                        int result = (int) (o1.getJoinTime() / 1000 - o2.getJoinTime() / 1000);
                        // Join times are compared in whole seconds, and later joiners sort first.
                        // For example, 5000 ms against 3000 ms gives 5 - 3 = 2 > 0, which maps to
                        // -1, so the 5000 ms member comes first. For 5400 ms and 5100 ms both
                        // sides give 5, so the tie falls to ascending uid order.
                        if (result > 0) {
                            result = -1;
                        } else if (result == 0) {
                            result = o1.getUid().compareTo(o2.getUid());
                        } else {
                            result = 1;
                        }
                        return result;
                    }
                });

                callback.onSuccess(groupList);
            }

            @Override
            public void onFailed(int error, String msg) {
                Logger.errorRaw(TAG, "getGroupMemberList failed gid:" + groupInfo.groupId + " error:" + error);
                callback.onFailed(error, msg);
            }
        });
    }

    @Override
    public void updateMessageAlertType(ImConstants.NotifyMode mode, Callback<Void> callback) {
        ImClient client = (ImClient) ServiceLocator.lookup("IChatService");
        client.getConversationManager().getConversation(groupInfo.groupId, new DisturbStatusUpdater(this, mode, callback));
    }

    /**
     * The communication module is looked up on every call. If it is absent, an
     * IllegalStateException is thrown synchronously to whoever started the group operation, and no
     * callback fires. Otherwise cmd, the encoded request, the fixed value 5000 and the callback go
     * to the network logic, and the result arrives on that callback.
     */
    public static void sendPackage(String cmd, byte[] buffer, IRASendPackageCallback callback) {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.errorRaw(TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        communicationService.getNetworkLogic().sendPackage(cmd, buffer, 5000, callback);

    }

    @Override
    public int compareTo(@NonNull Group o) {
        return (int) (o.getGroup().createTime - getGroup().createTime);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Group group = (Group) o;

        return groupInfo != null ? groupInfo.equals(group.groupInfo) : group.groupInfo == null;
    }

    @Override
    public int hashCode() {
        //noinspection ConstantConditions
        return groupInfo != null ? groupInfo.hashCode() : 0;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Group{");
        sb.append("mGroupInfo=").append(groupInfo);
        sb.append('}');
        return sb.toString();
    }
}
