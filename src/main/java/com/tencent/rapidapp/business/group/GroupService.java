/*
 * Declares the operations on one group chat: reading its summary, editing its name, info, avatar
 * and notification mode, inviting and kicking members, listing members, clearing history, and
 * quitting or dissolving the group. Every operation except getGroup is asynchronous and reports
 * its result through an app.im.Callback.
 */
package com.tencent.rapidapp.business.group;

import app.im.Callback;
import app.im.ImConstants;
import group_info.UpdateGroupInfoReq;

import java.util.List;

public interface GroupService {
    GroupSummary getGroup(); // 群基本信息
    void updateGroupName(String groupName, Callback<Void> callback); // 更改群信息
    void updateGroupInfo(UpdateGroupInfoReq.UpdateGroupInfoElement element, Callback<Void> callback); // 更改群信息
    void updateMessageAlertType(ImConstants.NotifyMode messageAlertType, Callback<Void> callback); // 免打扰-ImConstants.NotifyMode.DoNotDisturb  接受通知提醒-ImConstants.NotifyMode.Remind
    void quitGroup(Callback<Void> callback); // 退出组队聊天
    void inviteMembers(List<String> uids, Callback<Object> callback);
    void kickMember(String uid, Callback<Void> callback);
    void updateAvatar(String avatar, Callback<Void> callback);
    void getMembers(Callback<List<GroupMember>> callback);
    void clearMessageList(Callback<Void> callback); // 清空聊天记录
    void dissolveGroup(Callback<Void> callback); // 解散组队聊天
}
