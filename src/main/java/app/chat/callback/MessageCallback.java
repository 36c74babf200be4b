/*
 * Receives the message on success, or an int code and a description on failure.
 */
package app.chat.callback;

import com.tencent.melonteam.framework.chat.model.IMMessage;

public interface MessageCallback {

    void onSuccess(IMMessage message);

    void onError(int code, String message);
}
