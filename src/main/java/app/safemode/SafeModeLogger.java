/*
 * Gates trace output behind a static flag that init sets only in the main process or the log
 * process, as ProcessUtil judges them; in any other process trace does nothing.
 */
package app.safemode;

import android.content.Context;

import app.util.ProcessUtil;
import com.tencent.wns.client.WnsClientLog;
import com.tencent.wns.debug.WnsLog;
import com.tencent.wns.debug.WnsTracer;

/**
 * 用于记录日志记录器
 */
public class SafeModeLogger {

    private static final String LOG_TAG = "SafeMode";

    /**
     * Public and mutable, so callers can also toggle it directly; it stays off until init enables
     * it.
     */
    public static boolean enabled = false;

    public static void trace(int level, String module, String message, Throwable throwable) {
        if (enabled) {
            WnsTracer.autoTrace(level, module, message, throwable);
        }
    }

    public static void init(Context context) {
        if (ProcessUtil.isMainProcess(context)) {
            WnsClientLog.v(SafeModeLogger.LOG_TAG, "initlog");
            enabled = true;
        } else if (ProcessUtil.isLogProcess(context)) {
            WnsLog.v(SafeModeLogger.LOG_TAG, "initlog");
            enabled = true;
        }
    }

}
