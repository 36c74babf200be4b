/*
 * Asynchronous group administration keyed by session id: group info, dismissal, member adds and
 * removals, leaving, the caller's own profile in the session, ownership transfer, member listing,
 * roles and muting. Each call reports through a Callback. Adding and removing members return one
 * result item list covering the given accounts.
 */
package app.im;

import com.tencent.hms.profile.HMSMemberInfo;
import com.tencent.hms.profile.HMSUserRole;
import com.tencent.hms.session.HMSAddToSessionResultItem;
import com.tencent.hms.session.HMSDeleteSessionMemberResultItem;

import java.util.List;

public interface GroupService {
    void updateGroupInfo(String sid, String name, String icon, byte[] extras, Callback<Void> callback);

    /** The group pages' name for updateGroupInfo, with the avatar before the name as they pass them. */
    default void updateGroup(String sid, String icon, String name, byte[] extras, Callback<Void> callback) {
        // The body only reorders the two strings into updateGroupInfo's parameter order; passing
        // them through unchanged would store the icon as the name.
        updateGroupInfo(sid, name, icon, extras, callback);
    }

    void dismissGroup(String sid, Callback<Void> callback);

    void addMembers(String sid, List<String> accounts, Callback<List<HMSAddToSessionResultItem>> callback);

    void removeMembers(String sid, List<String> accounts, Callback<List<HMSDeleteSessionMemberResultItem>> callback);

    void leaveGroup(String sid, Callback<Void> callback);

    /**
     * Sets the nickname, avatar and extra bytes shown for the current user within session sid.
     */
    void updateUserInSession(String sid, String nickname, String avatar, byte[] extras, Callback<Void> callback);

    void transferGroupOwner(String sid, String newOwner, Callback<Void> callback);

    void getMembers(String sid, Callback<List<HMSMemberInfo>> callback);

    void setMemberRole(String sid, String tinyId, HMSUserRole hmsUserRole, Callback<Void> callback);

    /**
     * Mutes member tinyId in session sid for the given duration.
     */
    void setMemberShutUp(String sid, String tinyId, long duration, Callback<Void> callback);
}
