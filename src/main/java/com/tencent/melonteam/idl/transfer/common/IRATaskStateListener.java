package com.tencent.melonteam.idl.transfer.common;

/**
 * Told of a transfer task's (upload or download) state on the main thread: queued, started, its
 * progress in percent, paused, done, or failed with a code.
 */
public interface IRATaskStateListener {

    void onWaiting(IRATask task);

    void onStart(IRATask task);

    void onProgress(IRATask task, int percentage);

    void onPause(IRATask task);

    void onSuccess(IRATask task);

    void onError(IRATask task, int errorCode);
}
