package app.im;

import java.util.ArrayList;

/**
 * One callback carries a batch of changed sessions, the other a single session.
 */
public interface ChatSessionListener {
    // ChatService names the two callbacks onNewMessages and onMessageRevoked; an implementer
    // overrides one name of each pair.
    default void onSessionsChanged(ArrayList<ChatSession> msgStructs) { onNewMessages(msgStructs); }

    default void onSessionChanged(ChatSession msgStruct) { onMessageRevoked(msgStruct); }

    default void onNewMessages(ArrayList<ChatSession> msgStructs) { onSessionsChanged(msgStructs); }

    default void onMessageRevoked(ChatSession msgStruct) { onSessionChanged(msgStruct); }
}
