package com.webank.faceaction.ui;

import cloud.face.util.permission.PermissionManager;

/**
 * This forwards permission manager events to FaceVerifyActivity. Every handler returns what the
 * activity returns, or a fixed value.
 */
public class PermissionResultCallback implements PermissionManager.PermissionCallback {

    private FaceVerifyActivity activity;

    public PermissionResultCallback(FaceVerifyActivity father){
        this.activity = father;
    }

    /**
     * handle result when all permissions have been granted
     *
     * @param permissions permissions
     */
    @Override
    public void onPermissionsGranted(String[] permissions) {
        activity.addRecordFragment();
    }

    /**
     * @param permissions
     * @param granteds
     * @return dealed the granted, false continue to next
     */
    @Override
    public boolean onPermissionsResult(String[] permissions, int[] granteds) {
        return activity.handlePermissionDenied(permissions, granteds);
    }

    @Override
    public boolean shouldShowRationale(String[] permissions, int[] granteds, PermissionManager.PermissionRequest request) {
        // With false, no rationale step is shown before requesting again.
        return false;
    }

    /**
     * when permissions have been prohibited permanently
     *
     * @param permissions permissions
     * @param granteds    the result of request
     * @param request     permission request
     * @return if you handle this, return true
     */
    @Override
    public boolean onPermissionDeniedPermanently(String[] permissions, int[] granteds, PermissionManager.PermissionRequest request) {
        // A permanent denial opens the settings dialog instead of ending the check at once.
        return activity.showPermissionDialog(request);
    }
}
