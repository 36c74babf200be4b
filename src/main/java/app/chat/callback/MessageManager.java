/*
 * Sends and resends chat messages, reporting results through either a Callback or a
 * MessageCallback. Also takes a session listener and a raw MessageConverter to plug in.
 */
package app.chat.callback;

import com.tencent.melonteam.framework.chat.model.IMMessage;

import app.im.Callback;
import app.im.ChatSessionListener;

public interface MessageManager {

    void send(IMMessage message, Callback callback);

    void sendWithCallback(IMMessage message, MessageCallback callback);

    void setSessionListener(ChatSessionListener listener);

    void setConverter(MessageConverter converter);

    void resend(IMMessage message, MessageCallback callback);

}
