/*
 * Conversation collection that can be read whole or as a slice of count items starting at begin.
 * It supports listener registration, refresh, size and unread count, the last also as LiveData,
 * and ends with dispose.
 */
package app.im;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ConversationList {
    List<Conversation> getConversations();

    List<Conversation> getConversations(int begin, int count);

    void addListener(ConversationManager.ConversationsListener listener);

    void removeListener(ConversationManager.ConversationsListener listener);

    void refresh();

    long getLastUpdateTime();

    int getSize();

    LiveData<Integer> getUnreadCountLiveData();

    long getUnreadCount();

    void dispose();
}
