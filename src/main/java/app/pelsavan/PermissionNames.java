/*
 * Groups permission name strings in the nested Permissions class, so callers reference one
 * constant instead of repeating the literal. Names with the android.permission prefix are platform
 * permissions. The others sit under the app's own package prefix and are granted only if they
 * match what the app's manifest declares.
 */
package app.pelsavan;

public final class PermissionNames {
    public static final class Permissions {
        public static final String PERMISSION_PUSH_PROVIDER =
                "com.tencent.pelsavan.permission.PUSH_PROVIDER";
        public static final String PERMISSION_MIPUSH_RECEIVE =
                "com.tencent.pelsavan.permission.MIPUSH_RECEIVE";
        public static final String PERMISSION_READ_PHONE_STATE =
                "android.permission.READ_PHONE_STATE";
        public static final String PERMISSION_PUSH_MESSAGE =
                "com.tencent.pelsavan.push.permission.MESSAGE";
        public static final String PERMISSION_PUSH_WRITE_PROVIDER =
                "com.tencent.pelsavan.permission.PUSH_WRITE_PROVIDER";
        public static final String PERMISSION_C2D_MESSAGE =
                "com.tencent.pelsavan.permission.C2D_MESSAGE";
        public static final String PERMISSION_INTERNET =
                "android.permission.INTERNET";
        public static final String PERMISSION_ACCESS_NETWORK_STATE =
                "android.permission.ACCESS_NETWORK_STATE";
        public static final String PERMISSION_PROCESS_PUSH_MSG =
                "com.tencent.pelsavan.permission.PROCESS_PUSH_MSG";
        /**
         * INTERACT_ACROSS_USERS_FULL is a signature-level platform permission, normally granted
         * only to apps signed with the platform key.
         */
        public static final String PERMISSION_INTERACT_ACROSS_USERS =
                "android.permission.INTERACT_ACROSS_USERS_FULL";
    }
}
