/*
 * Wraps a middle-platform HMSMemberInfo record as a list item for group member screens. Name,
 * avatar and uid come from the wrapped user, and role and join time come from its in-session data.
 * Identity is the uid: equals and hashCode both use it, and the DiffUtil callback uses equals to
 * decide item identity while also comparing name, avatar, uid and role for content. AllMembersItem
 * rows from AppGroupAIOViewModel are special-cased so they match only themselves. The natural
 * ordering puts later joiners first.
 */
package com.tencent.rapidapp.business.group;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.hms.profile.HMSUserRole;
import com.tencent.rapidapp.business.chat.group.AppGroupAIOViewModel;

import app.log.Logger;

public class GroupMember implements Comparable<GroupMember> {

    /**
     * Diff callback for member lists. AllMembersItem rows never count as the same content, so they are
     * always rebound.
     */
    public static DiffUtil.ItemCallback<GroupMember> MEMBER_DIFF_CALLBACK = new DiffUtil.ItemCallback<GroupMember>() {

        // Any difference in name, avatar, uid or role makes DiffUtil rebind the row. Roles are
        // enum values, so != is an identity check, and two null roles count as the same.
        @Override
        public boolean areContentsTheSame(@NonNull GroupMember member1, @NonNull GroupMember member2) {
            if (member1 instanceof AppGroupAIOViewModel.AllMembersItem || member2 instanceof AppGroupAIOViewModel.AllMembersItem) {
                return false;
            }
            if (!TextUtils.equals(member1.getName(), member2.getName())) {
                return false;
            }
            if (!TextUtils.equals(member1.getAvatar(), member2.getAvatar())) {
                return false;
            }
            if (!TextUtils.equals(member1.getUid(), member2.getUid())) {
                return false;
            }
            if (member1.getRole() != member2.getRole()) {
                return false;
            }
            return member1.equals(member2);
        }

        // Two wrappers with the same uid are the same row even if their other fields differ. An
        // AllMembersItem matches only the same instance.
        @Override
        public boolean areItemsTheSame(@NonNull GroupMember member1, @NonNull GroupMember member2) {
            return member1.equals(member2);
        }
    };

    // 中台的成员对象
    private HMSMemberInfo memberInfo;

    // 当成员加入这个会话的时间戳
    private long joinTime;

    /**
     * Built from the getters, so a member made with the no-arg constructor prints empty strings
     * and joinTime 0.
     */
    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("GroupMemberInfo{");
        sb.append(" uid=").append(getUid());
        sb.append(" name=").append(getName());
        sb.append(" avator=").append(getAvatar());
        sb.append(" joinTime=").append(joinTime);
        sb.append('}').append("\n");
        return sb.toString();
    }

    private static final String LOG_TAG = "ra.im.g.party.GroupMemberInfo"; // 组队成员实体数据

    /**
     * Returns an empty string for a member built with the no-arg constructor. Otherwise it reads
     * the avatar from the wrapped user. The same pattern is used for the name and the uid.
     */
    public String getAvatar() {
        if (memberInfo == null) {
            return "";
        }
        return memberInfo.getUser().getAvatar();
    }

    public String getName() {
        if (memberInfo == null) {
            return "";
        }
        return memberInfo.getUser().getName();
    }

    public String getUid() {
        if (memberInfo == null) {
            return "";
        }
        return memberInfo.getUser().getUid();
    }

    public long getJoinTime() {
        return joinTime;
    }

    /**
     * Returns null when there is no memberInfo or no in-session data, so callers must check for
     * null before calling isAdmin.
     */
    public MemberRole getRole() {
        if (memberInfo != null && memberInfo.getUserInSession() != null) {
            return toMemberRole(memberInfo.getUserInSession().getRole());
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // An AllMembersItem equals only itself, which the identity check above catches, and never another
        // member.
        if (this instanceof AppGroupAIOViewModel.AllMembersItem) {
            return false;
        }
        if (o instanceof AppGroupAIOViewModel.AllMembersItem) {
            return false;
        }
        // Members built with the no-arg constructor all have uid "", so they all compare equal to
        // each other.
        if (o instanceof GroupMember) {
            return TextUtils.equals(this.getUid(), ((GroupMember) o).getUid());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the uid, which keeps it consistent with equals. A null uid hashes to 0,
        // matching TextUtils.equals(null, null) being true.
        String uid = getUid();
        return uid != null ? uid.hashCode() : 0;
    }

    /**
     * If in-session data is missing, joinTime stays 0, and such a member sorts after everyone with
     * a real join time. The warning's toString call is safe because memberInfo is already
     * assigned.
     */
    public GroupMember(@NonNull HMSMemberInfo memberInfo) {
        this.memberInfo = memberInfo;
        if (memberInfo.getUserInSession() != null) {
            this.joinTime = memberInfo.getUserInSession().getJoinTimestamp();
        } else {
            Logger.warnRaw(LOG_TAG, "userinsession is null? \n" + this.toString());
        }
    }

    /**
     * Only OWNER and ADMINISTRATOR keep their meaning; every other HMS role becomes NORMAL.
     */
    private MemberRole toMemberRole(HMSUserRole role) {
        MemberRole memberRole;
        switch (role) {
            case OWNER:
                memberRole = MemberRole.OWNER;
                break;
            case ADMINISTRATOR:
                memberRole = MemberRole.ADMINISTRATOR;
                break;
            default:
                memberRole = MemberRole.NORMAL;
                break;
        }
        return memberRole;
    }

    /**
     * 成员排序：按进入组队时间排序，越晚进入越靠前
     */
    @Override
    public int compareTo(@NonNull GroupMember member) {
        // Uses comparisons rather than subtraction, so two long timestamps can't overflow an int
        // result. Example: this.joinTime 100 and member.joinTime 200 gives 1, so this sorts after
        // member.
        return member.joinTime > this.joinTime ? 1 : member.joinTime == this.joinTime ? 0 : -1; // 成员排序：按进入组队时间排序，越晚进入越靠前
    }

    public GroupMember() {
    }

    public enum MemberRole {
        OWNER, ADMINISTRATOR, NORMAL;

        /**
         * 是否为群主/管理员
         */
        public boolean isAdmin() {
            // The owner also counts as an admin here.
            return this == OWNER || this == ADMINISTRATOR;
        }
    }
}
