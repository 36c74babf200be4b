/*
 * A process-wide singleton that checks and requests runtime permissions through the
 * IRAPermissionModule found in ServiceLocator. requestPermissions asks the module about each type
 * using one shared listener. That listener collects the per-type results and fires the caller's
 * callback once all of them are in. Callbacks are also recorded by request code, so a second
 * request under the same code can be detected. requestPermissionsIfNeeded first filters out types
 * that are already granted and merges them into the final result.
 */
package com.tencent.rapidapp.flutter;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import app.ioc.ServiceLocator;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 通用权限封装
 */
public class PermissionManager {

    /**
     * The latest callback registered for each request code. An entry is removed when its request
     * completes, but only if it has not been replaced in the meantime.
     */
    private SparseArray<PermissionCallback> callbacks = new SparseArray<>();

    public static PermissionManager getInstance() {
        return PermissionManagerHolder.instance;
    }

    private static class PermissionManagerHolder {
        private static PermissionManager instance = new PermissionManager();
    }

    /**
     * 批量申请
     * 如果全部已授权，直接返回结果
     */
    public boolean requestPermissionsIfNeeded(@NonNull final RAPermissionType[] types, final int requestCode, final PermissionCallback callback) {
        List<RAPermissionType> granted = new ArrayList<>();
        List<RAPermissionType> denied = new ArrayList<>();
        for (RAPermissionType type : types) {
            if (isGranted(type)) {
                granted.add(type);
            } else {
                denied.add(type);
            }
        }
        // If every type is already granted, the callback runs synchronously with an empty denied
        // list and no request is made.
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onResult(granted, denied);
            }
            return true;
        } else {
            final List<RAPermissionType> notGranted = new ArrayList<>(denied);
            if (!notGranted.isEmpty()) {
                // Only the missing types are requested, and the wrapper appends the ones granted
                // earlier. For example, for [A, B] with A already granted, only [B] is requested,
                // and the callback gets B's outcome with A added to the granted list.
                return requestPermissions(notGranted.toArray(new RAPermissionType[0]), requestCode, new PermissionCallback() {
                    @Override
                    public void onResult(List<RAPermissionType> grantedPermissions, List<RAPermissionType> deniedPermissions) {
                        grantedPermissions.addAll(granted);
                        if (callback != null) {
                            callback.onResult(grantedPermissions, deniedPermissions);
                        }
                    }
                });
            } else {
                if (callback != null) {
                    callback.onResult(granted, denied);
                }
                return true;
            }
        }
    }

    private PermissionManager() {
    }

    public boolean requestPermissions(@NonNull final RAPermissionType[] types, final int requestCode, final PermissionCallback callback) {
        // The callbacks map is unsynchronized, so calls made off the main thread are rejected.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new RuntimeException("Please call requestPermissions in main thread!");
        }

        boolean apply = true;
        if (callback != null) {
            // apply becomes false when another callback is already waiting under this code,
            // although the new callback still replaces it. A null callback always leaves apply
            // true.
            apply = callbacks.get(requestCode) == null;
            callbacks.put(requestCode, callback);
        }

        IRAPermissionListener listener = new IRAPermissionListener() {
            List<RAPermissionType> granted = new ArrayList<>();
            List<RAPermissionType> denied = new ArrayList<>();

            @Override
            public void onPermissionResult(RAPermissionType type, int result) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    granted.add(type);
                } else {
                    denied.add(type);
                }
                // Fires once the number of answers equals the number of requested types; for
                // example, after the third answer when three types were requested.
                if (granted.size() + denied.size() == types.length) {
                    if (callback != null) {
                        // The identity check stops an older request that finishes late from
                        // removing a newer callback stored under the same code.
                        if (callbacks.get(requestCode) == callback) {
                            callbacks.remove(requestCode);
                        }
                        callback.onResult(granted, denied);
                    }
                }
            }
        };
        IRAPermissionModule safeModule = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        if (safeModule != null) {
            for (RAPermissionType type : types) {
                safeModule.requestPermission(type, listener);
            }
        } else {
            if (callback != null) {
                if (callbacks.get(requestCode) == callback) {
                    callbacks.remove(requestCode);
                }
                // Without the permission module, the callback runs immediately with every
                // requested type denied.
                callback.onResult(Collections.<RAPermissionType>emptyList(), Arrays.asList(types));
            }
        }

        return apply;
    }

    public boolean shouldShowRationale(@NonNull Activity activity, @NonNull String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public boolean isGranted(RAPermissionType type) {
        // A missing permission module counts as not granted.
        IRAPermissionModule safeModule = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        if (safeModule != null) {
            return safeModule.hasPermission(type);
        } else {
            return false;
        }
    }

    public interface PermissionCallback {
        public void onResult(List<RAPermissionType> granted, List<RAPermissionType> denied);
    }
}
