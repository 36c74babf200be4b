package com.tencent.rapidapp.business.user.profile;

import com.tencent.melonteam.idl.transfer.common.IRATask;
import com.tencent.melonteam.idl.transfer.common.IRATaskStateListener;

/**
 * 简化的RATask状态监听类
 */
public abstract class SimpleRATaskStateListener implements IRATaskStateListener {

    /**
     * Subclasses must handle success and failure. Cancel, start, progress and pause do nothing by
     * default.
     */
    @Override
    public abstract void onTaskSuccess(IRATask task);

    @Override
    public abstract void onTaskFailed(IRATask task, int code);

    @Override
    public void onTaskCanceled(IRATask task) {
    }

    @Override
    public void onTaskStarted(IRATask task) {
    }

    @Override
    public void onTaskProgress(IRATask task, int l) {
    }

    @Override
    public void onTaskPaused(IRATask task) {
    }
}
