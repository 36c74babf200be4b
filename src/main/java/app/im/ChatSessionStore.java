/*
 * Holds a list of chat sessions that can be refreshed, paged with loadMore, cleared and disposed.
 * The loading state is exposed as observable LiveData.
 */
package app.im;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface ChatSessionStore {
    void refresh();

    void addRefreshListener(RefreshListener refreshListener);

    LiveData<Boolean> getLoadingState();

    void loadMore();

    void clear();

    List<ChatSession> getSessions();

    void dispose();

    interface RefreshListener {
        void onRefresh();
    }
}
