/*
 * Converts messages both ways between the app's IMMessage model and a type supplied as SDKMessage.
 */
package app.chat.callback;

import com.tencent.melonteam.framework.chat.model.IMMessage;

public interface MessageConverter<SDKMessage> {

    IMMessage toModel(SDKMessage sdkMessage);

    SDKMessage fromModel(IMMessage baseIMMessage);
}
