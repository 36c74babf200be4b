/*
 * Turns a message type and its element list into the matching IMMessage subclass. Built-in types
 * are matched in order against IMMessageType values. Most take only the first element and check
 * its class, gray messages take every element, and any other type goes to the fallback
 * ElementFactory given at construction. A null result means the type or elements did not fit.
 */
package com.tencent.melonteam.framework.chat.message;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import im.IMMessageType;

import java.util.ArrayList;
import java.util.List;

import app.im.ChatSession;
import app.im.ElementFactory;
import app.im.MessageElement;
import app.chat.elem.AudioElem;
import app.chat.elem.FeedCommentElem;
import app.chat.elem.GirlQuestionElem;
import app.chat.elem.GrayElem;
import app.chat.elem.ImageElem;
import app.chat.elem.LinkElem;
import app.chat.elem.TextElem;
import app.chat.elem.VideoElem;

public class MessageFactory {


    private ElementFactory fallbackFactory;
    private final static String TAG = "ra.im..MessageFactory";

    /**
     * fallbackFactory may be null, in which case any type outside the built-in ones produces null.
     */
    public MessageFactory(ElementFactory fallbackFactory) {
        this.fallbackFactory = fallbackFactory;
    }

    /**
     * For single-element types, an empty list throws from get(0), extra elements are ignored, and
     * an element of the wrong class leaves the result null. For example, a text type whose first
     * element is an ImageElem returns null.
     */
    public final IMMessage createMessage(int messageType, ArrayList<MessageElement> elementArrayList) {
        IMMessage message = null;
        if (messageType == IMMessageType.IM_Message_Type_TEXT.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof TextElem) {
                message = new TextMessage((TextElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_AUDIO.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof AudioElem) {
                message = new AudioMessage((AudioElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_IMAGE.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof ImageElem) {
                message = new ImageMessage((ImageElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_GRAY.getValue()) {
            // Every element has to be a GrayElem: [GrayElem, TextElem] returns null at the second
            // element, while an empty list yields a GrayMessage with no elements.
            List<GrayElem> grayElements = new ArrayList<>(elementArrayList.size());
            for (MessageElement element: elementArrayList) {
                if (element instanceof GrayElem) {
                    grayElements.add((GrayElem) element);
                } else {
                    return null;
                }
            }
            message = new GrayMessage(grayElements);
        } else if (messageType == IMMessageType.IM_Message_Type_VIDEO.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof VideoElem) {
                message = new VideoMessage((VideoElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_LINK.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof LinkElem) {
                message = new LinkMessage((LinkElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_Feed.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof FeedCommentElem) {
                message = new FeedCommentMessage((FeedCommentElem) element);
            }
        } else if (messageType == IMMessageType.IM_Message_Type_Girl_Question.getValue()) {
            MessageElement element = elementArrayList.get(0);
            if (element instanceof GirlQuestionElem) {
                message = new GirlQuestionMessage((GirlQuestionElem) element);
            }
        } else {
            // The fallback result is used only when it is an IMMessage, so a null factory or
            // another ChatSession type gives null.
            ElementFactory fallbackFactory = this.fallbackFactory;
            if(fallbackFactory != null) {
                ChatSession session = fallbackFactory.createMessage(messageType, elementArrayList);
                if(session instanceof IMMessage) {
                    message = (IMMessage)session;
                }
            }
        }
        return message;
    }
}
