/*
 * Receives engine exceptions and background traces and writes each to logcat at warning level,
 * passing the exception object so its stack trace is printed; nothing is rethrown or reported
 * further.
 */
package com.tencent.melonteam.framework.hippy.adapters;

import android.util.Log;

import com.tencent.mtt.hippy.adapter.exception.HippyExceptionHandlerAdapter;
import com.tencent.mtt.hippy.common.HippyJsException;

/**
 * 将引擎异常打印到日志
 */
public class LogExceptionHandler implements HippyExceptionHandlerAdapter {

    private static final String TAG = "Hippy.ExceptionHandler";

    @Override
    public void handleBackgroundTracing(String s) {
        Log.w(TAG, "handleBackgroundTracing: " + s);
    }

    @Override
    public void handleJsException(HippyJsException e) {
        Log.w(TAG, "handleJsException: ", e);
    }

    @Override
    public void handleNativeException(Exception e, boolean b) {
        // The boolean flag is logged as it is, next to the stack trace.
        Log.w(TAG, "handleNativeException: " + b, e);
    }
}
