package com.tencent.melonteam.idl.communication;

import java.util.HashMap;

/**
 * Told of the communication module's events (connection, login and transfer results), each a name
 * with its data.
 */
public interface IRACommunicationObserver {
    void onEvent(String event, HashMap<String, String> eventData);
}
