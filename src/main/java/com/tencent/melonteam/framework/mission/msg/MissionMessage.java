/*
 * Chat message that carries a single MissionElem and is typed as a mission message. The
 * constructor adds the element to the message's element list, and the other methods read the
 * decoded payload through element.missionElem. getAvatarUrl here returns the announcement text
 * shown for the message: "You started the task …" for the current user, or the sender's nickname
 * followed by "started the task …" for anyone else, with the mission description inserted.
 * isContentEqual narrows the base comparison to mission status and finisher count.
 */
package com.tencent.melonteam.framework.mission.msg;

import android.text.TextUtils;

import app.account.AccountContext;
import app.ioc.ServiceLocator;
import app.log.Logger;
import app.mission.MissionConstants;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import java.util.List;

import midedex.MissionStatus;

public class MissionMessage extends IMMessage {
    private static final String TAG = "ra.im.MissionMessage";

    public MissionElem element;

    /**
     * Later methods read element.missionElem without checking element itself, so the element
     * passed in must not be null.
     */
    public MissionMessage(MissionElem element) {
        super();
        this.element = element;
        this.msg.type = MissionConstants.MISSION_MESSAGE_TYPE;
        this.msg.elements.add(this.element);
    }

    @Override
    public boolean isContentEqual(IMMessage other) {
        if (!super.isContentEqual(other)) {
            return false;
        }

        if (!(other instanceof MissionMessage)) {
            return false;
        }

        // A message whose payload did not decode is never content-equal to another message, not
        // even to itself.
        if (this.element.missionElem == null || ((MissionMessage) other).element.missionElem == null) {
            return false;
        }

        if (this.element.missionElem.missionStatus != ((MissionMessage) other).element.missionElem.missionStatus) {
            return false;
        }

        // Only the count of finishers is compared. For example, finisher lists [a] and [b] count
        // as equal, while [a] and [a, b] do not.
        return this.element.missionElem.finishers.size() == ((MissionMessage) other).element.missionElem.finishers.size();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o != null) {
            final Class<?> otherClass = o.getClass();
            if (MissionMessage.class == otherClass) {
                final MissionMessage other = (MissionMessage) o;
                // Both the base message fields and the element must match. hashCode combines the
                // same two parts with the usual factor of 31.
                return super.equals(o)
                        && (element != null ? element.equals(other.element) : (other.element == null));
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (element != null ? element.hashCode() : 0);
        return result;
    }

    @Override
    public boolean isSystem() {
        return false;
    }

    @Override
    public String getAvatarUrl() {
        // An empty string is returned when the payload is missing, so no description is read from
        // null.
        if (element.missionElem == null) {
            Logger.errorRaw(TAG, "mission message error " + super.toString());
            return "";
        }
        String uid = AccountContext.getUid();
        // TextUtils.equals treats two nulls as equal, so a message with no sender uid is treated
        // as the user's own when no uid is logged in.
        if (TextUtils.equals(senderUid, uid)) {
            return "你发起了任务“" + element.missionElem.missionCommon.desc + "”";
        } else {
            return senderNickName + "发起了任务“" + element.missionElem.missionCommon.desc + "”";
        }

    }

    /**
     * Returns true only while the status is Doing and the current uid is not among the finishers.
     * A null finisher list counts as no one having finished. element.missionElem must not be null.
     * The uid comes from the communication module's login logic, while getAvatarUrl uses
     * AccountContext.getUid.
     */
    public boolean canFinish() {

        if (element.missionElem.missionStatus != MissionStatus.Doing)
            return false;

        // Looks the module up by its string name and casts it, so a service must be registered
        // under that name with this type.
        IRACommunicationModule commModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        String myid = commModule.getLoginLogic().getAccountId();
        List<String> finisher_uid_list = element.missionElem.finishers;

        if (finisher_uid_list == null || !finisher_uid_list.contains(myid))
            return true;

        return false;


    }

    @Override
    public String toString() {
        return "MissionMessage{" +
                "mElem=" + element +
                ", mSenderUid='" + senderUid + '\'' +
                ", mSenderNickName='" + senderNickName + '\'' +
                ", mSenderAvatarUrl='" + senderAvatarUrl + '\'' +
                ", mSid='" + sid + '\'' +
                ", mMsg=" + msg +
                ", mRemindUidList=" + remindUidList +
                ", mIsMine=" + isMine +
                ", mIsReverted=" + isReverted +
                ", mUploadTaskId='" + uploadTaskId + '\'' +
                ", mText='" + text + '\'' +
                ", mUploadState=" + uploadState +
                '}';
    }
}
