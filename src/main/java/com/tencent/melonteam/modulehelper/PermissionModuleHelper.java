/*
 * Thin static front end to the permission module found in the service locator, for single checks,
 * single requests and batched requests. The batch form funnels every per-type answer into one
 * shared listener. It hands the collected list to the caller once, when as many answers have
 * arrived as types were requested.
 */
package com.tencent.melonteam.modulehelper;

import com.tencent.melonteam.idl.permission.IRAPermissionListener;
import com.tencent.melonteam.idl.permission.IRAPermissionModule;
import com.tencent.melonteam.idl.permission.RAPermissionType;

import java.util.ArrayList;

import app.ioc.ServiceLocator;

public class PermissionModuleHelper {

    public interface PermissionsCallback {
        void onResult(ArrayList<PermissionResult> results);
    }

    /**
     * One answer from the permission module; result carries the module's code unchanged, and 0 is
     * the value the location helpers treat as granted.
     */
    public static class PermissionResult {
        public RAPermissionType permissionType;
        public int result;

        PermissionResult(RAPermissionType type,int res) {
            permissionType = type;
            result = res;
        }
    };

    /**
     * With no permission module, listener gets -1 synchronously and false is returned; otherwise
     * the module's own boolean is returned and the answer arrives through listener.
     */
    public static boolean requestPermission(RAPermissionType permissionType, IRAPermissionListener listener) {
        IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        if (module == null) {
            listener.onPermissionResult(permissionType, -1);
            return false;
        }
        return module.requestPermission(permissionType, listener);
    }

    public static boolean requestPermissions(final ArrayList<RAPermissionType> permissionTypes, final PermissionsCallback callback) {

        // A null list or null callback counts as nothing to do and reports true without any
        // request; an empty list also returns true, and onResult is never called because no answer
        // ever arrives.
        if (permissionTypes == null || callback == null) return true;

        final IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        if (module == null) return false;

        final ArrayList<PermissionResult> results = new ArrayList<>(permissionTypes.size());;
        // 批量请求权限，收集回调的权限数量，和请求的数量一样将所有结果回调
        final IRAPermissionListener permissionsListener = new IRAPermissionListener() {
            @Override
            public void onPermissionResult(RAPermissionType type, int result) {
                results.add(new PermissionResult(type, result));

                // Completion counts answers, not distinct types, so a list holding the same type
                // twice fires onResult only after the second answer for it.
                if (results.size() == permissionTypes.size()) {
                    callback.onResult(results);
                }
            }
        };

        for (RAPermissionType type: permissionTypes
             ) {

            // 发起权限请求，如果报错退出
            if (!module.requestPermission(type, permissionsListener)) return false;
        }

        return true;
    }

    /**
     * Reports false when the permission module is not registered.
     */
    public static boolean hasPermission(RAPermissionType type) {
        IRAPermissionModule module = (IRAPermissionModule) ServiceLocator.lookup("IRAPermissionModule");
        if (null != module) {
            return module.hasPermission(type);
        }
        return false;
    }
}
