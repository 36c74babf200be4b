/*
 * Declares group repository operations: listing the groups of one type for an hms id, fetching one
 * group by session id, creating a group with its members, name, buffer and join-approval flag, and
 * reading the conversation-list configuration for a group type. All of them except getGroupConfig
 * answer through an app.im.Callback.
 */
package com.tencent.rapidapp.business.group;

import androidx.annotation.Nullable;

import app.im.Callback;
import app.im.ConversationList;
import group_info.GroupBuffer;
import group_info.GroupType;

import java.util.List;

/**
 * Group domain repository. Provide the basic group operation.
 */
public interface IGroupRepository {
    /**
     * 拉取对应类型的群列表
     */
    void fetchGroups(String hmsId, GroupType groupType, Callback<List<Group>> callback);

    /**
     * Looks a group up by its session id rather than by type.
     */
    void fetchGroup(String sid, Callback<Group> groupCallback);

    /**
     * 创建群
     */
    void createGroup(GroupType groupType,
                     List<String> uids,
                     @Nullable String name,
                     @Nullable String bufferText,
                     boolean isJoinGroupNeedAgree,
                     @Nullable GroupBuffer groupBufferElement,
                     Callback<String> groupCallback);

    ConversationList getGroupConfig(GroupType type);
}
