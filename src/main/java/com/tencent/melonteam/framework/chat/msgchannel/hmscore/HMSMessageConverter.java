/*
 * Converts messages received from HMS core into the app's IMMessage models. For a plain message,
 * parseElems turns the CustomDataArray payload into MessageElements by elem_type, and
 * applyExtensionElems then patches extension data onto those elements by position. The null
 * placeholders are dropped, and MessageFactory builds the typed message, with a text hint as
 * fallback. Control messages become IMControlMessage, with type and data picked by
 * fillControlMessage. On every path, toModel finally copies the shared HMSMessage fields (session,
 * ownership, revoke flag, timestamps, sequence, status, index and text) onto the result.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import com.squareup.wire.Wire;
import com.tencent.hms.message.HMSAlertBannedChange;
import com.tencent.hms.message.HMSAlertDeleteFromSession;
import com.tencent.hms.message.HMSAlertDestroySession;
import com.tencent.hms.message.HMSAlertExitSession;
import com.tencent.hms.message.HMSAlertJoinSession;
import com.tencent.hms.message.HMSAlertRoleChange;
import com.tencent.hms.message.HMSAlertSessionInfoChange;
import com.tencent.hms.message.HMSAlertTransferSessionOwner;
import com.tencent.hms.message.HMSControlElement;
import com.tencent.hms.message.HMSControlMessage;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.message.HMSPlainMessage;
import com.tencent.melonteam.framework.chat.message.IMControlMessage;
import com.tencent.melonteam.framework.chat.message.MessageFactory;
import com.tencent.melonteam.framework.chat.message.TextMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.model.MessageIndexWrapper;

import im.ChatMessageExtension;
import im.CustomDataArray;
import im.IMPBCustomData;

import java.util.ArrayList;
import java.util.Collections;

import app.im.ElementFactory;
import app.im.MessageElement;
import app.im.MessageStruct;
import app.chat.callback.MessageConverter;
import app.chat.elem.ElemFactory;
import app.chat.elem.TextElem;
import app.log.Logger;

public class HMSMessageConverter implements MessageConverter<HMSMessage> {
    private static final String TAG = "ra.im.HMSMessageConverter";

    /**
     * Both factories are built from the same ElementFactory: elemFactory creates an empty element
     * for a payload elem_type, and messageParser assembles a list of filled elements into a typed
     * message.
     */
    private ElemFactory elemFactory;
    private MessageFactory messageParser;

    public HMSMessageConverter(ElementFactory factory) {
        elemFactory = new ElemFactory(factory);
        messageParser = new MessageFactory(factory);
    }

    @Override
    public IMMessage toModel(HMSMessage message) {
        IMMessage imMessage;
        if (message instanceof HMSPlainMessage) {
            HMSPlainMessage plainMessage = (HMSPlainMessage) message;
            // The payload is cast straight to CustomDataArray; a null payload gives an empty
            // element list from parseElems rather than failing here.
            CustomDataArray dataArray = (CustomDataArray) plainMessage.getPayload();
            ArrayList<MessageElement> elems = parseElems(dataArray);

            // Extension data must be applied before the null placeholders are removed, because
            // applyExtensionElems addresses elements by their payload position.
            if (plainMessage.getExtension() != null) {
                ChatMessageExtension extension = (ChatMessageExtension) plainMessage.getExtension();
                if (extension != null) {
                    CustomDataArray ext = extension.msgExtension;
                    if (ext != null) {
                        applyExtensionElems(elems, ext);
                    }
                }
            }
            // After this line, list positions no longer match payload positions. For example, [a,
            // null, b] becomes [a, b].
            elems.removeAll(Collections.singleton(null));
            // createMessage can return null, which the block below turns into a text message so
            // the caller always gets a model.
            imMessage = messageParser.createMessage(plainMessage.getType(), elems);
            if (imMessage == null) {
                // Unknown message types are shown as a text hint
                Logger.warnRaw(TAG, "can't parse message " + plainMessage.toString() + ", payload: " + dataArray);
                String tips = "[来自轻聊最新版本，请升级版本后查看]";
                if (dataArray != null) {
                    // Wire.get keeps the fixed hint unless the payload sets downVersionText, so a
                    // sender can supply its own fallback text for clients that cannot parse the
                    // type.
                    tips = Wire.get(dataArray.downVersionText, tips);
                }
                TextElem elem = new TextElem(tips);
                imMessage = new TextMessage(elem);
            }
            // These sender fields are filled whichever branch built imMessage; the two lines after
            // reach through getSenderInfo().getUser() with no null check, so a plain message is
            // expected to carry sender info.
            imMessage.remindUidList = plainMessage.getReminds();
            imMessage.senderUid = plainMessage.getSender();
            imMessage.senderNickName = plainMessage.getSenderInfo().getUser().getName();
            imMessage.senderAvatarUrl = plainMessage.getSenderInfo().getUser().getAvatar();

            if (plainMessage.getExtension() != null) {
                ChatMessageExtension extension = (ChatMessageExtension) plainMessage.getExtension();
                // taskId is a byte string decoded as UTF-8; an absent taskId leaves uploadTaskId
                // null.
                imMessage.uploadTaskId = extension.taskId == null ? null : extension.taskId.utf8();

                // Without an upload state in the extension, uploadState keeps whatever value
                // imMessage already had.
                if (extension.uploadState != null) {
                    imMessage.uploadState =
                            IMMessage.UploadState.fromValue(extension.uploadState.getValue());
                }
            }
        } else if (message instanceof HMSControlMessage) {
            imMessage = new IMControlMessage();
            fillControlMessage((HMSControlMessage) message, (IMControlMessage) imMessage);
            // The shared block below writes into imMessage.msg, so a control message needs a
            // struct here; its timestamp is written again below with the same value.
            imMessage.msg = new MessageStruct(-1000,
                    -1L, null, message.getTimestamp());
        } else {
            // Any other HMSMessage subtype yields a bare IMMessage, which still receives the
            // shared fields below.
            imMessage = new IMMessage();
            Logger.errorRaw(TAG, "I do not know what's this?");
        }
        // Runs for all three branches and overwrites any of these fields the factory may have set.
        imMessage.sid = message.getSessionId();
        imMessage.isMine = message.isMine();
        imMessage.isReverted = message.isRevoked();
        imMessage.msg.timestamp = message.getTimestamp();
        imMessage.msg.updateTimestamp = message.getUpdateTimeStamp();
        // A missing sequence is stored as -1, so an index with no sequence gives seq -1.
        imMessage.msg.seq =
                message.getIndex().getSequence() != null ? message.getIndex().getSequence() : -1;
        // The status is stored as an enum ordinal, so reordering the HMS status enum would change
        // the stored numbers.
        imMessage.setStatus(message.getStatus().ordinal());
        // Keeps the original HMS index wrapped on the model.
        imMessage.msg.locator = new MessageIndexWrapper(message.getIndex());
        imMessage.text = message.getText();
        return imMessage;
    }

    /**
     * Maps each known alert element class to a ControlMessageType and wraps the element in the
     * matching data class; for any other element class, controlType and controlData stay unset.
     */
    private void fillControlMessage(HMSControlMessage control, IMControlMessage imControlMessage) {
        HMSControlElement element = control.getControl();
        if (element instanceof HMSAlertJoinSession) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.JOIN_SESSION;
            imControlMessage.controlData = new IMControlMessage.JoinSessionData((HMSAlertJoinSession) element);
        } else if (element instanceof HMSAlertExitSession) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.EXIT_SESSION;
            imControlMessage.controlData = new IMControlMessage.ExitSessionData((HMSAlertExitSession) element);
        } else if (element instanceof HMSAlertBannedChange) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.BANNED_CHANGED;
            imControlMessage.controlData = new IMControlMessage.BannedChangeData((HMSAlertBannedChange) element);
        } else if (element instanceof HMSAlertRoleChange) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.ROLE_CHANGE;
            imControlMessage.controlData = new IMControlMessage.RoleChangeData((HMSAlertRoleChange) element);
        } else if (element instanceof HMSAlertDeleteFromSession) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.DELETE_FROM_SESSION;
            imControlMessage.controlData = new IMControlMessage.DeleteFromSessionData((HMSAlertDeleteFromSession) element);
        } else if (element instanceof HMSAlertSessionInfoChange) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.SESSION_INFO_CHANGE;
            imControlMessage.controlData = new IMControlMessage.SessionInfoChangeData((HMSAlertSessionInfoChange) element);
        } else if (element instanceof HMSAlertTransferSessionOwner) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.TRANSFER_SESSION_OWNER;
            imControlMessage.controlData = new IMControlMessage.TransferOwnerData((HMSAlertTransferSessionOwner) element);
        } else if (element instanceof HMSAlertDestroySession) {
            imControlMessage.controlType = IMControlMessage.ControlMessageType.DESTROY_SESSION;
            imControlMessage.controlData = new IMControlMessage.DestroySessionData((HMSAlertDestroySession) element);
        }
    }

    /**
     * Entries with null or empty data, and types the factory cannot create, are kept as null
     * placeholders, so list positions match payload positions, which applyExtensionElems indexes
     * by. toModel removes the placeholders before createMessage.
     */
    private ArrayList<MessageElement> parseElems(CustomDataArray dataArray) {
        ArrayList<MessageElement> elements = new ArrayList<>();
        if (dataArray == null) {
            return elements;
        }
        for (IMPBCustomData customData : dataArray.data_list) {
            // An entry with an absent or zero-length elem_data takes the else branch below.
            byte[] raw = customData.elem_data == null ? null : customData.elem_data.toByteArray();
            if (raw != null && raw.length > 0) {
                // The element instance is chosen by elem_type, and the raw bytes are handed to it
                // through setExtra. For example, entries [known type with bytes, empty, unknown
                // type] give [element, null, null].
                MessageElement elem = elemFactory.createElem(customData.elem_type);
                if (elem != null) {
                    elem.setExtra(raw);
                    elements.add(elem);
                } else {
                    Logger.warnRaw(TAG, "create elem failed with type:" + customData.elem_type);
                    elements.add(null);
                }
            } else {
                Logger.errorRaw(TAG, "parsePayload2Elems no elemData here " + dataArray.toString());
                elements.add(null);
            }
        }
        return elements;
    }

    // Extension entries use elem_type as the index of the element they belong to
    private void applyExtensionElems(ArrayList<MessageElement> elements, CustomDataArray dataArray) {
        for (IMPBCustomData customData : dataArray.data_list) {
            int type = customData.elem_type;
            // elem_type must be a valid position that still holds an element. With 3 elements, an
            // entry of type 1 sets element 1's content, while types 5 or -1, or a position holding
            // a null placeholder, are skipped; empty elem_data still sets an empty array.
            if (type >= 0 && type < elements.size() && customData.elem_data != null
                    && elements.get(type) != null) {
                byte[] raw = customData.elem_data.toByteArray();
                elements.get(type).setContent(raw);
            }
        }
    }

    @Override
    public HMSMessage fromModel(IMMessage model) {
        return null;
    }
}
