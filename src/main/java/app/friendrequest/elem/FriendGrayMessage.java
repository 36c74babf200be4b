/*
 * Wraps a list of message elements as a friend gray-tip message and decides, for the logged-in
 * user, which of its elements to show. The constructor splits the elements by type into gray
 * elements and pass-friend-application elements. The query methods then look up the current uid
 * through the service locator and match it against each element's display list. Every query reads
 * the uid again, so results follow whichever account is logged in at call time.
 */
package app.friendrequest.elem;

import androidx.annotation.Nullable;

import app.chat.elem.GrayElem;
import app.im.ImConstants;
import app.im.MessageElement;
import app.ioc.ServiceLocator;
import app.log.Logger;

import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;

import java.util.ArrayList;
import java.util.List;

public class FriendGrayMessage extends IMMessage {


    private static final String TAG = "ra.im.FriendGrayMessage";

    public static final int GRAY_ELEM_TYPE = ImConstants.MessageType.MESSAGE_TYPE_FRIEND_GRAY;

    /**
     * Both lists are filled only by classifyElems in the constructor. Their order is the order of
     * the incoming elements, and that order decides which match getMatchingElem returns first.
     */
    private List<GrayElem> grayElems = new ArrayList<>();
    private List<FriRequestSkillElem> friRequestSkillElems = new ArrayList<>();

    public FriendGrayMessage(List<MessageElement> elements) {
        msg.type = ImConstants.MessageType.MESSAGE_TYPE_FRIEND_GRAY;
        // Every element stays in msg.elements, including any that classifyElems puts in neither
        // typed list.
        msg.elements.addAll(elements);
        classifyElems(elements);
    }

    // 将消息分类
    private void classifyElems(List<MessageElement> elements) {
        for (MessageElement element : elements) {
            if (element.getType() == ImConstants.ElemType.ELEM_GRAY) {
                // The cast relies on every element that reports ELEM_GRAY being a GrayElem. The
                // branch below relies on the same for the pass-apply type.
                grayElems.add((GrayElem) element);
            } else if (element.getType() == FriRequestSkillElem.PASS_APPLY_FRIEND_TYPE) {
                friRequestSkillElems.add((FriRequestSkillElem) element);
            } else {
                // Elements of other types are only logged. They stay in msg but go into neither
                // typed list.
                Logger.warn(TAG, "Invalid elem type: %d", element.getType());
            }
        }
    }

    @Override
    public String getAvatarUrl() {
        // Requires at least one gray element, because the first gray element's content is used as
        // the avatar URL.
        return grayElems.get(0).content;
    }

    @Nullable
    private String getCurrentUid() {
        IRACommunicationModule loginModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (loginModule == null) {
            Logger.errorRaw(TAG, "get null IRACommunicationModule");
            return null;
        }
        // Returns null only when the module lookup fails. The matching methods then compare
        // display lists against null.
        return loginModule.getLoginLogic().getAccountInfo().getUid();
    }

    // 显示列表为空或包含当前用户时可显示
    @Override
    public boolean isUploadable() {
        String currentUid = getCurrentUid();
        for (GrayElem elem : grayElems) {
            // An empty display list lets everyone see the element. Example: display lists [{u2},
            // {}] with current uid u1. The first list fails, the second is empty, so the result is
            // true.
            if (elem.displayUrls.isEmpty() || elem.displayUrls.contains(currentUid)) {
                return true;
            }
        }
        return false;
    }

    // 显示选中的元素
    @Nullable
    public GrayElem getMatchingElem() {
        String currentUid = getCurrentUid();
        for (GrayElem elem : grayElems) {
            if (elem.displayUrls.isEmpty() || elem.displayUrls.contains(currentUid)) {
                // Returns the first match in element order. With lists [{u1}, {}] and uid u1, the
                // first element wins even though the second also matches.
                return elem;
            }
        }

        return null;
    }

    @Nullable
    public FriRequestSkillElem getMatchingSkillElem() {
        // Unlike the gray lookup, an empty displayUids never matches here; the current uid must be
        // listed. The uid is fetched again for each candidate.
        Optional<FriRequestSkillElem> result = Iterables.tryFind(friRequestSkillElems, elem -> elem.elem.displayUids.contains(getCurrentUid()));
        return result.orNull();
    }

    @Override
    public boolean isMuted() {
        return this.isUploadable();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FriendGrayMessage.class != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        FriendGrayMessage that = (FriendGrayMessage) o;

        // Lists compare in order, so two messages holding the same elements in a different order
        // are not equal.
        if (grayElems != null ? !grayElems.equals(that.grayElems) : that.grayElems != null) {
            return false;
        }
        return friRequestSkillElems != null ? friRequestSkillElems.equals(that.friRequestSkillElems) : that.friRequestSkillElems == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (grayElems != null ? grayElems.hashCode() : 0);
        result = 31 * result + (friRequestSkillElems != null ? friRequestSkillElems.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FriendGrayMessage{" +
                "mGrayElems=" + grayElems +
                ", mFriRequestSkillElems=" + friRequestSkillElems +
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
