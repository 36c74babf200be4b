/*
 * Configures the Mirana feedback SDK, opens its feedback screen, and routes the SDK's logging into
 * the app Logger. init configures the engine once; a later call only logs a message through the
 * engine. init builds an SdkConfig whose logger is a MiranaLogDelegate and hands the engine a
 * MiranaAppProvider. openFeedback reads the engine's user info, so it needs init to have run; it
 * then clears the enabled flag and starts MiranaFeedbackActivity.
 */
package com.tencent.rapidapp.business.log;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.mirana.feedback.MiranaFeedbackActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.log.Logger;
import app.repository.TaskExecutor;
import app.modules.feedback.core.AppProvider;
import app.cookie.MiranaEngine;
import app.cookie.SdkConfig;
import log.LogConfig;
import app.modules.feedback.core.log.LoggerAdapter;

public class MiranaManager {
    private static final String TAG = "MiranaManager";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built object to
     * other threads.
     */
    private static volatile MiranaManager instance;
    /**
     * openFeedback sets this to false, and nothing here sets it back to true.
     */
    public boolean enabled = false;

    public static MiranaManager getInstance() {
        if (instance == null) {
            synchronized (MiranaManager.class) {
                if (instance == null) {
                    instance = new MiranaManager();
                }
            }
        }

        return instance;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void init(int appId, String appVersion, Context ctx) {
        // Guards against configuring the engine twice. The message is sent at priority 2, which
        // the delegate writes as debug.
        if (MiranaEngine.isInitialized()) {
            MiranaEngine.getInstance().log("MiranaManager", 2, "you have init mirana!");
            return;
        }

        // The SDK fields are fixed literals here. appId, appVersion and ctx reach only the log
        // delegate, which passes them to Logger.init when the engine calls initialize.
        SdkConfig config = new SdkConfig.Builder()
                .setAppId("YOUR_APP_ID")
                .setAppVersion("1.13.2")
                .setDebug(false)
                .setTestServer(false)
                .setLogLevel(1)
                .setLogKeepDays(15)
                .setLogger(new MiranaLogDelegate(appId, appVersion, ctx))
                .build();
        // The provider is built from the global application context rather than ctx, and
        // getApplication later casts that context.
        MiranaEngine.init(new MiranaAppProvider(AppGlobals.getAppContext()), config);
    }

    public static void openFeedback(Context context) {
        MiranaManager.getInstance().setEnabled(false);
        // When the engine has no user id yet, a fixed id is set so the feedback screen has one.
        if (TextUtils.isEmpty(MiranaEngine.getInstance().getUserInfo().getUserId())) {
            MiranaEngine.getInstance().setUserId("88888888");
        }
        Intent intent = new Intent(context, MiranaFeedbackActivity.class);
        context.startActivity(intent);
    }

    private static class MiranaAppProvider extends AppProvider {
        Context context;

        MiranaAppProvider(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        public void postDelayed(@NonNull Runnable runnable, long l) {
            // After the delay l, the runnable goes to executeFileTask.
            new Handler(Looper.getMainLooper()).postDelayed(
                    () -> TaskExecutor.getInstance().executeFileTask(3, runnable), l);
        }

        @Nullable
        @Override
        public Application getApplication() {
            // The stored context must be an Application instance; any other context makes this
            // cast throw ClassCastException.
            return (Application) context;
        }
    }

    private static class MiranaLogDelegate implements LoggerAdapter {
        private int logAppId;
        private String appVersion;
        private Context context;

        public MiranaLogDelegate(int appId, String appVersion, Context context) {
            this.logAppId = appId;
            this.appVersion = appVersion;
            this.context = context;
        }

        @Override
        public void log(@NonNull String tag, int priority, @Nullable String msg) {
            // Maps engine priorities to Logger calls: 0 is verbose, 1 and 2 are debug, 3 is warn,
            // 4 and 5 are error, and any other value is debug.
            switch (priority) {
                case 0:
                    Logger.verboseRaw(tag, msg);
                    break;
                case 1:
                    Logger.debugRaw(tag, msg);
                    break;
                case 2:
                    Logger.debugRaw(tag, msg);
                    break;
                case 3:
                    Logger.warn(tag, msg);
                    break;
                case 4:
                    Logger.errorRaw(tag, msg);
                    break;
                case 5:
                    Logger.errorRaw(tag, msg);
                    break;
                default:
                    Logger.debugRaw(tag, msg);
                    break;
            }
        }

        /**
         * 输出错误堆栈
         */
        @Override
        public void log(@NonNull String tag, int priority, @Nullable String msg, @Nullable Throwable throwable) {
            // The priority argument is ignored; every call that carries a throwable is written as
            // an error with its stack trace.
            Logger.errorWithStackTrace(tag, msg, throwable);
        }

        @Override
        @NonNull
        public List<String> getLogFiles(@NonNull String date, int startHour, int endHour) {
            Logger.info(TAG, "getLogFile day:%s, " +
                    "start:%d, end:%d", date, startHour, endHour);
            // Each log-file request also switches console output on.
            Logger.setConsoleEnabled(true);
            // Example: hours 9 and 14 give "<date> 9" and "<date> 14", which are parsed with
            // "yyyyMMdd HH" in the default time zone.
            String startLine = date + " " + startHour;
            String endLine = date + " " + endHour;
            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd HH");
            try {
                Date startDate = formatter.parse(startLine);
                Date endDate = formatter.parse(endLine);
                // Epoch milliseconds are divided by 1000 and cast to int, so Logger receives
                // seconds.
                return Logger.getLogsBetween(
                        (int) (startDate.getTime() / 1000),
                        (int) (endDate.getTime() / 1000));
            } catch (ParseException e) {
                // A malformed date is reported through this delegate's own stack-trace logging.
                // The method then falls through to an empty list, so it never returns null.
                log("MLogHelper", 4, "getLogFile Error", e);
            }

            return new ArrayList<>();
        }

        @Override
        public boolean isDebugMode() {
            return false;
        }

        @Override
        public void setLogLevel(int i) {
            Logger.setLevel(i);
        }

        @Override
        public void shutdown() {
            Logger.shutdown();
        }

        @Override
        public void initialize(@NonNull LogConfig logConfig) {
            // The LogConfig argument is unused; the logger is set up from the app id, version and
            // context given to the constructor.
            Logger.init(logAppId, appVersion, context);
            Logger.info(TAG, "initialize ");
        }

        @Override
        public void enableConsole() {
            Logger.setConsoleEnabled(true);

        }
    }
}
