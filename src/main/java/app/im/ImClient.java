/*
 * Entry point of the messaging client. It hands out the conversation, group and tag services,
 * accepts listeners and extra attributes, tracks whether the app is in the foreground, and starts
 * message sending. startMsgService forwards its four arguments to sendMessage in the same order.
 */
package app.im;

import androidx.annotation.Nullable;

public interface ImClient {
    void addListener(ClientOptions listener);

    void removeListener(ClientOptions listener);

    ConversationManager getConversationManager();

    GroupService getGroupService();

    TagManager getTagManager();

    void setExtraAttributes(UniAttributeWriter attributesExt);

    void setForeground(boolean isForeground);

    void sendMessage(String content, String text, @Nullable ElementFactory extraElements, Callback<Void> callback);

    /** The start step's name for sendMessage: it starts the IM for the user with the app id. */
    default void startMsgService(String uid, String appId, @Nullable ElementFactory elementFactory, Callback<Void> callback) {
        sendMessage(uid, appId, elementFactory, callback);
    }

    void clearHistory();

    /**
     * A listener registered through addListener also receives session-change callbacks, because
     * ClientOptions extends ChatSessionListener and additionally supplies the app id and user id.
     */
    interface ClientOptions extends ChatSessionListener {
        int getAppId();

        String getUserId();
    }
}
