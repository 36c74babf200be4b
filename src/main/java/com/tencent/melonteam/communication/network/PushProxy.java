/*
 * Process-wide singleton that carries push batches from the WNS receiver to whichever callback is
 * registered. Batches that arrive while no callback is set are buffered, then replayed in arrival
 * order when setReceiver gets a non-null callback. Both methods lock pendingPushes, so a replay
 * and a live dispatch cannot interleave.
 */
package com.tencent.melonteam.communication.network;

import com.tencent.wns.data.PushData;

import java.util.ArrayList;

class PushProxy {
    public static final String TAG = "ra.communication.network.PushProxy";

    public interface PushCallback {
        boolean onPushReceived(PushData[] pushData);
    }

    private static volatile PushProxy instance = null;

    /**
     * Double-checked locking on a volatile field, so only one instance is ever created.
     */
    public static PushProxy getInstance() {
        if (instance == null) {
            synchronized (PushProxy.class) {
                if (instance == null) {
                    instance = new PushProxy();
                }
            }
        }
        return instance;
    }

    private PushProxy() {
    }

    private PushCallback receiver = null;
    private ArrayList<PushData[]> pendingPushes = new ArrayList<>();

    public void setReceiver(PushCallback receiver) {
        synchronized (pendingPushes) {
            this.receiver = receiver;
            // Setting null leaves the buffer alone, and later pushes are buffered again.
            if (this.receiver != null && pendingPushes.size() > 0) {
                // 每批缓存的推送只分发一次
                for (PushData[] pushes : pendingPushes) {
                    this.receiver.onPushReceived(pushes);
                }
                pendingPushes.clear();
            }
        }
    }

    public boolean dispatch(PushData[] pushes) {
        synchronized (pendingPushes) {
            if (receiver != null) {
                // Live batches bypass the buffer and return the callback's own answer.
                return receiver.onPushReceived(pushes);
            }
            // A buffered batch reports true as though it were handled.
            pendingPushes.add(pushes);
            return true;
        }
    }
}
