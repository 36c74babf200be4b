/*
 * Holds a group's basic data in public mutable fields: id, name, avatar, owner, creation time,
 * notify mode, join flags, custom buffer and group type. A summary can be built from a
 * group_info.GroupInfo message, or from a ChatConversation whose business buffer is decoded with
 * the Wire adapter to recover the group type, or left empty and filled in by hand. Equality covers
 * every field, and the natural ordering puts newer groups first by creation time.
 */
package com.tencent.rapidapp.business.group;

import android.util.Log;

import androidx.annotation.NonNull;

import com.squareup.wire.Wire;
import com.tencent.melonteam.framework.chat.model.ChatConversation;

import app.log.Logger;
import app.im.ImConstants;
import group_info.GroupBuffer;
import group_info.GroupInfo;
import group_info.GroupType;
import group_info.HmsGroupBuffer;

import java.io.IOException;

public class GroupSummary implements Comparable<GroupSummary> {

    public static final String LOG_TAG = "ra.im.g.party..GroupInfo";//组队实体类

    // 按创建时间倒序排列
    @Override
    public int compareTo(@NonNull GroupSummary another) {
        // Puts newer groups first. Example: another.createTime 200 and this.createTime 100 gives
        // 100, so this sorts after another.
        return (int) (another.createTime - this.createTime);
    }

    /**
     * 此处代码主要有两个作用，一是确保在比较的时候该类在物理内存上是同一个实例， 二是两个对象的属性都相同，所以equals方法返回true。
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Because of the exact class check, a subclass instance never equals a plain GroupSummary.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        GroupSummary that = (GroupSummary) o;

        if (createTime != that.createTime) {
            return false;
        }

        if (needAgree != that.needAgree) {
            return false;
        }
        if (joined != that.joined) {
            return false;
        }
        // These null-safe comparisons treat two null fields as equal.
        if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
            return false;
        }
        if (groupName != null ? !groupName.equals(that.groupName) : that.groupName != null) {
            return false;
        }
        if (avatarUrl != null ? !avatarUrl.equals(that.avatarUrl) : that.avatarUrl != null) {
            return false;
        }
        if (ownerUin != null ? !ownerUin.equals(that.ownerUin) : that.ownerUin != null) {
            return false;
        }
        // The notify mode and group type are enums, so reference comparison is enough.
        if (messageAlertType != that.messageAlertType) {
            return false;
        }
        if (bufferElement != null ? !bufferElement.equals(that.bufferElement) : that.bufferElement != null) {
            return false;
        }
        return groupType == that.groupType;

    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so equal summaries always hash alike.
        int result = groupId != null ? groupId.hashCode() : 0;
        result = 31 * result + (groupName != null ? groupName.hashCode() : 0);
        result = 31 * result + (avatarUrl != null ? avatarUrl.hashCode() : 0);
        result = 31 * result + (ownerUin != null ? ownerUin.hashCode() : 0);
        // Folds the 64-bit time into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        result = 31 * result + (messageAlertType != null ? messageAlertType.hashCode() : 0);
        result = 31 * result + (needAgree ? 1 : 0);
        result = 31 * result + (joined ? 1 : 0);
        result = 31 * result + (bufferElement != null ? bufferElement.hashCode() : 0);
        result = 31 * result + (groupType != null ? groupType.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("GroupInfo{");
        sb.append("mGid='").append(groupId).append('\'');
        sb.append(", mName='").append(groupName).append('\'');
        sb.append(", mAvatorUrl='").append(avatarUrl).append('\'');
        sb.append(", mOwnerUin='").append(ownerUin).append('\'');
        sb.append(", mCreateTime=").append(createTime);
        sb.append(", mMessageAlertType=").append(messageAlertType);
        sb.append(", isNeedAgree=").append(needAgree);
        sb.append(", isJoined=").append(joined);
        sb.append(", mBufferElement=").append(bufferElement);
        sb.append(", mGroupType=").append(groupType);
        sb.append('}');
        return sb.toString();
    }

    public String groupId; // 组队 id
    public String groupName; // 组队标题
    public String avatarUrl; // 组队头像地址
    public String ownerUin; // 组队主人
    public long createTime; // 本地记录群创建时间，用于排序
    /**
     * Stays NoUse unless the conversation constructor or a caller sets it; the GroupInfo
     * constructor never changes it.
     */
    public ImConstants.NotifyMode messageAlertType = ImConstants.NotifyMode.NoUse;

    public boolean needAgree; // 是否需要群主同意加入
    public boolean joined; // 是否已加入某个群聊
    public GroupBuffer.GroupBufferElement bufferElement; // 群间自定义数据
    public GroupType groupType;

    /**
     * Without a groupBuffer, bufferElement and groupType stay null. joined is never set here, and
     * Wire.get turns a missing isNeedAgree into false.
     */
    public GroupSummary(GroupInfo groupInfo) {
        groupId = groupInfo.gid;
        groupName = groupInfo.name;
        avatarUrl = groupInfo.avatorUrl;
        ownerUin = groupInfo.owner;
        createTime = groupInfo.createTimestamp;
        if (groupInfo.groupBuffer != null) {
            bufferElement = groupInfo.groupBuffer.element;
            groupType = groupInfo.groupBuffer.groupType;
        }
        needAgree = Wire.get(groupInfo.isNeedAgree, false);
    }

    /**
     * Only the group type is read from the conversation's buffer. needAgree, joined and
     * bufferElement keep their defaults.
     */
    public GroupSummary(@NonNull ChatConversation chatConversation) {
        groupId = chatConversation.sid;
        groupName = chatConversation.name;
        avatarUrl = chatConversation.avatarUrl;
        ownerUin = chatConversation.ownerUid;
        createTime = chatConversation.createTime;
        // A doNotDisturb conversation maps to DoNotDisturb; every other conversation maps to
        // Remind.
        messageAlertType = chatConversation.doNotDisturb ? ImConstants.NotifyMode.DoNotDisturb : ImConstants.NotifyMode.Remind;
        // 尝试从业务 buffer 中解析群类别
        byte[] businessBuffer = chatConversation.businessBuffer;
        if (businessBuffer != null) {
            try {
                // If decoding fails, the error is logged and groupType stays null. The second
                // catch makes runtime exceptions from decoding get logged too, instead of escaping
                // the constructor.
                HmsGroupBuffer hmsGroupBuffer = HmsGroupBuffer.ADAPTER.decode(businessBuffer);
                groupType = hmsGroupBuffer.groupType;
            } catch (IOException e) {
                e.printStackTrace();
                Logger.errorRaw(LOG_TAG, Log.getStackTraceString(e));
            } catch (Exception e) {
                e.printStackTrace();
                Logger.errorRaw(LOG_TAG, Log.getStackTraceString(e));
            }
        } else {
            // With no buffer, the group type cannot be known and stays null.
            Logger.errorRaw(LOG_TAG, "convert conversatin to group info but find no buffer " + chatConversation.toString());
        }
    }

    public GroupSummary() {
    }
}
