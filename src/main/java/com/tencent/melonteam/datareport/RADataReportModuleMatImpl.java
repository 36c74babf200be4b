/*
 * Sends analytics events through the com.tencent.stat library, configured once with an app key, a
 * debug flag, a channel id, the PERIOD report mode and an interval of 30. report() checks its
 * inputs and builds an event key joining domain, module and action. It copies the values into
 * Properties and passes the uid on only when it differs from the previous call. It then sends the
 * event either at once with a per-call t_2 config or through the non-real-time r_2 path. Library
 * log output is routed to the app Logger by a shared callback.
 */
package com.tencent.melonteam.datareport;

import android.content.Context;
import android.text.TextUtils;

import app.log.Logger;

import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.stat.g_2;
import com.tencent.stat.j_2;
import com.tencent.stat.q_2;
import com.tencent.stat.r_2;
import com.tencent.stat.s_2;
import com.tencent.stat.t_2;

import java.util.HashMap;
import java.util.Properties;

public class RADataReportModuleMatImpl implements IRADataReportModule {
    private final static String TAG = "RADataReportModuleMatImpl";

    /**
     * One static callback is shared by every instance, and each constructor registers it again
     * with g_2.a.
     */
    private static LogCallback logCallback = new LogCallback();
    private final static int SAMPLE_INTERVAL = 30;
    private final static q_2 REPORT_MODE = q_2.PERIOD;
    /**
     * Starts empty, so the first report with a uid always passes that uid to g_2.g.
     */
    private String lastUid = "";

    public RADataReportModuleMatImpl() {
        g_2.a(logCallback);
    }

    @Override
    public void init(IRADataReportConfig config, boolean allowReadBackupReport) {
        g_2.d(AppGlobals.getAppContext(), config.appKey);
        g_2.e(config.debugLevel > 0);
        g_2.o(config.getChannelId());
        g_2.a(REPORT_MODE);
        g_2.n(SAMPLE_INTERVAL);
        g_2.b(false);
        g_2.i(true);
    }

    @Override
    public boolean report(String uid,
                          String bizDomain,
                          String module, String action,
                          HashMap<String, String> values,
                          boolean realTime) {

        Context context = AppGlobals.getAppContext();
        // Returns false and sends nothing when there is no app context, when g_2.b(context) gives
        // an empty string, or when any of uid, domain, module or action is empty.
        if (context == null
                || TextUtils.isEmpty(g_2.b(context))
                || TextUtils.isEmpty(uid)
                || TextUtils.isEmpty(bizDomain)
                || TextUtils.isEmpty(module)
                || TextUtils.isEmpty(action)) {
            Logger.errorRaw(TAG, "report params is illegal!");
            return false;
        }

        // For example, "app_biz", "login" and "click" give the key "app_biz_login_click".
        final String key = String.format(ReportConstants.KEY_FORMAT, bizDomain, module, action);
        Properties properties = new Properties();
        if (values != null) {
            for (HashMap.Entry<String, String> entry : values.entrySet()) {
                final String k = entry.getKey();
                String v = entry.getValue();
                // Properties is a Hashtable and rejects null values, so a null value is replaced
                // by EMPTY_VALUE_B and logged instead of throwing.
                if (v == null) {
                    v = ReportConstants.EMPTY_VALUE_B;
                    Logger.warn(TAG, "report %s key:%s value is null", key, k);
                }

                properties.put(k, v);
            }
        }

        // The uid is pushed to the library only on change, so repeated reports for the same user
        // skip the call.
        if (!TextUtils.equals(lastUid, uid)) {
            g_2.g(context, uid);
            lastUid = uid;
        }

        Logger.debugRaw(TAG, String.format("report: [uid]%s[realTime]%s[domain]%s[module]%s[action]%s[params]%s",
                uid, String.valueOf(realTime), bizDomain, module, action, properties.toString()));

        // The real-time path builds a fresh t_2 from values read from g_2 for this context and
        // sends with s_2.c; otherwise r_2.c is used.
        if (realTime) {
            t_2 config = new t_2();
            config.b(true);
            config.a(g_2.b(context));
            config.b(g_2.d(context));
            s_2.c(context, key, properties, config);
        } else {
            r_2.c(context, key, properties);
        }
        // True means the event was handed to the library, not that it was delivered.
        return true;
    }

    /**
     * Maps each j_2 callback to a Logger level: a(Exception) and c go to error, b to info, d to
     * verbose, e to warn and a(Object) to debug.
     */
    private static class LogCallback implements j_2 {

        @Override
        public void a(Exception e) {
            Logger.errorRaw(TAG, String.valueOf(e));
        }

        @Override
        public void b(Object o) {
            Logger.infoRaw(TAG, String.valueOf(o));
        }

        @Override
        public void c(Object o) {
            Logger.errorRaw(TAG, String.valueOf(o));
        }

        @Override
        public void d(Object o) {
            Logger.verboseRaw(TAG, String.valueOf(o));
        }

        @Override
        public void e(Object o) {
            Logger.warnRaw(TAG, String.valueOf(o));
        }

        @Override
        public void a(Object o) {
            Logger.debugRaw(TAG, String.valueOf(o));
        }
    }
}
