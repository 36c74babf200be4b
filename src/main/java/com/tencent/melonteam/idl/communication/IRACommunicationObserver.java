package com.tencent.melonteam.idl.communication;

import java.util.HashMap;

/**
 * Hears the communication module's events (server messages, config updates), by name.
 */
public interface IRACommunicationObserver {

    void onEvent(String event, HashMap<String, String> params);
}
