/*
 * Maps numeric type codes from the IM layer to app-specific element and message objects, and is
 * plugged in as an ElementFactory. createElement builds an empty element for a known element type
 * code. createMessage then wraps an already parsed element list in the matching IMMessage
 * subclass. Both methods return null for codes they don't know, so callers must handle null. The
 * nested classes collect the codes used in these comparisons; most are taken from other modules'
 * constants or from IM enum values.
 */
package app.chat;

import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.mission.msg.MissionElem;
import com.tencent.melonteam.framework.mission.msg.MissionMessage;
import com.tencent.melonteam.framework.mission.msg.MissionResultElem;
import com.tencent.melonteam.framework.mission.msg.MissionResultMessage;
import com.tencent.rapidapp.business.chat.aio.AddFriendGrayMessage;

import im.IMElemType;
import im.IMMessageType;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.MeetFriendMessage;
import app.chat.message.MeetInterestMessage;
import app.friendrequest.elem.FriRequestSkillElem;
import app.friendrequest.elem.FriendGrayMessage;
import app.im.ElementFactory;
import app.im.MessageElement;
import app.chat.elem.GrayElem;
import app.chat.elem.TextElem;
import app.log.Logger;
import app.mission.MissionConstants;
import com.tencent.rapidapp.business.party.assistant.ApplyElemWrapper;
import com.tencent.rapidapp.business.party.assistant.ApplyMessage;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberElem;
import com.tencent.rapidapp.business.party.newmember.PartyNewMemberMessage;

public class ExtensionMessageFactory implements ElementFactory {
    private static final String TAG = "ra.im.MsgDelegate";

    @Override
    public MessageElement createElement(int type) {
        // Codes are checked in order, so if two constants ever shared a value the earlier branch
        // would win; any code with no match yields null.
        if (type == MissionTypes.MISSION_DELEGATE_TYPE) {
            return new MissionElem();
        } else if (type == MissionTypes.MISSION_RESULT_TYPE) {
            return new MissionResultElem();
        } else if (type == PartyNewMemberElem.ELEM_TYPE) {
            return new PartyNewMemberElem();
        } else if (type == FriRequestSkillElem.PASS_APPLY_FRIEND_TYPE) {
            return new FriRequestSkillElem();
        }else if (type == (IMElemType.IM_Elem_Type_Assistant_Message.getValue())){
            // Built with an inferred type argument; createMessage later recognises it through
            // instanceof ApplyElemWrapper.
            return new ApplyElemWrapper<>();
        }
        return null;
    }

    @Override
    public IMMessage createMessage(int type, ArrayList<MessageElement> elements) {
        // Most branches read only elements.get(0), so extra elements are ignored and an empty list
        // makes get(0) throw IndexOutOfBoundsException. When the first element has the wrong
        // class, execution falls through to the warning at the end and returns null.
        if (type == MessageTypes.MISSION_MSG) {
            MessageElement element = elements.get(0);
            if (element instanceof MissionElem) {
                return new MissionMessage((MissionElem) element);
            }
        } else if (type == MessageTypes.MISSION_RESULT_MSG) {
            MessageElement element = elements.get(0);
            if (element instanceof MissionResultElem) {
                return new MissionResultMessage((MissionResultElem) element);
            }
        } else if (type == MessageTypes.ADD_FRIEND_GRAY_MSG) {
            // Every element must be a GrayElem: one element of another class aborts the whole
            // message with null and skips the warning, while an empty list yields an
            // AddFriendGrayMessage with no elements.
            List<GrayElem> grayElemList = new ArrayList<>(elements.size());
            for (MessageElement elem : elements) {
                if (elem instanceof GrayElem) {
                    grayElemList.add((GrayElem) elem);
                } else {
                    return null;
                }
            }
            return new AddFriendGrayMessage(grayElemList);
        } else if (type == PartyNewMemberMessage.MESSAGE_TYPE) {
            // 群成员加入Party消息
            MessageElement element = elements.get(0);
            if (element instanceof PartyNewMemberElem) {
                return new PartyNewMemberMessage((PartyNewMemberElem) element);
            }
        } else if (type == FriendGrayMessage.GRAY_ELEM_TYPE) {
            // The whole list is passed through without any class check on its elements.
            return new FriendGrayMessage(elements);
        }else if (type == MessageTypes.ASSISTANT_MSG){
            MessageElement element = elements.get(0);
            if (element instanceof ApplyElemWrapper) {
                return new ApplyMessage<>
                        ((ApplyElemWrapper) element);
            }
        } else if (type == MessageTypes.MEET_LIKE_MSG) {
            // 匹配喜欢消息
            return new MeetInterestMessage();
        } else if (type == MessageTypes.MEET_FRIEND_MSG) {
            // 匹配好友消息
            MessageElement element = elements.get(0);
            if (element instanceof TextElem) {
                return new MeetFriendMessage((TextElem) element);
            }
        }
        // Reached both for unknown codes and for known codes whose first element has an unexpected
        // class.
        Logger.warnRaw(TAG, "createExtensionMessage failed to find type " + type);
        return null;
    }



    /**
     * Element type codes, taken from the element classes' own elemType fields and compared in
     * createElement.
     */
    public static class MissionTypes {
        public static final int MISSION_DELEGATE_TYPE = MissionElem.elemType;
        public static final int MISSION_RESULT_TYPE = MissionResultElem.elemType;
    }

    /**
     * Message type codes compared in createMessage; several come from IMMessageType enum values
     * through getValue().
     */
    public static class MessageTypes {

        public static final int SYSTEM_MSG_START = 200000; // 标记系统消息ID起始

        public static final int SYSTEM_MSG_TYPE_F = 200001;

        public static final int SYSTEM_MSG_TYPE_G = 200002;

        public static final int MISSION_MSG = MissionConstants.MISSION_MESSAGE_TYPE; // 任务消息

        public static final int MISSION_RESULT_MSG = MissionConstants.NEXT_MESSAGE_TYPE; // 任务结果消息

        public static final int ADD_FRIEND_GRAY_MSG = IMMessageType.IM_Message_Type_ADD_FRIEND_GRAY.getValue(); // 加好友灰条

        public static final int ASSISTANT_MSG = IMMessageType.IM_Message_Type_Assistant_Message.getValue();

        public static final int MEET_LIKE_MSG = IMMessageType.IM_Message_Type_Meet_Like.getValue();

        public static final int MEET_FRIEND_MSG = IMMessageType.IM_Message_Type_Meet_Friend.getValue();

    }

    public static class ErrorCodes {
        public static final int ERROR_CODE_A = -10117;

        public static final int ERROR_CODE_B = -10112;
    }
}
