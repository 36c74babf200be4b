package com.tencent.melonteam.framework.chat;

/**
 * The answer of a chat or party request: its result, or an error code and message.
 */
public interface ChatCallback<T> {

    void onSuccess(T result);

    void onError(int errorCode, String errorMsg);
}
