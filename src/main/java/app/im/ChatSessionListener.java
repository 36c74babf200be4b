package app.im;

import java.util.ArrayList;

/**

 * One callback carries a batch of changed sessions, the other a single session.
 */
public interface ChatSessionListener {
    void onSessionsChanged(ArrayList<ChatSession> msgStructs);

    void onSessionChanged(ChatSession msgStruct);
}

