/*
 * Implements the app's MessageManager on top of the HMS core. It turns IMMessage content into HMS
 * payload and extension objects, stores and sends them through HMSCore, and reports back through
 * MessageCallback or Callback. The constructor registers two listeners on HMSSDKManager. They
 * convert incoming HMS messages with messageConverter and push them to the ChatSessionListener, so
 * setConverter must run before HMS delivers anything. System messages take a longer path: save
 * locally, run fetchDisplayName, rewrite the stored copy, then send that stored copy. HMSCore is
 * fetched from hmsCoreProvider on every call, and each send path fails with code 700000 when it is
 * null.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.im.Callback;
import app.im.ChatSession;
import app.im.ChatSessionListener;
import app.im.MessageElement;
import app.chat.callback.MessageCallback;
import app.chat.callback.MessageConverter;
import app.chat.callback.MessageManager;
import app.log.Logger;

import com.tencent.hms.HMSCommon;
import com.tencent.hms.HMSCore;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSResult;
import com.tencent.hms.message.HMSMessage;
import com.tencent.hms.message.HMSMessageIndex;
import com.tencent.hms.message.HMSPlainMessage;
import com.tencent.melonteam.framework.chat.model.IMMessage;
import com.tencent.melonteam.framework.chat.model.MessageIndexWrapper;

import im.ChatMessageExtension;
import im.CustomDataArray;
import im.IMPBCustomData;
import im.UploadState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okio.ByteString;

public class MsgChannelHmsImpl implements MessageManager{

    private final static String logTag = "ra.im.MsgChannelHMSImpl";

    /**
     * This is set only by setConverter and is null until then. The listener callbacks use it
     * without a null check.
     */
    private MessageConverter messageConverter;
    /**
     * This may stay null. The callbacks then drop their events, though onNewMessage still converts
     * every message first.
     */
    private ChatSessionListener listener;
    private HMSSDKManager hmsCoreProvider;

    public MsgChannelHmsImpl(HMSSDKManager hmsCoreProvider)
    {
        this.hmsCoreProvider = hmsCoreProvider;
        // onAlert here reports each HMSMessage on its own through onSessionChanged. The
        // AlertListener below instead sends one batched onSessionsChanged.
        this.hmsCoreProvider.setMessageListener(new HMSSDKManager.MessageListener() {
            @Override
            public void onAlert(List<HMSMessage> hmsMessages) {
                if (listener != null) {
                    for (HMSMessage msg : hmsMessages) {
                        listener.onSessionChanged(messageConverter.toModel(msg));
                    }
                }
            }

            @Override
            public void onNewMessage(List<HMSPlainMessage> hmsPlainMessages) {
                // Conversion runs before the listener check, so the converter must be set even
                // when no session listener is registered.
                List<IMMessage> messageList = new ArrayList<>(hmsPlainMessages.size());
                for (HMSPlainMessage msg : hmsPlainMessages) {
                    messageList.add(messageConverter.toModel(msg));
                }
                if (listener != null) {
                    // The copy is widened to a List of ChatSession. This compiles only because
                    // IMMessage is a ChatSession.
                    listener.onSessionsChanged(new ArrayList<ChatSession>(messageList));
                }
            }
        });

        this.hmsCoreProvider.setAlertListener(new HMSSDKManager.AlertListener() {
            @Override
            public void onAlert(List<HMSMessage> messages) {
                List<IMMessage> messageList = new ArrayList<>(messages.size());
                for (HMSMessage msg : messages) {
                    messageList.add(messageConverter.toModel(msg));
                }
                if (listener != null) {
                    listener.onSessionsChanged(new ArrayList<ChatSession>(messageList));
                }
            }
        });
    }

    /**
     * This is the direct send path. HMS both stores and sends the message in one call, with an
     * empty string and a null extension. The callback then fills in the last message's locator and
     * seq from the index HMS returns.
     */
    private void sendMessage(final IMMessage message, final MessageCallback callback) {

        // The payload is built before the core check, so the elements are converted even when the
        // send then fails for a null core.
        CustomDataArray data = toCustomDataArray(message.getLastMessage().elements);

        Logger.infoRaw(logTag, "start sendMessage " + message.hashCode() + " " + message.toString());
        HMSCore hmsCore = hmsCoreProvider.getHMSCore();
        if (hmsCore != null) {
            hmsCore.sendMessage(message.sid,
                    message.msg.type,
                    message.getOwner(),
                    "",
                    data,
                    message.remindUidList,
                    (ChatMessageExtension) null,
                    new HMSDisposableCallback<HMSResult<HMSMessage>>(new Function1<HMSResult<HMSMessage>, Unit>() {
                        @Override
                        public Unit invoke(HMSResult<HMSMessage> hmsMessageHMSResult) {
                            if (hmsMessageHMSResult instanceof HMSResult.Success) {

                                HMSMessage hmsMessage = ((HMSResult.Success<HMSMessage>) hmsMessageHMSResult).getData();
                                HMSMessageIndex hmsMessageIndex = hmsMessage.getIndex();
                                message.getLastMessage().locator = new MessageIndexWrapper(hmsMessageIndex);
                                // A null sequence is stored as -1. For example, getSequence() of
                                // 42 gives seq 42, and null gives -1.
                                message.getLastMessage().seq = hmsMessageIndex.getSequence() == null ? -1 : hmsMessageIndex.getSequence();

                                Logger.debugRaw(logTag, "sendMessage success " + message.hashCode());
                                callback.onSuccess(message);
                            } else if (hmsMessageHMSResult instanceof HMSResult.Fail) {
                                Logger.errorRaw(logTag, "sendMessage failed " + message.hashCode());
                                callback.onError(
                                        ((HMSResult.Fail<HMSMessage>)hmsMessageHMSResult).getError().getCode(),
                                        ((HMSResult.Fail<HMSMessage>)hmsMessageHMSResult).getError().getMessage());
                            }
                            return null;
                        }
                    }));
        } else {
            Logger.errorRaw(logTag, "sendMessage failed " + message.hashCode());
            // This is the same code every send path in this class reports when the provider has no
            // core.
            callback.onError(700000, "hms core error");
        }
    }

    /**
     * Resend path for system messages. A new local entry is added first, and the upload-and-send
     * sequence starts only after HMS confirms that entry. The locator it returns is written onto
     * the last message.
     */
    private void sendMessageAsync(final IMMessage message, final MessageCallback callback) {

        final HMSCore core = hmsCoreProvider.getHMSCore();
        if (core != null) {
            // This must run before toChatMessageExtension two lines down, so the stored extension
            // records UPLOADING. Moving it later would save the previous state.
            message.uploadState = IMMessage.UploadState.UPLOADING;
            CustomDataArray lastMsgSerializationPayload = toCustomDataArray(message.getLastMessage().getElements());
            ChatMessageExtension lastMsgExtension = toChatMessageExtension(message);

            Logger.infoRaw(logTag, "start sendMessageAsync " + message.toString());
            core.addLocalMessage(message.sid,
                    message.msg.type,
                    message.getOwner(),
                    "",
                    lastMsgSerializationPayload,
                    message.remindUidList,
                    lastMsgExtension,
                    new HMSDisposableCallback<>(new Function1<HMSResult<HMSMessage>, Unit>() {
                        @Override
                        public Unit invoke(HMSResult<HMSMessage> hmsMessageHMSResult) {
                            if (hmsMessageHMSResult instanceof HMSResult.Success) {

                                HMSMessage hmsMessage = ((HMSResult.Success<HMSMessage>) hmsMessageHMSResult).getData();
                                HMSMessageIndex hmsMessageIndex = hmsMessage.getIndex();
                                message.getLastMessage().locator = new MessageIndexWrapper(hmsMessageIndex);

                                Logger.infoRaw(logTag, "addLocalMessage success " + message.toString());
                                uploadAndSendMessage(core, message, callback);
                            } else {
                                Logger.errorRaw(logTag, "addLocalMessage failed " + message.toString());
                                callback.onError(
                                        ((HMSResult.Fail<HMSMessage>)hmsMessageHMSResult).getError().getCode(),
                                        ((HMSResult.Fail<HMSMessage>)hmsMessageHMSResult).getError().getMessage());
                            }
                            return null;
                        }
                    }));
        } else {
            callback.onError(700000, "hms core error");
        }
    }

    /**
     * Each element becomes one IMPBCustomData holding its type and its full toByteArray() bytes,
     * in list order. For example, a text element and an image element give a data_list with two
     * entries. An empty list gives an empty array.
     */
    public static CustomDataArray toCustomDataArray(ArrayList<MessageElement> elemList) {
        Logger.verboseRaw(logTag, "SerializationPayload " + elemList.toString());
        CustomDataArray.Builder builder = new CustomDataArray.Builder();
        Iterator<MessageElement> iterator = elemList.iterator();
        while(iterator.hasNext()) {
            MessageElement elem = iterator.next();

            IMPBCustomData.Builder dataBuilder = new IMPBCustomData.Builder();
            dataBuilder.elem_type(elem.getType());
            dataBuilder.elem_data(ByteString.of(elem.toByteArray()));

            builder.data_list.add(dataBuilder.build());
        }
        return builder.build();
    }

    /**
     * taskId is set only for a non-empty uploadTaskId. uploadState is mapped by its numeric value,
     * so UploadState and UploadState must use the same values.
     */
    public static ChatMessageExtension toChatMessageExtension(IMMessage imMessage) {
        ChatMessageExtension.Builder builder = new ChatMessageExtension.Builder();
        if (!TextUtils.isEmpty(imMessage.uploadTaskId)) {
            builder.taskId(ByteString.encodeUtf8(imMessage.uploadTaskId));
        }
        builder.uploadState(UploadState.fromValue(imMessage.uploadState.getValue()));

        Logger.verboseRaw(logTag, "SerializationExtension " + imMessage.getLastMessage().getElements().toString());
        CustomDataArray.Builder dataListBuilder = new CustomDataArray.Builder();
        // Unlike toCustomDataArray, elem_type here holds the element's position, and elements with
        // null or empty content are skipped. So contents [x, empty, y] give entries with elem_type
        // 0 and 2.
        for (int i=0; i<imMessage.getLastMessage().getElements().size(); i++) {
            MessageElement elem = imMessage.getLastMessage().getElements().get(i);
            byte[] data = elem.getContent();
            if (data != null && data.length > 0) {
                IMPBCustomData.Builder dataBuilder = new IMPBCustomData.Builder();
                dataBuilder.elem_type(i);
                dataBuilder.elem_data(ByteString.of(data));
                dataListBuilder.data_list.add(dataBuilder.build());
            }
        }

        // The extension carries the collected contents next to taskId and uploadState.
        builder.msgExtension = dataListBuilder.build();
        return builder.build();
    }

    /**
     * A system message that is not yet UPLOAD_SUCCESS goes through upload first. Every other
     * message is sent from its stored copy, which needs msg.locator to be set.
     */
    @Override
    public void sendWithCallback(IMMessage msg, final MessageCallback callback) {
        // The core is checked once here and passed down, so the upload path does not fetch it
        // again.
        HMSCore core = hmsCoreProvider.getHMSCore();
        if (core == null) {
            callback.onError(700000, "hms core error");
            return;
        }

        if (msg.isSystem() && msg.uploadState != IMMessage.UploadState.UPLOAD_SUCCESS) {
            uploadAndSendMessage(core, msg, callback);
        } else {
            sendLocalMessage(core, msg, callback);
        }
    }

    @Override
    public void resend(IMMessage msg, final MessageCallback callback) {
        // Non-system messages go through sendMessage, where HMS stores and sends in one step.
        // System messages get a new local entry through sendMessageAsync before the
        // upload-and-send sequence.
        if (!msg.isSystem()) {
            sendMessage(msg, callback);
        } else {
            sendMessageAsync(msg, callback);
        }
    }

    /**
     * Reads the stored HMSMessage by its locator index, then asks HMS to send that stored copy.
     * Whatever send() last wrote is therefore what goes out. message.msg.locator must be non-null
     * and hold an HMSMessageIndex, or this line throws.
     */
    final void sendLocalMessage(@NonNull final HMSCore core, final IMMessage message, final MessageCallback callback) {
        Logger.debugRaw(logTag, "start sendLocalMessage " + message.getTitle());
        core.queryLocalMessage((HMSMessageIndex) message.msg.locator.getIndex(), new HMSDisposableCallback<>((Function1<HMSResult<HMSMessage>, Unit>) (queryLocalMessageResult) -> {
            Logger.debug(logTag, "queryLocalMessage [%s] : [%s]", message.getTitle(), queryLocalMessageResult);
            // Any result that is not a Fail is cast to a Success below.
            if (queryLocalMessageResult instanceof HMSResult.Fail) {
                callback.onError(
                        ((HMSResult.Fail<HMSMessage>) queryLocalMessageResult).getError().getCode(),
                        ((HMSResult.Fail<HMSMessage>) queryLocalMessageResult).getError().getMessage());
                return null;
            }

            core.sendLocalMessage(((HMSResult.Success<HMSMessage>) queryLocalMessageResult).getData(),
                    new HMSDisposableCallback<HMSResult<HMSMessage>>(sendLocalMessageResult -> {
                Logger.debug(logTag, "sendLocalMessage [%s] : [%s]", message.getTitle(), sendLocalMessageResult);
                if (sendLocalMessageResult instanceof HMSResult.Success) {
                    HMSMessage message2 = ((HMSResult.Success<HMSMessage>) sendLocalMessageResult).getData();
                    HMSMessageIndex hmsMessageIndex = message2.getIndex();
                    // The locator and seq are replaced by the index HMS returns after the send.
                    // seq falls back to -1 when there is no sequence.
                    message.getLastMessage().locator = new MessageIndexWrapper(hmsMessageIndex);
                    message.getLastMessage().seq = hmsMessageIndex.getSequence() == null ? -1 : hmsMessageIndex.getSequence();
                    callback.onSuccess(message);
                } else if (sendLocalMessageResult instanceof HMSResult.Fail) {
                    callback.onError(
                            ((HMSResult.Fail<HMSMessage>) sendLocalMessageResult).getError().getCode(),
                            ((HMSResult.Fail<HMSMessage>) sendLocalMessageResult).getError().getMessage());
                } return null;
            }));

                // The outer lambda returns as soon as the send is started. callback is completed
                // later, from the inner lambda.
                return null;
        }));
    }

    /**
     * Continues after fetchDisplayName finishes. In both outcomes the stored copy is rewritten
     * through send() before the caller is told anything. Success then sends the stored copy;
     * failure reports the fetch error.
     */
    private class UploadAndSendCallback implements ChatSession.ResultCallback<String> {
        final private IMMessage message;
        final private HMSCore core;
        final private MessageCallback callback;

        UploadAndSendCallback(IMMessage message, HMSCore core, MessageCallback callback) {
            this.message = message;
            this.core = core;
            this.callback = callback;
        }

        @Override
        public void onSuccess(String result) {
            Logger.infoRaw(logTag, "uploadAndSendMessage success " + message.getTitle() + " start save state");
            // send() rebuilds the stored payload and extension from the message's current fields.
            // sendLocalMessage then sends that updated copy, so this order matters.
            send(message, new Callback() {
                @Override
                public void onSuccess(Object result) {
                    sendLocalMessage(core, message, callback);
                }

                @Override
                public void onFailed(int errorCode, String e) {
                    callback.onError(errorCode, e);
                }
            });
        }

        @Override
        public void onFailed(final int errorCode, final String errorDesc) {
            Logger.errorRaw(logTag, "uploadAndSendMessage upload failed" + errorCode + " desc:" + errorDesc);
            // The stored copy is rewritten even on failure. The save's own result is ignored, and
            // both branches report the original errorCode and errorDesc.
            send(message, new Callback() {
                @Override
                public void onSuccess(Object result) {
                    callback.onError(errorCode, errorDesc);
                }
                @Override
                public void onFailed(int errorCode2, String e) {
                    callback.onError(errorCode, errorDesc);
                }
            });
        }

        @Override
        public void onProgress(int value) {

        }
    }
    /**
     * The save below starts without waiting for fetchDisplayName, so either one may finish first.
     * Only UploadAndSendCallback completes callback; a failed save here is logged.
     */
    private void uploadAndSendMessage(@NonNull final HMSCore core, final IMMessage message, final MessageCallback callback) {
        Logger.infoRaw(logTag, "start uploadAndSendMessage " + message.getTitle());
        // A new UploadAndSendCallback is created for each call, carrying this call's core and
        // callback.
        message.fetchDisplayName(new UploadAndSendCallback(message, core, callback));
        // Persist the uploading state right away; failures are only logged
        send(message, new Callback() {
            @Override
            public void onFailed(int errorCode, String e) {
                Logger.errorRaw(logTag, "uploadAndSendMessage save state failed " + errorCode + " desc:" + e);
            }

            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * Rewrites the stored message's type, payload and extension. The other fields receive
     * HMSCommon placeholders instead of values. Needs msg.locator to be set, and reports
     * success with a null result.
     */
    @Override
    public void send(IMMessage msg, final Callback callback) {

        Logger.infoRaw(logTag, "start updateLocalMessage msg " + msg.getTitle());

        // Unlike the other entry points, a null core here is reported through Callback.onFailed.
        HMSCore core = hmsCoreProvider.getHMSCore();
        if (core == null) {
            callback.onFailed(700000, "hms core error");
            return;
        }
        CustomDataArray lastMsgSerializationPayload = toCustomDataArray(msg.getLastMessage().elements);
        ChatMessageExtension lastMsgExtension = toChatMessageExtension(msg);
        // The payload and extension are rebuilt from the message's current elements and state, so
        // earlier changes to uploadState or uploadTaskId reach the stored copy.
        core.updateLocalMessage((HMSMessageIndex) msg.msg.locator.getIndex(),
                msg.getLastMessage().getType(),
                HMSCommon.STRING_PLACEHOLDER(),
                HMSCommon.STRING_PLACEHOLDER(),
                lastMsgSerializationPayload,
                HMSCommon.LIST_PLACEHOLDER(),
                lastMsgExtension,
                new HMSDisposableCallback<>(new Function1<HMSResult<HMSMessageIndex>, Unit>() {
                    @Override
                    public Unit invoke(HMSResult<HMSMessageIndex> hmsMessageIndexHMSResult) {
                        if (hmsMessageIndexHMSResult instanceof HMSResult.Success) {
                            Logger.infoRaw(logTag, "updateLocalMessage success " + msg.getTitle());
                            callback.onSuccess(null);
                        } else {
                            Logger.errorRaw(logTag, "updateLocalMessage failed " + msg.getTitle());
                            callback.onFailed(
                                    ((HMSResult.Fail<HMSMessageIndex>)hmsMessageIndexHMSResult).getError().getCode(),
                                    ((HMSResult.Fail<HMSMessageIndex>)hmsMessageIndexHMSResult).getError().getMessage());
                        }
                        return null;
                    }
                }));
    }

    @Override
    public void setSessionListener(ChatSessionListener chatSessionListener) {
        // Replaces any earlier listener. Passing null makes the HMS callbacks drop their events.
        listener = chatSessionListener;
    }

    @Override
    public void setConverter(MessageConverter messageConverter) {
        // Only the HMS listener callbacks read this. The send paths build their HMS objects
        // without it.
        this.messageConverter = messageConverter;
    }
}
