/*
 * Models a group-session control event as a chat message. controlType names the event, and
 * controlData holds details copied from the matching HMS alert by one of the nested ControlData
 * classes. Each nested class reads its alert once in its constructor and keeps plain uids, names
 * or member objects. getOwner shows the data's summary, which only ExitSessionData fills, and
 * falls back to getAvatarUrl when no data is set.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.hms.message.HMSAlertBannedChange;
import com.tencent.hms.message.HMSAlertDeleteFromSession;
import com.tencent.hms.message.HMSAlertDestroySession;
import com.tencent.hms.message.HMSAlertExitSession;
import com.tencent.hms.message.HMSAlertJoinSession;
import com.tencent.hms.message.HMSAlertRoleChange;
import com.tencent.hms.message.HMSAlertSessionInfoChange;
import com.tencent.hms.message.HMSAlertTransferSessionOwner;
import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.hms.profile.HMSUser;
import com.tencent.hms.profile.HMSUserRole;
import com.tencent.melonteam.framework.chat.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class IMControlMessage extends IMMessage {

    /**
     * Defaults to JOIN_SESSION while controlData starts null. The constructor sets neither, and
     * nothing checks that the data class matches the type.
     */
    public ControlMessageType controlType = ControlMessageType.JOIN_SESSION;
    public ControlData controlData;

    public enum ControlMessageType {
        JOIN_SESSION,//普通用户进入群聊
        EXIT_SESSION,//用户自己退出群聊
        DELETE_FROM_SESSION,//群主踢群成员
        TRANSFER_SESSION_OWNER,//群主转让群
        ROLE_CHANGE,
        SESSION_INFO_CHANGE,//修改群信息
        BANNED_CHANGED,//修改禁言信息
        DESTROY_SESSION//群主解散群
    }

    public IMControlMessage() {
        super();
        // The type is set to a fixed value, and no elements are added to msg.
        msg.type = -1000;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // Compares the exact class, so subclasses never equal an IMControlMessage. None of the
        // ControlData classes here override equals, so controlData matches only when it is the
        // same object or both are null.
        if (object == null || IMControlMessage.class != object.getClass()) return false;
        if (!super.equals(object)) return false;

        IMControlMessage that = (IMControlMessage) object;

        if (controlType != that.controlType) return false;
        return controlData != null ? controlData.equals(that.controlData) : that.controlData == null;

    }

    /**
     * Returns getAvatarUrl only when controlData is null. With data set it returns getSummary,
     * which is null for every data class here except ExitSessionData, where it is the exited
     * user's name.
     */
    @Override
    public String getOwner() {
        if (controlData == null) {
            return getAvatarUrl();
        }
        return controlData.getSummary();
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with 0 for null, so equal messages hash alike.
        int result = super.hashCode();
        result = 31 * result + (controlType != null ? controlType.hashCode() : 0);
        result = 31 * result + (controlData != null ? controlData.hashCode() : 0);
        return result;
    }

    @Override
    public String getAvatarUrl() {
        return super.getAvatarUrl();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("IMControlMessage{");
        sb.append("mControlMessageType=").append(controlType);
        sb.append(", mData=").append(controlData);
        sb.append(", mSenderUid='").append(senderUid).append('\'');
        sb.append(", mSenderNickName='").append(senderNickName).append('\'');
        sb.append(", mSenderAvatarUrl='").append(senderAvatarUrl).append('\'');
        sb.append(", mSid='").append(sid).append('\'');
        sb.append(", mMsg=").append(msg);
        sb.append(", mRemindUidList=").append(remindUidList);
        sb.append(", mIsMine=").append(isMine);
        sb.append(", mIsReverted=").append(isReverted);
        sb.append(", mUploadTaskId='").append(uploadTaskId).append('\'');
        sb.append(", mText='").append(text).append('\'');
        sb.append(", mUploadState=").append(uploadState);
        sb.append('}');
        return sb.toString();
    }

    /**
     * Base for the event details; getSummary may return null, and getOwner passes that on
     * unchanged.
     */
    static abstract public class ControlData {
        public abstract String getSummary();
    }

    //进入群聊信息
    public static class JoinSessionData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public List<HMSUser> joinUsers = new ArrayList<>(); // 向群聊中添加的成员
        public String inviterUid;                           // 邀请进群的人

        /**
         * The inviter is optional and stays null when absent, and each joined member contributes
         * only its user object, in alert order.
         */
        public JoinSessionData(HMSAlertJoinSession alert) {
            if (alert.getInviter() != null) {
                inviterUid = alert.getInviter().getUser().getUid();
            }
            for (HMSMemberInfo memberInfo : alert.getJoinUsers()) {
                joinUsers.add(memberInfo.getUser());
            }
        }
    }

    //退出群聊信息
    public static class ExitSessionData extends ControlData {
        @Override
        public String getSummary() {
            return exitedName;
        }
        public String exitedUid;    // 退出群聊的成员
        public String exitedName;
        public String exitedAvatar;

        /**
         * All three fields come from the exited member's user, which is read without a null check.
         */
        public ExitSessionData(HMSAlertExitSession alert) {
            exitedUid = alert.getExitedUser().getUser().getUid();
            exitedName = alert.getExitedUser().getUser().getName();
            exitedAvatar = alert.getExitedUser().getUser().getAvatar();
        }
    }

    //群主踢人信息
    public static class DeleteFromSessionData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public List<HMSMemberInfo> deletedUsers = new ArrayList<>();   // 被踢出群聊的成员
        public HMSMemberInfo executor;  // 踢人操作的执行人，即群主

        /**
         * The executor is kept as a full member object, and each deleted member is copied into
         * this class's own list, so the alert's list is not shared.
         */
        public DeleteFromSessionData(HMSAlertDeleteFromSession alert) {
            executor = alert.getExecutor();
            for (HMSMemberInfo member : alert.getDeletedUsers()) {
                deletedUsers.add(member);
            }
        }
    }

    //群主转让信息
    public static class TransferOwnerData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public String oldOwnerUid;
        public String newOwnerUid;

        /**
         * Both owners are read without null checks, so the alert has to carry both.
         */
        public TransferOwnerData(HMSAlertTransferSessionOwner alert) {
            oldOwnerUid = alert.getOldOwner().getUser().getUid();   // 转让前的群主
            newOwnerUid = alert.getNewOwner().getUser().getUid();   // 转让后的群主
        }
    }

    //修改群成员角色信息
    public static class RoleChangeData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public String executorUid;
        public String changedUid;
        public HMSUserRole changedRole;

        /**
         * The executor uid comes from the plain user, while the changed member's uid and new role
         * both come from its in-session view.
         */
        public RoleChangeData(HMSAlertRoleChange alert) {
            executorUid = alert.getExecutor().getUser().getUid();   // 执行操作的群主/管理员
            changedUid = alert.getChangedUser().getUserInSession().getUid();    // 角色变化的群成员
            changedRole = alert.getChangedUser().getUserInSession().getRole();
        }
    }

    //修改群信息
    public static class SessionInfoChangeData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public String executorUid;      // 执行操作的群成员
        public boolean nameChanged;     // 群名更新
        public boolean avatarChanged;   // 头像更新
        public boolean businessBufferChanged; // 附加信息更新
        public byte[] businessBuffer;

        /**
         * businessBuffer is cast to a byte array and stored whether or not it changed. Each listed
         * field sets its flag, and fields outside the three cases are ignored. Example: changed
         * fields NAME and AVATAR leave businessBufferChanged false but still store the current
         * buffer.
         */
        public SessionInfoChangeData(HMSAlertSessionInfoChange alert) {
            executorUid = alert.getExecutor().getUserInSession().getUid();
            businessBuffer = (byte[]) alert.getSessionInfo().getBusinessBuffer();
            for (HMSAlertSessionInfoChange.ChangedSessionField field : alert.getChangedFields()) {
                switch (field) {
                    case NAME:
                        nameChanged = true;
                        break;
                    case AVATAR:
                        avatarChanged = true;
                        break;
                    case BUSINESS_BUFFER:
                        businessBufferChanged = true;
                        break;
                }
            }
        }
    }

    //群主解散
    public static class DestroySessionData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public HMSMemberInfo executor;        // 解散群聊的操作者

        /**
         * Keeps the whole executor member object rather than only a uid.
         */
        public DestroySessionData(HMSAlertDestroySession alert) {
            executor = alert.getExecutor();
        }
    }

    //禁言信息变化
    public static class BannedChangeData extends ControlData {
        @Override
        public String getSummary() {
            return null;
        }
        public String executorUid;
        public String changedUid;

        /**
         * Both uids are read from the in-session views of the executor and the changed member.
         */
        public BannedChangeData(HMSAlertBannedChange alert) {
            executorUid = alert.getExecutor().getUserInSession().getUid();
            changedUid = alert.getChangedUser().getUserInSession().getUid();
        }
    }
}
