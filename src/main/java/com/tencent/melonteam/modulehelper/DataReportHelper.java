/*
 * Wraps the data-report services looked up through ServiceLocator behind one shared instance.
 * Every report call, whatever its shape, ends in reportInternal or reportMapFull. These send the
 * event to the IRADataReportModuleMta service when init enabled it, then to the main
 * IRADataReportModule, whose result is returned. ReportBuilder collects key/value params and sends
 * them through reportEventCode, but only after init has run. A separate timing facility hands out
 * ids from startElapseEvent, keeps ElapseRecord entries in a lock-guarded SparseArray that the
 * background/foreground calls update, and removes each entry in endElapseEvent. Login account and
 * login type are read fresh from the communication module on each call.
 */
package com.tencent.melonteam.modulehelper;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.RALoginType;
import com.tencent.melonteam.idl.datareport.IRADataReportConfig;
import com.tencent.melonteam.idl.datareport.IRADataReportModule;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * This class encapsulate the DataReport module.
 */
public class DataReportHelper {

    private static final String TAG = "DataReportModuleHelper";

    /**
     * Filled by the first lookup in getAndroidId; if Settings returns null it stays null and the
     * lookup repeats on the next call.
     */
    private static String androidId;
    /**
     * Set only at the end of init, after both modules were initialised; ReportBuilder.report
     * returns false while it is still false.
     */
    private boolean initialized;
    /**
     * 所有有关日志调试的开关都用该标记。
     */
    private boolean logEnabled = false;
    /**
     * 按唯一编号保存正在计时的事件记录。
     */
    private final SparseArray<ElapseRecord> elapseRecords = new SparseArray<>();
    /**
     * Guards both elapseRecords and the increment of uniqueIdSeed; every read or write of the map
     * goes through it.
     */
    private final Object lock = new Object();
    /**
     * Pre-incremented under the lock, so the first id handed out is 1 and ids rise by one per
     * startElapseEvent call.
     */
    private volatile int uniqueIdSeed = 0;
    /**
     * Turned on only when init receives a non-null mtaConfig; from then on every report is sent to
     * the MTA module as well.
     */
    private boolean mtaEnabled = false;

    public static boolean isMainProcess(Context context) {
        // False when getProcessName finds no entry for this pid and returns null.
        return context.getPackageName().equals(getProcessName(context));
    }

    /**
     * Java initialises this nested class only on the first getInstance call and only once, so
     * exactly one DataReportHelper is ever created.
     */
    private static class InstanceHolder {
        private static final DataReportHelper INSTANCE = new DataReportHelper();
    }

    public static DataReportHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private DataReportHelper() {
    }

    /**
     * 返回LoginTypeCode
     *
     * @return 默认返回0（其他）
     */
    public static String getLoginTypeCode() {
        // 其他0，QQ1，微信2
        IRACommunicationModule service = ServiceLocator.lookup("IRACommunicationModule");
        // Each missing link in the chain (service, login logic, login type) yields the default
        // "0".
        if (service == null) {
            return "0";
        }
        IRALoginLogic login = service.getLoginLogic();
        if (login == null) {
            return "0";
        }
        RALoginType loginType = login.getLoginType();
        if (loginType == null) {
            Logger.errorRaw(TAG, "getLoginType not find loginType");
            return "0";
        }

        // Only the two listed enum constants map to "2" and "1"; every other value falls through
        // to "0".
        switch (loginType) {
            case LOGINTYPE_WEIXIN:
                return "2";
            case LOGINTYPE_QQ:
                return "1";
            default:
                return "0";
        }
    }

    private IRADataReportModule getMtaModule() {
        return ServiceLocator.lookup("IRADataReportModuleMta");
    }

