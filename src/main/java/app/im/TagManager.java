/*
 * Lists, adds and removes string tags, each result arriving through a Callback.
 */
package app.im;

import androidx.annotation.NonNull;

import java.util.List;

public interface TagManager {
    void listTags(@NonNull Callback<List<String>> callback);

    void addTag(@NonNull String tag, Callback<Void> callback);

    void removeTag(@NonNull String tag, Callback<Void> callback);
}
