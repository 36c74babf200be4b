/*
 * Checks and requests runtime permissions while letting only one system request run at a time.
 * Callers that are not yet granted are queued in an insertion-ordered map, one listener per type.
 * While isPending is false, the head is launched through the requester, and its PendingTask
 * removes the head and calls request again for the next entry. Granted types, and every type below
 * API level M, are answered at once with result 0 and never queued.
 */
package com.tencent.melonteam.permission;

import android.os.Build;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;
import com.tencent.melonteam.permission.checker.PermissionChecker;
import com.tencent.melonteam.permission.checker.SystemPermissionChecker;
import com.tencent.melonteam.permission.request.DefaultPermissionRequester;
import com.tencent.melonteam.permission.request.PermissionRequester;
import com.tencent.melonteam.util.app.AppGlobals;
import app.log.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

public class RAPermissionModule implements IRAPermissionModule {
    public static final String TAG = "PermissionService";
    /**
     * Created only on API level M and above; below that they stay null, and every path reaching
     * them checks isLowApi first.
     */
    private static PermissionChecker  checker;
    private static PermissionRequester requester;
    private static boolean isLowApi;
    //应用层有同一时间多次请求权限的接口访问，引擎将其封装，避免app弹出多次权限弹窗
    private volatile LinkedHashMap<RAPermissionType, IRAPermissionListener> pendingListeners = new LinkedHashMap<>();
    //防止多次request权限(如果没有check之前，用户连续发起requst权限请求)
    private volatile boolean           isPending         = false;

    static {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            isLowApi = true;
        } else {
            checker = new SystemPermissionChecker();
            requester = new DefaultPermissionRequester();
        }
    }


    @Override
    public boolean request(final RAPermissionType type, final IRAPermissionListener listener) {
        // If this listener is the one queued for the type and nothing is running, its entry is
        // dropped and the next entry is processed recursively, so one grant can drain several
        // entries.
        if (isLowApi || hasPermission(type)) {
            listener.onPermissionResult(type, 0);
            if (!isPending && pendingListeners.get(type) == listener) {
                pendingListeners.remove(type);
                if (firstEntry(pendingListeners) != null)
                    request(firstEntry(pendingListeners).getKey(),firstEntry(pendingListeners).getValue());
            }
            return true;
        }
        // Putting an existing key replaces the listener but keeps the key's place, so a newer
        // caller takes over the older caller's slot and the older one is no longer called here.
        pendingListeners.put(type,listener);
        //处理同时连续发起
        if (!isPending && firstEntry(pendingListeners) != null) {
            // The head may be a different type than the one just added, so requests go out in
            // arrival order.
            final RAPermissionType headType = firstEntry(pendingListeners).getKey();
            final IRAPermissionListener headListener = firstEntry(pendingListeners).getValue();
            // Set before the launch, since a requester may finish, and run the task, at once.
            isPending = true;
            boolean launched = requestPermission(new PendingTask() {
                @Override
                public void execute() {
                    // Runs when the current request finishes. It drops the head unless its listener
                    // was replaced meanwhile, clears isPending, then calls request again for the
                    // next entry, which checks the permission first.
                    if (firstEntry(pendingListeners) == null) return;
                    if (pendingListeners.get(headType) == headListener)
                        pendingListeners.remove(headType);
                    isPending = false;
                    if (firstEntry(pendingListeners) != null)
                        request(firstEntry(pendingListeners).getKey(),firstEntry(pendingListeners).getValue());
                }
            },headType,headListener);
            // A refused launch (no manifest name or null listener) drops the head without calling
            // its listener, and the queue moves on.
            if (!launched) {
                isPending = false;
                pendingListeners.remove(headType);
                if (firstEntry(pendingListeners) != null)
                    request(firstEntry(pendingListeners).getKey(),firstEntry(pendingListeners).getValue());
            }
        }
        return true;
    }

    private boolean requestPermission(PendingTask pendingTask, final RAPermissionType type, final IRAPermissionListener listener) {
        String permissionName = PermissionNames.toPermissionName(type);
        if (permissionName == null) {
            Logger.errorRaw(TAG, "checkPermission, not support that permission");
            return false;
        }
        if (listener == null) {
            Logger.errorRaw(TAG, "listener is null");
            return false;
        }
        requester.launchRequest(pendingTask,AppGlobals.getAppContext(), permissionName, listener);
        return true;
    }

    @Override
    public boolean hasPermission(RAPermissionType type) {
        if (isLowApi) {
            Logger.errorRaw(TAG, "low api cant check permission");
            return true;
        }
        String permissionName = PermissionNames.toPermissionName(type);
        if (permissionName == null) {
            Logger.errorRaw(TAG, "checkPermission, not support that permission");
            return false;
        }
        return checker.checkPermission(AppGlobals.getAppContext(), permissionName);
    }

    /**
     * Returns the eldest entry of the map, or null when it is empty.
     */
    private Map.Entry<RAPermissionType, IRAPermissionListener> firstEntry(LinkedHashMap<RAPermissionType, IRAPermissionListener> linkedHashMap){
        if(linkedHashMap==null || linkedHashMap.isEmpty())return null;
        return linkedHashMap.entrySet().iterator().next();
    }

    /**
     * 多次请求，只请求一次
     */
    public interface PendingTask {
        void execute();
    }
}
