/*
 * Implements the message-queue interface by forwarding each call to an Android Handler built on
 * the given looper, so each message reaches the supplied callback on that looper's thread.
 */
package com.tencent.qg.sdk.utils.concurrent;

import android.os.Handler;
import android.os.Looper;

public class HandlerMessageQueue implements IMessageQueue {
    Handler mHandler = null;
    public HandlerMessageQueue(Looper looper, Handler.Callback callback) {
        mHandler = new Handler(looper, callback);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        return mHandler.sendEmptyMessage(what);
    }
    @Override
    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return mHandler.sendEmptyMessageDelayed(what, delayMillis);
    }
    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return mHandler.sendEmptyMessageAtTime(what, uptimeMillis);
    }
    @Override
    public void removeMessages(int what) {
        mHandler.removeMessages(what);
    }

    @Override
    public void interrupt() {
        // Interrupts the looper's own thread; messages already queued on the Handler are left in
        // place.
        mHandler.getLooper().getThread().interrupt();
    }
}
