/*
 * Hooks an owner receives from AbstractTask; finish calls onTaskFinished on the caller's thread.
 */
package com.tencent.melonteam.transfer.common;

public interface TaskCallback {
    void onTaskChanged(AbstractTask task);
    void onTaskFinished(AbstractTask task, int ret, String msg);
}