    /**
     * 初始化
     */
    public void init(@NonNull IRADataReportConfig config, @Nullable IRADataReportConfig mtaConfig) {
        // The MTA module is initialised before the main one; mtaEnabled becomes true only after
        // its init returns, so an exception there leaves it false.
        if (null != mtaConfig) {
            getMtaModule().init(mtaConfig, isMainProcess(AppGlobals.getAppContext()));
            mtaEnabled = true;
        }
        getModule().init(config, isMainProcess(AppGlobals.getAppContext()));
        // Any log level above 0 turns on the debug output written by log().
        logEnabled = config.getLogLevel() > 0;
        initialized = true;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        if (androidId == null) {
            androidId = Settings.Secure.getString(AppGlobals.getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            return androidId;
        }
        return androidId;
    }

    /**
     * 打印点信息，customValues 依次以 obj1、obj2… 为键放入参数。
     *
     * @return 上报模块的返回值；上报模块未注册时返回false
     */
    private boolean reportInternal(String module, String event, String projectID, String appKey,
                                   List<Object> customValues,
                                   boolean isImmediately) {
        // Keys are 1-based and null elements become empty strings, e.g. [7, null, "x"] gives
        // obj1="7", obj2="", obj3="x".
        HashMap<String, String> parameter = new HashMap<>();
        if (customValues != null) {
            for (int i = 0; i < customValues.size(); i++) {
                Object customValue = customValues.get(i);
                String paramValue = "";
                if (customValue != null) {
                    paramValue = customValue.toString();
                }
                parameter.put("obj" + (i + 1), paramValue);
            }
        }
        if (mtaEnabled) {
            // The MTA result is ignored; the return value comes only from the main module.
            getMtaModule().report(module, event, projectID, appKey, parameter, isImmediately);
        }
        IRADataReportModule rADataReport = getModule();
        if (rADataReport != null) {
            return rADataReport.report(module, event, projectID, appKey, parameter, isImmediately);
        } else {
            log("IRADataReportService is not registered!");
        }
        return false;
    }

    private IRADataReportModule getModule() {
        return ServiceLocator.lookup("IRADataReportModule");
    }

    /**
     * 获取当前进程名
     *
     * @param context 上下文
     *
     * @return 进程名，找不到时返回null
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans every running process of the app for the current pid and returns the first match.
        for (ActivityManager.RunningAppProcessInfo appInfo : am.getRunningAppProcesses()) {
            if (appInfo.pid == pid) {
                return appInfo.processName;
            }
        }
        return null;
    }

    private void log(String str) {
        if (logEnabled) {
            Logger.debugRaw(TAG, str);
        }
    }

    /**
     * 开始记录一个统计耗费时间的事件
     *
     * @return 唯一编号
     */
    public int startElapseEvent(boolean isInBackground) {
        // The start time is taken before the lock is acquired, so waiting for the lock does not
        // shorten the measured duration.
        long time = System.currentTimeMillis();

        ElapseRecord elapseRecord = new ElapseRecord();
        elapseRecord.setStartTime(time);
        elapseRecord.setInBackground(isInBackground);

        int uniqueId;
        synchronized (lock) {
            uniqueId = ++uniqueIdSeed;
            elapseRecord.setUniqueId(uniqueId);
            elapseRecords.put(uniqueId, elapseRecord);
        }
        log("【DataReport】: startElapseEvent uniqueId = " + uniqueId + ", currentTime = " + time);
        return uniqueId;
    }

    /**
     * 记录耗时事件进入后台的时间点
     *
     * @param uniqueId 唯一编号
     */
    public void onEnterBackground(int uniqueId) {
        long start = System.currentTimeMillis();
        log("【DataReport】: onEnterBackground uniqueId = " + uniqueId + ", currentTime = " + start);
        synchronized (lock) {
            ElapseRecord record = elapseRecords.get(uniqueId);

            if (record != null) {
                // Only records started with isInBackground true track background time; for others
                // this call does nothing. A second call before onEnterForeground overwrites the
                // start with the later time.
                if (record.isInBackground()) {
                    record.setBackgroundStart(start);
                }
            }
        }
    }

    /**
     * 记录耗时事件回到前台，并累计在后台的时长
     *
     * @param uniqueId 唯一编号
     */
    public void onEnterForeground(int uniqueId) {
        long now = System.currentTimeMillis();
        log("【DataReport】: onEnterForeground uniqueId = " + uniqueId + ", currentTime = " + now);
        synchronized (lock) {
            ElapseRecord record = elapseRecords.get(uniqueId);

            if (record != null) {
                if (record.isInBackground()) {
                    //记录是否在后台，根据开始进入后台的时间点，那么初始值为0即可
                    long backgroundStart = record.getBackgroundStart();
                    // Zero marks "no open background period", so a foreground call without a
                    // preceding background call, or a repeated one, adds nothing.
                    if (backgroundStart != 0) {
                        //重设进入后台的时间点为0
                        record.setBackgroundStart(0);
                        // Accumulates across several background periods, e.g. an earlier total of
                        // 500 plus a period from 3000 to 5000 gives 2500.
                        long spendInBackgroundTime = record.getBackgroundTime() + (now - backgroundStart);
                        log("【DataReport】: onEnterForeground uniqueId = " + uniqueId + ", spendInBackgroundTime = " + spendInBackgroundTime);
                        record.setBackgroundTime(spendInBackgroundTime);
                    }
                }
            }
        }
    }

    /**
     * 结束一个耗时事件并计算时长，需要时扣除在后台的时长。
     *
     * @param uniqueId 事件唯一记录id
     *
     * @return 事件的记录数据，可通过getDuration()获取时长；不存在时返回null
     */
    public ElapseRecord endElapseEvent(int uniqueId) {
        long end = System.currentTimeMillis();
        log("【DataReport】: endElapseEvent uniqueId = " + uniqueId + ", time = " + end);
        ElapseRecord elapseRecord = null;
        synchronized (lock) {
            // The entry is removed as it is read, so a second endElapseEvent with the same id
            // returns null.
            elapseRecord = elapseRecords.get(uniqueId);
            elapseRecords.remove(uniqueId);
        }
        if (elapseRecord != null) {
            // Example: start 1000, one background period from 3000 to 5000, end 9000 gives 8000 −
            // 2000 = 6000. A background period still open at the end is not subtracted, because
            // only the closed total in backgroundTime is used.
            long duration = end - elapseRecord.getStartTime();
            if (elapseRecord.isInBackground()) {
                duration -= elapseRecord.getBackgroundTime();
            }
            log("【DataReport】: endElapseEvent uniqueId = " + uniqueId + ", duration = " + duration);
            elapseRecord.setDuration(duration);
        }
        return elapseRecord;
    }

    public boolean reportSimple(String projectID, String appKey) {
        // The login account goes into the first parameter of reportWithType, which passes it on as
        // the first argument of reportWithParams.
        return reportWithType(getLoginAccount(), projectID, appKey);
    }

    public boolean reportAppBiz(String eventCode, String module, String funcID, String actionStateCode) {
        // Argument positions are passed through unchanged: the first argument of each wrapper
        // becomes the first argument of reportFull and, from there, of reportInternal.
        return reportWithParams(getLoginAccount(), "app_biz", eventCode, module, funcID, actionStateCode);
    }

    public boolean reportWithType(String module, String funcID, String actionStateCode) {
        // "app_biz" lands in the second position, and obj1/obj2 are passed as null.
        return reportWithParams(module, "app_biz", funcID, actionStateCode, null, null);
    }

    public boolean reportWithParams(String eventCode, String module, String funcID, String actionStateCode, Object obj1, Object obj2) {
        return reportWithObjects(eventCode, module, funcID, actionStateCode, obj1, obj2, null, null);
    }

    public boolean reportWithObjects(String module, String projectID, String appKey, String action_state_code, Object obj1, Object obj2, Object obj3, Object obj4) {
        // The list starts with module and an empty string, so the keys become obj1=module,
        // obj2="", and obj3 to obj6 for obj1 to obj4. Null objects become "".
        return reportFull(module, projectID, appKey, action_state_code, Arrays.asList(module, "", obj1, obj2, obj3, obj4), false);
    }

    public boolean reportList(String module, String funcID, String actionStateCode, List<Object> obj) {
        return reportListWithFlag(module, funcID, actionStateCode, obj, false);
    }

    /**
     * 以当前登录账号作为第一个参数上报。
     */
    public boolean reportListWithFlag(String projectID, String appKey, String action_state_code, List<Object> obj, boolean isImmediately) {
        // The login account, "" when no one is logged in, takes the first position and the other
        // arguments shift one place right.
        return reportFull(getLoginAccount(), projectID, appKey, action_state_code, obj, isImmediately);
    }

    public boolean reportFull(String eventCode, String projectID, String appKey, String action_state_code, List<Object> obj, boolean isImmediately) {
        return reportInternal(eventCode, projectID, appKey, action_state_code, obj, isImmediately);
    }

    public boolean reportMap(String projectID, String appKey, String action_state_code, HashMap<String, String> obj, boolean isImmediately) {
        // The caller's map is passed through unchanged, with the login account in the first
        // position.
        return reportMapFull(getLoginAccount(), projectID, appKey, action_state_code, obj, isImmediately);
    }

    /**
     * 打印点信息。
     *
     * @return 上报模块的返回值；上报模块未注册时返回false
     */
    public boolean reportMapFull(String seller, String commodity_id, String commodity_name, String action_state_code,
                                 HashMap<String, String> report, boolean isImmediately) {
        // Same two-module order as reportInternal; the map is handed to both modules as is.
        if (mtaEnabled) {
            getMtaModule().report(seller, commodity_id, commodity_name, action_state_code, report, isImmediately);
        }
        IRADataReportModule rADataReport = getModule();
        if (rADataReport != null) {
            return rADataReport.report(seller, commodity_id, commodity_name, action_state_code, report, isImmediately);
        } else {
            log("IRADataReportService is not registered!");
        }
        return false;
    }


    public static String getLoginAccount() {
        IRACommunicationModule service = ServiceLocator.lookup("IRACommunicationModule");
        // Returns "" when the service or login logic is missing, when the account id is null, or
        // when the lookup throws.
        String openid = "";
        if (service != null) {
            try {
                IRALoginLogic login = service.getLoginLogic();
                if (login != null) {
                    openid = login.getAccountId();
                }
                if (openid == null) {
                    openid = "";
                }
            } catch (Exception e) {
                // Exceptions from the login logic are logged as a warning and not rethrown, so
                // reporting can continue with an empty account.
                Logger.warnRaw(TAG, Log.getStackTraceString(e));
                return openid;
            }
        }
        return openid;
    }

    // Other names that callers use for getInstance, reportEventCode, reportMap, getLoginAccount and createReport.
    public static DataReportHelper getReporter() { return getInstance(); }
    public static DataReportHelper reporter() { return getInstance(); }
    public boolean report(String eventCode, HashMap<String, String> report, boolean isImmediately) { return reportEventCode(eventCode, report, isImmediately); }
    public boolean reportEvent(String eventCode, HashMap<String, String> report, boolean isImmediately) { return reportEventCode(eventCode, report, isImmediately); }
    public boolean reportKeyEvent(String eventCode, HashMap<String, String> report, boolean isImmediately) { return reportEventCode(eventCode, report, isImmediately); }
    public boolean reportEvent(String projectID, String appKey, String action_state_code, HashMap<String, String> report, boolean isImmediately) { return reportMap(projectID, appKey, action_state_code, report, isImmediately); }
    public static String getUid() { return getLoginAccount(); }
    public static String getCurrentUid() { return getLoginAccount(); }
    public static String getLoginUid() { return getLoginAccount(); }
    public static String currentUid() { return getLoginAccount(); }
    public static ReportBuilder event(String eventCode) { return createReport(eventCode); }
    public static ReportBuilder newEvent(String eventCode) { return createReport(eventCode); }
    public static ReportBuilder createExposeReport(String eventCode) { return createReport(eventCode); }

    /**
     * eventCode 需为以#分隔的三段
     *
     * @throws RuntimeException eventCode 不是三段时抛出
     */
    public boolean reportEventCode(String eventCode, HashMap<String, String> report, boolean isImmediately) {
        // String.split drops trailing empty pieces, so "a#b#c" gives three ids, while "a#b#" gives
        // two and throws.
        String[] ids = eventCode.split("#");
        if (ids.length != 3) {
            throw new RuntimeException("eventCode error " + eventCode);
        }
        if (report == null) {
            // A null map is replaced by a fresh one so the uid can still be added.
            report = new HashMap<>();
        }
        // 默认添加uid
        if (!report.containsKey("uid") && !TextUtils.isEmpty(getLoginAccount())) {
            report.put("uid", getLoginAccount());
        }
        // The three parts of eventCode fill positions two to four of reportMapFull, after the
        // login account.
        return reportMapFull(getLoginAccount(), ids[0], ids[1], ids[2], report, isImmediately);
    }

    @NonNull
    @CheckResult(suggest = "report()")
    public static ReportBuilder createModuleReport(String moduleName) {
        // 事件名加上 rdev_ 前缀
        String eventCode = "rdev_" + moduleName;
        return new ReportBuilder(eventCode);
    }

    /**
     * 创建上报构造器，需调用report()完成上报。
     */
    @CheckResult(suggest = "report()")
    @NonNull
    public static ReportBuilder createReport(String eventCode) {
        return new ReportBuilder(eventCode);
    }

    public static class ReportBuilder {

        private final String eventName;
        /**
         * Handed directly to reportEventCode, so a uid added there stays in this map and goes out
         * again if report() is called a second time.
         */
        private final HashMap<String, String> params = new HashMap<>();
        private boolean realtime;

        public ReportBuilder(String eventName) {
            this.eventName = eventName;
            // The default is true; report() passes this value as isImmediately, so events are sent
            // immediately unless disableRealtime is called.
            realtime = true;
        }

        @CheckResult(suggest = "report()")
        @NonNull
        public ReportBuilder enableRealtime() {
            realtime = true;
            return this;
        }

        @CheckResult(suggest = "report()")
        @NonNull
        public ReportBuilder disableRealtime() {
            realtime = false;
            return this;
        }

        @CheckResult(suggest = "report()")
        @NonNull
        public ReportBuilder addParam(@NonNull String key, @NonNull String value) {
            params.put(key, value);
            return this;
        }

        // Other names that callers use for addParam.
        public ReportBuilder put(@NonNull String key, @NonNull String value) { return addParam(key, value); }
        public ReportBuilder param(@NonNull String key, @NonNull String value) { return addParam(key, value); }
        public ReportBuilder arg(@NonNull String key, @NonNull String value) { return addParam(key, value); }

        public boolean report() {
            long start = System.nanoTime();
            // Returns false without reporting until init has completed; the RuntimeException from
            // a malformed eventName still propagates.
            if (!DataReportHelper.getInstance().initialized) {
                Logger.errorRaw(TAG, "report() error not init yet!");
                return false;
            }
            final boolean result = getInstance().reportEventCode(eventName, params, realtime);
            // Converts nanoseconds to milliseconds, e.g. 2,500,000 ns is logged as 2.5 ms.
            Logger.debug(TAG, "DateReport: %f ms", (float) (System.nanoTime() - start) / (1000 * 1000));
            return result;
        }
    }

    /**
     * Holds one timed event: startTime and duration in milliseconds, backgroundStart as the open
     * background timestamp (0 when none is open), and backgroundTime as the closed background
     * total.
     */
    public static class ElapseRecord {
        private int uniqueId;
        private long startTime;
        private long duration;
        private long backgroundStart;
        private long backgroundTime;
        private boolean inBackground;

        public void setUniqueId(int uniqueId) {
            this.uniqueId = uniqueId;
        }

        public long getBackgroundStart() {
            return backgroundStart;
        }

        public long getBackgroundTime() {
            return backgroundTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public int getUniqueId() {
            return uniqueId;
        }

        public boolean isInBackground() {
            return inBackground;
        }

        /**
         * Returns the stored long widened to double; it stays 0 until endElapseEvent sets it.
         */
        public double getDuration() {
            return duration;
        }

        public void setBackgroundStart(long backgroundStart) {
            this.backgroundStart = backgroundStart;
        }

        public void setBackgroundTime(long backgroundTime) {
            this.backgroundTime = backgroundTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setInBackground(boolean inBackground) {
            this.inBackground = inBackground;
        }
    }
}
