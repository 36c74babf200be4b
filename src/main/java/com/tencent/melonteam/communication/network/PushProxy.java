package com.tencent.melonteam.communication.network;

import com.tencent.wns.data.PushData;

import java.util.ArrayList;

/**
 * Buffers pushes that arrive before any NetworkAgent has registered as receiver.
 */
class PushProxy {
    public static final String TAG = "ra.communication.network.PushProxy";

    public interface PushCallback {
        boolean onPushReceived(PushData[] pushData);
    }

    private static volatile PushProxy instance = null;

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

    /**
     * Buffered batches are replayed in arrival order and then dropped. Passing null keeps them
     * buffered.
     */
    public void setReceiver(PushCallback receiver) {
        this.receiver = receiver;
        synchronized (pendingPushes) {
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
        if (receiver != null) {
            return receiver.onPushReceived(pushes);
        }
        synchronized (pendingPushes) {
            // Returns true so the push counts as handled while it waits for a receiver.
            pendingPushes.add(pushes);
            return true;
        }
    }
}
