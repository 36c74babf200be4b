// Stand-in for the Mirana feedback and log SDK's engine. It holds what the app gives it at init (its
// provider and settings), hands its logging to the app's log.LogManager, its uploads and reports to the
// app's own app/webview/upload.HttpPostClient and n/m/i/a/report.ReportChannel, and its background tasks to
// the provider. It has no server of its own: a log upload asked of it is logged and sent nowhere; the feedback
// page's upload goes to the server stand-in MiranaServer, which init installs.
package app.cookie;

import android.content.Context;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import app.modules.feedback.core.AppProvider;
import app.webview.upload.HttpPostClient;
import log.LogManager;
import n.m.i.a.report.ReportChannel;
import n.m.i.a.report.ReportSender;

public class MiranaEngine {
    /** The engine once init has run. */
    public static final AtomicReference<MiranaEngine> holder = new AtomicReference<>();

    public final SdkConfig config;
    public final Environment environment;
    private final AppProvider provider;
    private final UserInfo userInfo = new UserInfo();
    private final UploadFileManager fileManager;

    private MiranaEngine(AppProvider provider, SdkConfig config) {
        this.provider = provider;
        this.config = config;
        this.environment = new Environment(provider.getContext());
        this.fileManager = new UploadFileManager(config, userInfo);
    }

    /** Only the first call starts the engine. */
    public static synchronized void init(AppProvider provider, SdkConfig config) {
        if (holder.get() == null) {
            LogManager.init(config);
            holder.set(new MiranaEngine(provider, config));
            MiranaServer.install();
        }
    }

    public static boolean isInitialized() {
        return holder.get() != null;
    }

    public static MiranaEngine getInstance() {
        MiranaEngine engine = holder.get();
        if (engine == null) {
            throw new IllegalStateException("MiranaEngine.init has not run");
        }
        return engine;
    }

    public static MiranaEngine getEngine() {
        return getInstance();
    }

    public static LogManager getLogger() {
        return LogManager.INSTANCE;
    }

    public void log(String tag, int level, String message) {
        LogManager.INSTANCE.log(tag, level, message);
    }

    public void logEvent(String tag, int level, String event) {
        LogManager.INSTANCE.log(tag, level, event);
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserId(String userId) {
        userInfo.userId = userId;
    }

    /** The logged-in account's uid, which is the user id of the logs. */
    public void setUid(String uid) {
        userInfo.userId = uid;
    }

    public AppProvider getAdapter() {
        return provider;
    }

    public HttpPostClient getUploader() {
        return new HttpPostClient();
    }

    public ReportSender getReportSender() {
        return new ReportChannel();
    }

    public Executor executor() {
        return new Executor();
    }

    public UploadFileManager fileManager() {
        return fileManager;
    }

    /** The zipped log files of the given hours of a day (yyyyMMdd), or null when there are none. */
    public File getLogFile(String day, int startHour, int endHour) {
        return LogManager.INSTANCE.getLogFile(day, startHour, endHour);
    }

    /** Asks for the logs of the given hours of a day to be uploaded; there is no log server here. */
    public void uploadLog(String day, int startHour, int endHour, String reporter) {
        log("MiranaEngine", 2, "log upload of " + day + " " + startHour + "-" + endHour + " by " + reporter
                + " not sent: no log server");
    }

    /** Asks for a message to be uploaded with the logs; there is no log server here. */
    public void uploadLog(String message, int level, String tag) {
        log(tag, level, message);
    }

    public static class Environment {
        public final Context context;

        Environment(Context context) {
            this.context = context;
        }
    }

    public static class UserInfo {
        private String userId;

        public String getUserId() {
            return userId;
        }
    }

    /** Runs the engine's tasks through the app's provider. */
    public class Executor {
        public void schedule(Runnable task, long delayMillis) {
            provider.postDelayed(task, delayMillis);
        }
    }
}
