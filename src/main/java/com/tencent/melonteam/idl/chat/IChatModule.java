/*
 * Chat contract that sends content under a name and clears history.
 */
package com.tencent.melonteam.idl.chat;

public interface IChatModule {

    void sendMessage(String name, String content);

    void clearHistory();
}
