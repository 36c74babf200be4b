/*
 * Shared constants for the messaging layer: key prefixes, status codes, element and message type
 * codes, a timeout, notify modes and a draft span limit.
 */
package app.im;

import im.IMElemType;
import im.IMMessageType;

public class ImConstants {
    /**
     * Each prefix below is built on this one, so C2C_PREFIX is "ra.im.c." and GROUP_PREFIX is
     * "ra.im.g.".
     */
    public static final String IM_PREFIX = "ra.im.";
    public static final String C2C_PREFIX = IM_PREFIX + "c.";
    public static final String AIO_PREFIX = IM_PREFIX + "aio.";
    public static final String HMS_PREFIX = IM_PREFIX + "HMS.";

    public static final String GROUP_PREFIX = IM_PREFIX + "g.";

    /**
     * Status codes from 0 to 3, in the int form that ChatSession.setStatus and getStatus take.
     */
    public static class StatusCode {
        public static final int STATUS_IDLE = 0;
        public static final int STATUS_ACTIVE = 1;
        public static final int STATUS_PAUSED = 2;
        public static final int STATUS_DONE = 3;
    }

    /**
     * These values come from IMElemType.getValue() at class initialization. They are therefore not
     * compile-time constants and cannot serve as switch case labels; compare them with if instead.
     */
    public static class ElemType {
        public static final int ELEM_TEXT = IMElemType.IM_Elem_Type_TEXT.getValue();
        public static final int ELEM_IMAGE = IMElemType.IM_Elem_Type_IMAGE.getValue();
        public static final int ELEM_AUDIO = IMElemType.IM_Elem_Type_AUDIO.getValue();
        public static final int ELEM_VIDEO = IMElemType.IM_Elem_Type_VIDEO.getValue();
        public static final int ELEM_GRAY = IMElemType.IM_Elem_Type_Gray.getValue();
        public static final int ELEM_MIC = IMElemType.IM_Elem_Type__Mic.getValue();
        public static final int ELEM_EXTENSION = IMElemType.IM_Elem_Type_Extension.getValue();
        public static final int ELEM_LINK = IMElemType.IM_Elem_Type_LINK.getValue();
        public static final int ELEM_FEED_LINK = IMElemType.IM_Elem_Feed_LINK.getValue();
        public static final int ELEM_GIRL_QUESTION_LINK = IMElemType.IM_Elem_Girl_Question_LINK.getValue();
    }

    public static class MessageType {
        /**
         * Written as a literal rather than read from IMMessageType, so it is a compile-time
         * constant, unlike the other message type codes.
         */
        public static final int MESSAGE_TYPE_NONE = -1000;

        /**
         * Like ElemType, each value is read from the IMMessageType enum when the class
         * initializes, so it follows that enum's numbering.
         */
        public static final int MESSAGE_TYPE_TEXT = IMMessageType.IM_Message_Type_TEXT.getValue();
        public static final int MESSAGE_TYPE_AUDIO = IMMessageType.IM_Message_Type_AUDIO.getValue();
        public static final int MESSAGE_TYPE_IMAGE = IMMessageType.IM_Message_Type_IMAGE.getValue();
        public static final int MESSAGE_TYPE_VIDEO = IMMessageType.IM_Message_Type_VIDEO.getValue();
        public static final int MESSAGE_TYPE_GRAY = IMMessageType.IM_Message_Type_GRAY.getValue();
        public static final int MESSAGE_TYPE_FRIEND_GRAY = IMMessageType.IM_Message_Type_FRIEND_GRAY.getValue();
        public static final int MESSAGE_TYPE_MIC = IMMessageType.IM_Message_Type_Mic.getValue();
        public static final int MESSAGE_TYPE_EXTENSION = IMMessageType.IM_Message_Type_EXTENSION.getValue();
        public static final int MESSAGE_TYPE_LINK = IMMessageType.IM_Message_Type_LINK.getValue();
        public static final int MESSAGE_TYPE_FEED = IMMessageType.IM_Message_Type_Feed.getValue();
        public static final int MESSAGE_TYPE_GIRL_QUESTION = IMMessageType.IM_Message_Type_Girl_Question.getValue();
        public static final int MESSAGE_TYPE_MEET_LIKE = IMMessageType.IM_Message_Type_Meet_Like.getValue();
        public static final int MESSAGE_TYPE_MEET_FRIEND = IMMessageType.IM_Message_Type_Meet_Friend.getValue();
    }

    public static class Timeouts {
        /**
         * 700000 ms is 700 seconds, about 11.7 minutes.
         */
        public static final int DEFAULT_TIMEOUT_MS = 700000;
    }

    /**
     * Ordinals run NoUse 0, Remind 1, DoNotDisturb 2, so reordering these constants changes any
     * stored ordinal.
     */
    public enum NotifyMode {
        NoUse,
        Remind,
        DoNotDisturb
    }

    /**
     * Upper bound on draft spans, as held in Conversation.getDraftSpans.
     */
    public static final int MAX_DRAFT_SPANS = 30;
}
