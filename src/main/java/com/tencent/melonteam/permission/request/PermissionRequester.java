package com.tencent.melonteam.permission.request;

import android.content.Context;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.permission.RAPermissionModule;

/**
 * Asks the user for one Manifest permission; the listener hears the result and then the pending
 * task runs, so that the next queued request may start.
 */
public interface PermissionRequester {
    void launchRequest(RAPermissionModule.PendingTask pendingTask, Context context, String permission,
                       IRAPermissionListener listener);
}
