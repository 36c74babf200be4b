// Stand-in for the carrier login SDK's result handler (com.sdk.base.framework.async): on the main thread, hands a
// task's posted result to its finish and its progress to its onProgressUpdate.
package com.sdk.base.framework.async;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ResultHandler extends Handler {
    private static final int MESSAGE_POST_RESULT = 0x1;

    ResultHandler(byte unused) {
        super(Looper.getMainLooper());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        TaskResult<Object> result = (TaskResult<Object>) msg.obj;
        if (msg.what == MESSAGE_POST_RESULT) {
            result.task.finish(result.data[0]);
        } else {
            result.task.onProgressUpdate(result.data);
        }
    }
}
