// Stand-in for the WNS SDK's service host (com.tencent.wns.client.WnsServiceHost; Tencent's, served
// by no registry): starts and stops the client's service, which here is a callback thread.
package com.tencent.wns.client;

import android.os.Handler;
import android.os.HandlerThread;

public class WnsServiceHost {
    public enum ServiceStartResult {
        Success, SystemError
    }

    public interface OnServiceStartListener {
        void onServiceStarted(ServiceStartResult result);
    }

    private HandlerThread thread;
    private Handler handler;

    public synchronized void startService(OnServiceStartListener listener) {
        if (thread == null) {
            thread = new HandlerThread("wns-client");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        if (listener != null) {
            handler.post(() -> listener.onServiceStarted(ServiceStartResult.Success));
        }
    }

    public synchronized void stopService() {
        if (thread != null) {
            thread.quitSafely();
            thread = null;
            handler = null;
        }
    }

    public synchronized boolean isServiceAlive() {
        return thread != null;
    }

    /** Runs the task on the service's thread; false when the service is not started. */
    protected synchronized boolean post(Runnable task) {
        return handler != null && handler.post(task);
    }
}
