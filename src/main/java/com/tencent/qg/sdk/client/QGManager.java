/*
 * Preloads an engine by requesting it for a placeholder holder that releases itself once the
 * engine reports ready. preload holds the singleton's monitor, so at most one placeholder is
 * outstanding. The placeholder's onQGReady clears the field under the same monitor, so a later
 * preload can repeat the cycle.
 */
package com.tencent.qg.sdk.client;

import android.content.Context;
import androidx.annotation.NonNull;

import com.tencent.qg.sdk.core.IRenderEngine;
import com.tencent.qg.sdk.log.GLog;

public class QGManager {
    private static final String TAG = "QG.Client.QGManager";
    private QGEngineManager.QGEngineHolder emptyHolder;

    public void preload(Context context, IRenderEngine.Config config) {
        if (context == null) {
            throw new NullPointerException("context should not be null");
        }
        synchronized (this) {
            if (emptyHolder == null) {
                emptyHolder = new EmptyHolder(context.getApplicationContext());
                QGEngineManager.get().request(emptyHolder, config);
            }
        }
    }

    private static class InstanceHolder {
        public static final QGManager instance = new QGManager();
    }

    public static QGManager get() {
        return InstanceHolder.instance;
    }

    private class EmptyHolder implements QGEngineManager.QGEngineHolder {
        private final Context context;

        private EmptyHolder(@NonNull Context context) {
            this.context = context;
        }

        @Override
        public int getHandle() {
            // The manager does not read this value: EmptyHolder is not a QGEngineProxy, so it is
            // stored under handle -2 with no JS context created.
            return -1;
        }

        @NonNull
        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public void onQGReady(@NonNull QGEngineManager engineMgr) {
            GLog.d(TAG, "onQGReady: ");
            synchronized (QGManager.this) {
                if (emptyHolder != null) {
                    // This runs inside the manager's ready callback. With no other holders, the
                    // release schedules the delayed engine stop, which a later request cancels.
                    QGEngineManager.get().release(emptyHolder);
                    emptyHolder = null;
                }
            }
        }
    }
}
