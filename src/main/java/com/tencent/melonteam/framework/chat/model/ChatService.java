/*
 * Acts as the app's IM client: it owns the HMS SDK holder and the conversation, group and
 * blacklist managers, and gives them an HMSCore once login succeeds. sendMessage(uid, token, ...)
 * is in effect the login step: it builds the converter and channel, logs in, then injects the core
 * into each manager and applies the saved foreground flag. clearHistory reverses this by shutting
 * down the SDK and clearing every manager's core. Session updates from the channel arrive through
 * the ChatSessionListener methods and are passed on to the registered ClientOptions, filtered for
 * each client.
 */
package com.tencent.melonteam.framework.chat.model;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.qq.jce.wup.UniAttribute;
import com.tencent.hms.HMSCore;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSMessageConverter;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.HMSSDKManager;
import com.tencent.melonteam.framework.chat.msgchannel.hmscore.MsgChannelHmsImpl;
import com.tencent.melonteam.idl.chat.IChatModule;
import com.tencent.melonteam.util.app.AppGlobals;

import app.im.Callback;
import app.im.ChatSession;
import app.im.ChatSessionListener;
import app.im.Conversation;
import app.im.ConversationManager;
import app.im.ElementFactory;
import app.im.GroupService;
import app.im.ImClient;
import app.im.TagManager;
import app.im.UniAttributeWriter;
import app.chat.callback.MessageManager;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

public class ChatService implements ImClient, IChatModule, ChatSessionListener, UniAttributeWriter {

    private static final String TAG = "ra.im..ChatService";

    private UniAttributeWriter attributeListener;
    /**
     * Plain ArrayList: adding the same client twice means it is notified twice, and removeListener
     * drops only one occurrence.
     */
    private List<ClientOptions> listeners = new ArrayList<>();

    /**
     * Starts true and keeps the last setForeground value, so a core created by a later login is
     * given the current state.
     */
    private boolean foreground = true;

    private MessageManager channel;
    private HMSSDKManager hmsHolder = new HMSSDKManager();
    private ChatConversationService conversationService = new ChatConversationService();
    /**
     * These fields must keep these concrete classes, because login and clearHistory cast them back
     * to GroupConversationManager and BlackListManager to set the core; any other implementation
     * would throw ClassCastException there.
     */
    private GroupService groupService = new com.tencent.melonteam.framework.chat.model.GroupConversationManager();
    private TagManager blackListService = new com.tencent.melonteam.framework.chat.model.BlackListManager();
    private HMSMessageConverter msgChannel;

    @Override
    public ConversationManager getConversationManager() {
        return conversationService;
    }

    @Override
    public TagManager getTagManager() {
        return blackListService;
    }

    protected HMSCore getHmsCore() {
        return hmsHolder.getHMSCore();
    }

    protected MessageManager getChannel() {
        return channel;
    }

    protected HMSMessageConverter getMsgChannel() {
        return msgChannel;
    }

    @Override
    public void sendMessage(String uid, String token, @Nullable ElementFactory elementFactory, final Callback<Void> callback) {
        // Start time for the elapsed-time log written when login succeeds.
        final long start = System.currentTimeMillis();
        // The converter must exist before the channel takes it. The channel reports to this
        // object, so onSessionsChanged and onSessionChanged below receive its traffic.
        msgChannel = new HMSMessageConverter(elementFactory);
        channel = new MsgChannelHmsImpl(hmsHolder);
        channel.setConverter(msgChannel);
        channel.setSessionListener(ChatService.this);
        // Login is asynchronous; on a first login the managers hold no core until onSuccess runs,
        // so their calls fail through checkCore with 700000.
        hmsHolder.login(token, uid, AppGlobals.getAppContext(), this, new Callback<HMSCore>() {
            @Override
            public void onSuccess(HMSCore data) {
                // Every manager gets the same core before the caller is told of success, so calls
                // made from callback.onSuccess find it in place.
                conversationService.setHMSCore(data);
                ((GroupConversationManager) groupService).setCore(data);
                ((BlackListManager) blackListService).setCore(data);
                data.setForeground(foreground);
                callback.onSuccess(null);
                Logger.warnRaw(ChatService.TAG, "init sdk success timecost:" + (System.currentTimeMillis() - start));
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                callback.onFailed(errorCode, errorMessage);
            }
        });
    }

