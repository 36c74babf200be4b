/*
 * Read-only view of a chat session's identity, last message, status, flags and display data. The
 * display name is fetched asynchronously through ResultCallback, which adds progress reports to
 * Callback.
 */
package app.im;

import java.util.List;

public interface ChatSession {
    String getSid();

    String getOwner();

    int getType();

    MessageStruct getLastMessage();

    boolean isSystem();

    void setStatus(int statusCode);

    int getStatus();

    void fetchDisplayName(ResultCallback<String> callback);

    interface ResultCallback<Result> extends Callback<Result> {
        void onProgress(int progress);
    }

    boolean isMuted();

    String getTitle();

    String getIcon();

    String getAvatarUrl();

    List<String> getMemberIds();

    boolean isPinned();
}
