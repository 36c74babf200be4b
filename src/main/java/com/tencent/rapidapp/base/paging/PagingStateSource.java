package com.tencent.rapidapp.base.paging;

import androidx.annotation.NonNull;

/**
 * A task whose state its listeners follow (TaskStateLiveData turns it into a LiveData): each change
 * reaches every listener as a PagingState.
 */
public interface PagingStateSource {

    void addListener(Listener listener);

    interface Listener {
        void onStateChanged(@NonNull PagingState pagingState);
    }

    /** The task's state: completed, or failed, or neither while it runs. */
    interface PagingState {
        boolean isCompleted();

        boolean hasError();
    }
}
