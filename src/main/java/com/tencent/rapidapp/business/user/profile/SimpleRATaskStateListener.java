package com.tencent.rapidapp.business.user.profile;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

/**
 * 简化的RATask状态监听类
 */
public abstract class SimpleRATaskStateListener implements IRATaskStateListener {

    /**
     * Subclasses must handle success and failure. Waiting, start, progress and pause do nothing by
     * default.
     */
    @Override
    public abstract void onSuccess(IRATask task);

    @Override
    public abstract void onError(IRATask task, int code);

    @Override
    public void onWaiting(IRATask task) {
    }

    @Override
    public void onStart(IRATask task) {
    }

    @Override
    public void onProgress(IRATask task, int l) {
    }

    @Override
    public void onPause(IRATask task) {
    }
}
