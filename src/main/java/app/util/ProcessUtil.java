/*
 * Reads the current process's name by matching its pid against the running app processes, and
 * classifies the process as the main one or the ":service" one by comparing that name.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;

public class ProcessUtil {
    /**
     * Returns "" when the activity manager is unavailable, no entry matches the pid, or any
     * exception occurs, including a null context.
     */
    public static String getCurrentProcessName(Context context) {
        int pid = android.os.Process.myPid();
        String processName = "";

        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null && manager.getRunningAppProcesses() != null) {
                // 查找与当前 pid 匹配的进程名
                for (ActivityManager.RunningAppProcessInfo procInfo : manager.getRunningAppProcesses()) {
                    if (procInfo != null && procInfo.pid == pid) {
                        processName = procInfo.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return processName;
    }

    public static String getProcessName(Context context) {
        return getCurrentProcessName(context);
    }

    public static boolean isMainProcess(Context context) {
        // Android names an app's default process after its package, so equality means the main
        // process; "" never matches.
        return context != null && context.getPackageName().equals(getCurrentProcessName(context));
    }

    /** The process that runs the WNS service and writes its log (":service"). */
    public static boolean isLogProcess(Context context) {
        // An empty name from a failed lookup never ends with the suffix, so this returns false
        // then.
        return context != null && getCurrentProcessName(context).endsWith(":service");
    }
}
