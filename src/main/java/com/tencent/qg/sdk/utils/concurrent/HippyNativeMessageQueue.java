/*
 * Provides the message-queue interface through native methods instead of an Android Handler. The
 * constructor attaches the object to a runtime by its id and library path, and each send, remove
 * and interrupt call is forwarded to a native counterpart. handleMessage(int) wraps a bare message
 * code in a Message and hands it to the callback given at construction, so the callback gets the
 * same what values as with a Handler. The native pointer is only stored and returned through the
 * INativeJNIInstance methods.
 */
package com.tencent.qg.sdk.utils.concurrent;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.tencent.qg.sdk.INativeJNIInstance;
import com.tencent.qg.sdk.client.QGConfig;
import com.tencent.qg.sdk.log.GLog;

/**
 * wrap hippy legacy Handler in C++
 */
public class HippyNativeMessageQueue implements INativeJNIInstance, IMessageQueue {
    private static final String TAG = "HippyNativeMessageQueue";
    // hippy Runtime ptr
    long mNativePtr = 0;

    private final QGConfig.PluginConfig_HippyRuntime mHippyRuntime;
    private final Handler.Callback mCallback;

    HippyNativeMessageQueue(QGConfig.PluginConfig_HippyRuntime runtime, Handler.Callback callback) {
        GLog.i(TAG, "HippyNativeMessageQueue ctor %d", System.identityHashCode(runtime));
        mHippyRuntime = runtime;
        mCallback = callback;
        nativeAttachObject(runtime.runtimeId, runtime.libraryPath);
    }

    @Override
    public boolean sendEmptyMessage(int what) {
        GLog.i(TAG, "sendEmptyMessage %d", what);
        return nativeSendEmptyMessage(what);
    }
    @Override
    public boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        GLog.i(TAG, "sendEmptyMessageDelayed %d, %d", what, delayMillis);
        return nativeSendEmptyMessageDelayed(what, delayMillis);
    }
    @Override
    public boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        GLog.i(TAG, "sendEmptyMessageAtTime %d, %d", what, uptimeMillis);
        // The native side takes only a relative delay, so the absolute uptime becomes one, clamped
        // at zero: with uptime at 1200, a target of 1500 gives a delay of 300, while a target of
        // 1000 gives 0.
        long dt = Math.max(0, uptimeMillis - SystemClock.uptimeMillis());
        return nativeSendEmptyMessageDelayed(what, dt);
    }
    @Override
    public void removeMessages(int what) {
        nativeRemoveMessage(what);
    }
    @Override
    public void interrupt() {
        nativeInterrupt();
    }

    public boolean handleMessage(int what) {
        return mCallback.handleMessage(Message.obtain(null, what));
    }

    // MessageQueue attach with Hippy Runtime
    public native void nativeAttachObject(long runtimeId, String libraryPath);
    // MessageQueue detach from Hippy Runtime
    public native void nativeDetachObject();
    native void nativeInterrupt();
    native boolean nativeSendEmptyMessage(int what);
    native boolean nativeSendEmptyMessageDelayed(int what, long delay);
    native void nativeRemoveMessage(int message);

    @Override
    public void setNativePtr(long ptr) {
        mNativePtr = ptr;
    }

    @Override
    public long getNativePtr() {
        return mNativePtr;
    }
}
