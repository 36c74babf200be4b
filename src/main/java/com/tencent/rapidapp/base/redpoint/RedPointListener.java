package com.tencent.rapidapp.base.redpoint;

import androidx.annotation.WorkerThread;

/**
 * Observer for changes to one red point type.
 */
public interface RedPointListener {
    @WorkerThread
    void onRedPointChanged(RedPointEntity redPoint);
    /**
     * The red point type this listener handles.
     */
    String getType();
}
