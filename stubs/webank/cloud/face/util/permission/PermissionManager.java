// Stand-in for the WeBank face SDK's permission helper (cloud.face.util.permission.PermissionManager, under the
// package the tree's face page imports): asks Android for the permissions that are not granted and tells the
// callback the outcome: all granted, or the results, then (when the callback leaves them) a permanent denial,
// whose request can open the app's settings and asks again when the user comes back from them.
package cloud.face.util.permission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

public class PermissionManager {
    private static final int REQUEST_SETTINGS = 0x5e7;

    private final TipsConfig tipsConfig = new TipsConfig();
    private int requestCode;
    private PermissionCallback callback;
    private String[] permissions;

    public TipsConfig getTipsConfig() {
        return tipsConfig;
    }

    public void requestPermissions(Activity activity, int requestCode, PermissionCallback callback, String... permissions) {
        this.requestCode = requestCode;
        this.callback = callback;
        this.permissions = permissions;
        int[] grants = grants(activity);
        if (allGranted(grants)) {
            callback.onPermissionsGranted(permissions);
        } else {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode || callback == null) {
            return;
        }
        if (allGranted(grantResults)) {
            callback.onPermissionsGranted(permissions);
            return;
        }
        if (callback.onPermissionsResult(permissions, grantResults)) {
            return;
        }
        PermissionRequest request = new PermissionRequest(activity);
        if (callback.shouldShowRationale(permissions, grantResults, request)) {
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED
                    && !activity.shouldShowRequestPermissionRationale(permissions[i])) {
                callback.onPermissionDeniedPermanently(permissions, grantResults, request);
                return;
            }
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_SETTINGS || callback == null) {
            return;
        }
        int[] grants = grants(activity);
        if (allGranted(grants)) {
            callback.onPermissionsGranted(permissions);
        } else {
            callback.onPermissionsResult(permissions, grants);
        }
    }

    private int[] grants(Activity activity) {
        int[] grants = new int[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = activity.checkSelfPermission(permissions[i]);
        }
        return grants;
    }

    private static boolean allGranted(int[] grants) {
        for (int grant : grants) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The texts of the SDK's own explanation, which the page sets. */
    public static class TipsConfig {
        private String title;
        private String message;
        private String buttonText;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setButtonText(String buttonText) {
            this.buttonText = buttonText;
        }
    }

    /** A denied request: the user can be sent to the app's settings, or the request ends. */
    public class PermissionRequest {
        private final Activity activity;

        PermissionRequest(Activity activity) {
            this.activity = activity;
        }

        public void openSettings() {
            activity.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null)), REQUEST_SETTINGS);
        }

        public void cancel() {
            callback = null;
        }
    }

    public interface PermissionCallback {
        void onPermissionsGranted(String[] permissions);

        boolean onPermissionsResult(String[] permissions, int[] grantResults);

        boolean shouldShowRationale(String[] permissions, int[] grantResults, PermissionRequest request);

        boolean onPermissionDeniedPermanently(String[] permissions, int[] grantResults, PermissionRequest request);
    }
}