    @Override
    public void removeListener(ClientOptions client) {
        listeners.remove(client);
    }

    @Override
    public GroupService getGroupService() {
        return groupService;
    }

    @Override
    public void sendMessage(String uid, String token) {
        // Convenience overload: it passes no element factory and discards the login outcome
        // through an empty callback.
        sendMessage(uid, token, null, new Callback<Void>() {
            @Override
            public void onSuccess(Void data) {
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
            }
        });
    }

    @Override
    public void clearHistory() {
        // After this every manager's core is null, so group and blacklist calls fail with 700000
        // until the next successful login.
        hmsHolder.unInit();
        conversationService.refreshAll();
        conversationService.setHMSCore(null);
        ((GroupConversationManager) groupService).setCore(null);
        ((BlackListManager) blackListService).setCore(null);
    }

    @Override
    public void addListener(ClientOptions client) {
        listeners.add(client);
    }

    @Override
    public void setExtraAttributes(UniAttributeWriter attrs) {
        attributeListener = attrs;
    }

    @Override
    public void setForeground(boolean isForeground) {
        Logger.infoRaw(TAG, "setForeground:" + isForeground);
        foreground = isForeground;
        // Without a live core the flag is only stored, and it is applied at the next login.
        if (hmsHolder.getHMSCore() != null) {
            hmsHolder.getHMSCore().setForeground(isForeground);
        }
    }

    @Override
    public void onSessionsChanged(ArrayList<ChatSession> messages) {
        Logger.infoRaw(TAG, "onNewMsg " + messages);
        for (ClientOptions client : listeners) {
            ArrayList<ChatSession> list = new ArrayList<>();
            // Chat room listeners get chat room messages only, C2C and group listeners get all others
            if (client.getAppId() == Conversation.ConversationType.ChatRoom.ordinal()) {
                for (ChatSession message : messages) {
                    if (MsgUtils.isCustomCode(message.getSid())) {
                        list.add(message);
                    }
                }
            } else if (client.getAppId() == Conversation.ConversationType.C2C.ordinal() || client.getAppId() == Conversation.ConversationType.Group.ordinal()) {
                for (ChatSession message : messages) {
                    if (!MsgUtils.isCustomCode(message.getSid())) {
                        list.add(message);
                    }
                }
            } else {
                // A listener with any other app id and a user id receives only sessions whose sid
                // equals that id; for example, user id "u1" gets only sessions with sid "u1". A
                // listener with an empty user id gets the whole unfiltered batch directly, and its
                // list stays empty, so it is not called a second time.
                if (!TextUtils.isEmpty(client.getUserId())) {
                    for (ChatSession message : messages) {
                        if (TextUtils.equals(client.getUserId(), message.getSid())) {
                            list.add(message);
                        }
                    }
                } else {
                    client.onSessionsChanged(messages);
                }
            }
            // Clients for which the filter kept nothing are not called at all.
            if (list.size() > 0) {
                client.onSessionsChanged(list);
            }
        }
    }

    @Override
    public void onSessionChanged(ChatSession message) {
        Logger.infoRaw(TAG, "onMsgRevoked " + message);
        for (ClientOptions client : listeners) {
            // Clients without a user id see every single-session change; the others see only
            // changes whose sid matches their user id.
            if (TextUtils.isEmpty(client.getUserId())) {
                client.onSessionChanged(message);
            } else {
                if (TextUtils.equals(message.getSid(), client.getUserId())) {
                    client.onSessionChanged(message);
                }
            }
        }
    }

    @Override
    public void writeAttributes(UniAttribute writer) {
        // The field is read once, so the null check and the call use the same writer even if
        // setExtraAttributes runs in between.
        UniAttributeWriter attributeListener = this.attributeListener;
        if (attributeListener != null) {
            attributeListener.writeAttributes(writer);
        }
    }
}
