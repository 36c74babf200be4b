/*
 * Tracks startup crashes, repeated per-event crashes, database failures and login failures, and
 * when a limit is hit writes an enter tag to a file, then kills every process of the app so the
 * next launch reads the tag and offers clearing or repair items. Counters live in SharedPrefs. Two
 * SafeModeStore instances hold the tag (enter flag, display bits, scene, process name, device id,
 * version name, record time) and the pushed configuration. getInstance builds a single instance
 * whose constructor runs checkApiLevel, loadTagFile and clearAppDataIfRequested in that order
 * unless shouldBypass says otherwise. Items travel as '|'-separated numeric strings that
 * bitsFromItems and bitsToItems map to bit flags. Outcomes are queued as one "action#items"
 * SharedPrefs record that reportToCallbacks hands to LogCallback instances from the main process
 * only.
 */
package app.safemode;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import app.safemode.SafeModeTypes.CrashType;
import app.safemode.SafeModeTypes.Event;
import app.util.ProcessUtil;

import com.tencent.base.Global;
import com.tencent.base.util.FileUtils2;
import com.tencent.wns.account.AccountDB;
import com.tencent.wns.account.storage.DBHelper;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.debug.WnsTracer;
import com.tencent.wns.service.WnsProtect;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every public entry point except getInstance, setEnterNow, tryRecover, clearEnterNow,
 * resetDbFailCount, the flag setters and the listener and callback registration starts with
 * shouldBypass, so with no context, or with safe mode disabled on a debuggable build, the methods
 * return 0, NONE, an empty string or do nothing.
 */
public class SafeModeManager implements FeedPublishRepository {

    private static final String ENABLE_KEY = "ENABLE";
    private static final String DEFAULT_VERSION_NAME = "RDM_T";
    private static final String TAG_FILE_NAME = "SAFE_MODE_TAG_NEW.safe";
    private static final String CONFIG_FILE_NAME = "SAFE_MODE_CONFIG.safe";
    public static final String DEFAULT_PERSIST_TYPE = "map";
    public static final String BUNDLE_PERSIST_TYPE = "bundle";
    /**
     * UNSET marks a missing saved API level or display bit; NONE means no bits, and setEnterNow
     * ignores it.
     */
    public static final int UNSET = -1;
    public static final int NONE = 0;
    private static final String AUTO_CLEAR_ACTION = "wns.internal.safemode.autoclear";
    private static final String REPAIR_ACTION = "wns.internal.safemode.repair";
    private static final String RESET_ACTION = "wns.internal.safemode.reset";
    private static final String REINSTALL_ACTION = "wns.internal.safemode.reinstall";
    private static final String AUTO_CLEAR_LOGIN_ACTION = "wns.internal.safemode.autoClearLogin";
    private static final String DEFAULT_DOWNLOAD_URL = "http://m.qzone.com/l?g=115&g_f=2000000104";
    private static final String TICKET_DB_NAME = "tk_file";
    private static volatile SafeModeManager instance;
    private static final String TAG = "SafeModeManager";


    public static final String START_DURATION_KEY = "StartDuration";
    public static final String CRASH_MAX_KEY = "CrashMax";
    public static final String LOGIN_FAIL_MAX_KEY = "LoginFailMax";
    public static final String CRASH_CLEAR_ITEMS_KEY = "CrashClearItems";
    public static final String LOGIN_FAIL_CLEAR_ITEMS_KEY = "LoginFailClearItems";
    public static final String REPAIR_ITEMS_KEY = "RepairItems";
    public static final String DOWNLOAD_URL_KEY = "DownloadURL";
    public static final String PUSH_ITEMS_KEY = "PushItems";
    /**
     * Null until the first shouldBypass call that gets past the enabled check; the isDebuggable
     * result is then reused for the life of the instance.
     */
    private Boolean debugCache = null;
    public static final String RESTART_DURATION_THRESHOLD_KEY = "RestartDurationThreShold";
    public static final String RESTART_MAX_TIMES_KEY = "RestartMaxTimes";
    public static final String NORMAL_CRASH_MAX_KEY = "NormalCrashMax";
    public static final String API_LEVEL_DELETE_KEY = "ApiLevelDelete";
    public static final String TAG_FILE_EXPIRE_KEY = "TagFileExpireTime";

    private static final String ITEM_ID_ONE = "1";
    private static final String ITEM_ID_TWO = "2";
    private static final int DEFAULT_START_DURATION = 15000;
    public static final int DEFAULT_CRASH_MAX = 5;
    public static final int DEFAULT_DB_FAIL_MAX = 5;
    public static final int DEFAULT_LOGIN_FAIL_MAX = 3;
    public static final int DEFAULT_RESTART_MAX_TIMES = 100;
    public static final int DEFAULT_NORMAL_CRASH_MAX = 3;
    public static final int DEFAULT_API_LEVEL_DELETE = 20;
    //12 hour
    private static final long DEFAULT_TAG_EXPIRE_MS = 12 * 60 * 60 * 1000l;
    private static final String LOGIN_FAIL_COUNT_KEY="B2_FAIL_COUNT";
    /**
     * Static, so one successful package lookup in getVersionName serves every later call; a failed
     * lookup leaves it empty and the lookup is retried next time.
     */
    private static String cachedVersionName="";
    /**
     * Synchronized list shared by reportToCallbacks, applyRestrictions and enterSafeMode, which
     * each iterate over all registered callbacks.
     */
    private List<LogCallback> callbacks = Collections.synchronizedList(new ArrayList<LogCallback>());
    private static Context appContext = Global.getContext();
    /**
     * Set to the current wall-clock time by startClock; -1 means no clock has started, which turns
     * off the second counting window in onCrashEvent.
     */
    private long lastOpTime = -1;
    private com.tencent.base.os.clock.e_2 clockTask;
    /**
     * Checked by enterSafeMode, which refuses a second entry while it is true.
     */
    private boolean inSafeMode=false;
    private static final String REPORT_RECORD_KEY = "REPORT_RECORD";
    private static String ticketDbPath=null;
    /**
     * Kept only in memory, so each process start begins at 0; recordDbFail compares it with
     * DEFAULT_DB_FAIL_MAX.
     */
    public int dbFailCount=0;
    /**
     * Starts empty in memory and is replaced by a file-backed store in loadTagFile; when the
     * constructor bypasses init, the empty store remains.
     */
    private  SafeModeStore tagStore = new SafeModeStore();
    /**
     * Replaced by the file-backed config store in checkApiLevel, which runs before loadTagFile
     * because loadTagFile reads TAG_FILE_EXPIRE_KEY from this store.
     */
    private SafeModeStore configStore = new SafeModeStore();
    public static final String ENTER_NOW_KEY = "ENTER_NOW";

    public static final String ENTER_NOW_BIT_KEY = "ENTER_NOW_BIT";
    private static final String EMPTY_STRING="";
    /**
     * Created lazily by addChangeListener, so notifyChange and removeChangeListener must handle
     * null.
     */
    private Set<ChangeListener> listeners;
    /**
     * Filled by the first getSafeModeBits call that passes shouldBypass; no shown code resets it,
     * so later calls on this instance return the same value.
     */
    private Integer cachedSafeModeBits=null;
    public static final String SAFE_MODE_SETTING="SafeModeSetting";
    public static final String LAST_REPAIR_ITEMS_KEY = "LastRepairItems";
    public static final String ENTER_TAG_KEY = "enterTag";
    public static final String DISPLAY_TAG_KEY = "displayTag";
    public static final String SCENE_KEY = "scene";
    public static final String PROCESS_NAME_KEY = "processName";
    public static final String QUA_KEY = "qua";
    public static final String DEVICE_ID_KEY = "deviceID";
    public static final String RECORD_TIME_KEY = "recordTime";
    private static final String SHOULD_START_WNS_KEY = "SHOULD_START_WNS";
    private static final String CRASH_COUNT_KEY = "CRASH_COUNT";
    public static final String API_LEVEL_KEY = "api-level";
    public static final String PERSIST_TYPE_KEY = "persist-type";


    private static final int LOG_LEVEL_VERBOSE = 2;
    private static final int LOG_LEVEL_DEBUG = 4;
    private static final int LOG_LEVEL_INFO = 8;
    private static final int LOG_LEVEL_ERROR = 16;
    private static final int LOG_LEVEL_NONE = 0;


    /**
     * Loaded from SharedPrefs in the constructor and updated by setSafeModeEnabled; when true,
     * shouldBypass returns false even on debuggable builds.
     */
    private boolean safeModeEnabled = false;
    public static final String CLEAR_BIZ_DATA_KEY = "clear-app-biz-data";
    public static final String CLEAR_APP_DATA_KEY = "clear-app-data";
    /**
     * Directories passed to CacheCleaner.cleanAll when checkApiLevel finds an API level upgrade
     * and when the biz-data clear flag is set.
     */
    private static final String[] clearDirs = new String[]{"tk_file", DBHelper.DATABASE_NAME, "lib"};
    private static final String SERVICE_PROCESS_SUFFIX = ":service";

    /**
     * Static cache filled on the first getAndroidId call; a null result is not cached, so the
     * lookup repeats.
     */
    public static String androidId = null;


    /**
     * Receives the crash count before and after each updateCrashCount call that changes it.
     */
    public interface ChangeListener {
        public void onChange(int oldCount, int newCount);
    }

    /**
     * Reads the enabled flag before shouldBypass, because shouldBypass consults safeModeEnabled.
     * Any Throwable from init is logged and swallowed, so construction never fails and the stores
     * keep whatever state they reached.
     */
    private SafeModeManager() {
        try{
            if (appContext != null) {
                safeModeEnabled = SharedPrefs.getBoolean(SafeModeManager.ENABLE_KEY, false);
            }
            if(shouldBypass()){
                return;
            }
            init();

        }catch(Throwable e){
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "", e);
        }
    }

    /**
     * Logs first-install and last-update times plus the modification time of the app data
     * directory; it does nothing unless SafeModeLogger is enabled. Below Gingerbread, PackageInfo
     * has no install times, so the APK file's modification time stands in for lastUpdateTime and
     * firstInstallTime stays 0.
     */
    private void logAppInstallInfo() {
        if (!SafeModeLogger.enabled) {
            return;
        }
        try {
            PackageManager pm = appContext.getPackageManager();
            String packageName = appContext.getPackageName();
            PackageInfo pInfo = pm.getPackageInfo(packageName, 0);
            long firstInstallTime = 0;
            long lastUpdateTime = 0;
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
                firstInstallTime = pInfo.firstInstallTime;
                lastUpdateTime = pInfo.lastUpdateTime;
            } else {
                lastUpdateTime = getApkModifiedTime(appContext.getPackageManager(), packageName);
            }
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "application firstInstallTime="+firstInstallTime  + ", lastUpdateTime="+ lastUpdateTime  + ", now ="+System.currentTimeMillis(), null);

            long dataTime =    new File("/data/data"
                    + File.separator + appContext.getPackageName()).lastModified();

            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "/data/data"
                    + File.separator + appContext.getPackageName() + "   lastModified Time="+dataTime, null);

        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "collect info failed",  e);
        }

    }

    /**
     * Deletes the tag file in both the internal and the external files directory, because
     * getTagFile may have picked either one.
     */
    private void deleteTagFiles() {
        try {
            File tagFile = getInternalFile(TAG_FILE_NAME);
            FileUtils2.delete(tagFile);
            tagFile = getExternalFile(TAG_FILE_NAME);
            FileUtils2.delete(tagFile);
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,TAG_FILE_NAME+"  deleted ", null);
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG,
                    TAG_FILE_NAME+"  delete failed ", e);

        }
    }



    /**
     * True after setEnterNow stored a non-NONE bit and until clearEnterNow runs.
     */
    private boolean isEnterNow(){
        return  SharedPrefs.getBoolean(ENTER_NOW_KEY, false);
    }

    /**
     * Reads Settings.Secure.ANDROID_ID once and caches it in the static field; the cached id is
     * written into the tag and compared against it on load.
     */
    private String getAndroidId() {
        if (androidId != null) {
            return androidId;
        }
        androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId;
    }


    public static Context getContext() {
        return appContext;
    }

    /**
     * Reads the enter flag from the tag store; after loadTagFile it is true only if a tag passed
     * every validity check.
     */
    private boolean isEnterTagSet() {
        return  tagStore.getBoolean(SafeModeManager.ENTER_TAG_KEY, false);
    }



    /**
     * Double-checked locking on the volatile instance field: the unlocked check avoids the lock
     * once the instance exists, and the second check inside the lock stops two threads from both
     * constructing.
     */
    public static SafeModeManager getInstance() {
        if (instance == null) {
            synchronized (SafeModeManager.class){
                if (instance == null) {
                    instance=new SafeModeManager();
                }
            }

        }
        return instance;

    }

    /**
     * Order matters: checkApiLevel loads configStore, which loadTagFile needs for the expiry time,
     * and clearAppDataIfRequested runs last on the loaded state.
     */
    private void init() {
        checkApiLevel();
        loadTagFile();
        clearAppDataIfRequested();
    }


    /**
     * Tests ApplicationInfo.FLAG_DEBUGGABLE; any exception yields false, which leaves bypass off.
     */
    private boolean isDebuggable() {
        boolean res = false;
        try {
            res = (0 != (appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception e) {
            return res;
        }
        return res;

    }

    
    /**
     * Kills every same-uid process from getOtherProcesses except the current one, then kills the
     * current process last so the loop can finish before this process dies.
     */
    private void killAllProcesses() {
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,"killing all process" ,null);

        int pid = android.os.Process.myPid();
        int myPid = pid;
        Collection<ActivityManager.RunningAppProcessInfo> appProcesses = getOtherProcesses();
        if (appProcesses != null) {
            for (ActivityManager.RunningAppProcessInfo info : appProcesses) {
                pid = info.pid;
                if (myPid == pid) {
                    // kill the last one to alive and commit suicide
                    continue;
                }
                android.os.Process.killProcess(pid);
            }
        }
        // Reached even when the process list is null, so the calling process always ends here.
        android.os.Process.killProcess(myPid);
    }



    /**
     * Parses the LAST_REPAIR_ITEMS_KEY string into bits; a null or empty string gives 0. Example:
     * "103|106|" gives 4|32 = 36.
     */
    private int getLastRepairBits() {
        String lastRepairItemsStr = SharedPrefs.getString(LAST_REPAIR_ITEMS_KEY, EMPTY_STRING);
        int bit;
        if (lastRepairItemsStr == null || lastRepairItemsStr.length() <= 0) {
            bit = 0;
        } else {
            String[] items = lastRepairItemsStr.split("\\|");
            bit = bitsFromItems(items);
        }
        return bit;
    }

    /**
     * Builds configStore from the internal config file, using a null path when the files directory
     * is unusable. A stored API level, or a legacy "bundle" persist type, triggers a full clean
     * once the device API reaches ApiLevelDelete. Example: saved 19, ApiLevelDelete 20, device 21
     * gives 19 < 20 <= 21, so clearDirs are cleaned. The current level and "map" type are then
     * written back, so the clean runs once per crossing.
     */
    private void checkApiLevel(){
        File configFile = getInternalFile(CONFIG_FILE_NAME);
        configStore = new SafeModeStore(configFile == null ? null : configFile.getPath());
        int cfgApi = configStore.getInt(API_LEVEL_KEY, UNSET);
        String cfgPersistType = configStore.getString(PERSIST_TYPE_KEY, DEFAULT_PERSIST_TYPE);
        // A saved level of UNSET with the "bundle" type still enters here, and since -1 is below
        // any positive ApiLevelDelete, it cleans whenever the device level has reached that value.
        if(cfgApi != UNSET || cfgPersistType.equals(BUNDLE_PERSIST_TYPE) ){
            int deleteAtApi = configStore.getInt(API_LEVEL_DELETE_KEY, DEFAULT_API_LEVEL_DELETE);
            if (cfgApi < deleteAtApi && deleteAtApi <= android.os.Build.VERSION.SDK_INT) {
                SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"cleaning all app data cfgApi="+deleteAtApi+" savedApi="+cfgApi + ", cfgType="+cfgPersistType ,null);
                CacheCleaner.cleanAll(appContext, clearDirs);
            }
        }

        configStore.putInt(API_LEVEL_KEY, android.os.Build.VERSION.SDK_INT);
        configStore.putString(PERSIST_TYPE_KEY, DEFAULT_PERSIST_TYPE);
        configStore.saveQuietly();

    }

    private void reportRecords() {
        reportToCallbacks();
    }

    /**
     * Uses equality; onLoginFailure clamps the stored count to LoginFailMax when it enters safe
     * mode, so after that entry the count equals the limit and this returns true.
     */
    private boolean isLoginFailLimitReached(){
        return SharedPrefs.getInt(LOGIN_FAIL_COUNT_KEY, 0) == configStore.getInt(LOGIN_FAIL_MAX_KEY, DEFAULT_LOGIN_FAIL_MAX);
    }
    /**
     * Writes RESET_ACTION with an empty item part. Because String.split drops trailing empty
     * strings, reportToCallbacks splits this record into one element, removes it and calls no
     * callback.
     */
    private void markResetReport(){
        SharedPrefs.putString(REPORT_RECORD_KEY, RESET_ACTION+"#"+EMPTY_STRING).commit();
    }

    /**
     * Builds a one-line dump of every tag field for logging; it returns an empty string when the
     * logger is off, so nothing is formatted.
     */
    private String dumpTagInfo(){
        if(tagStore == null || !SafeModeLogger.enabled){
            return EMPTY_STRING;
        }
        return "enterTag="+tagStore.getBoolean(SafeModeManager.ENTER_TAG_KEY,false)+"  ,"+
                "displayTag="+tagStore.getLong(SafeModeManager.DISPLAY_TAG_KEY,0)+"  ," +
                "scene="+tagStore.getString(SafeModeManager.SCENE_KEY, EMPTY_STRING)+"  ," +
                "processName="+tagStore.getString(SafeModeManager.PROCESS_NAME_KEY, EMPTY_STRING)+"  ," +
                "deviceID="+tagStore.getString(SafeModeManager.DEVICE_ID_KEY, EMPTY_STRING)+"  ," +
                "qua="+tagStore.getString(SafeModeManager.QUA_KEY, EMPTY_STRING)+"  ," +
               "recordTime="+tagStore.getLong(SafeModeManager.RECORD_TIME_KEY, 0)+"  ,";
    }

    /**
     * Loads the tag and discards it, clearing and saving the file, when any check fails: missing
     * device id, a device id different from the current ANDROID_ID, a missing version name, a
     * version name different from the current one, or a record time of 0 or older than
     * TagFileExpireTime. An empty file is kept as is. When getTagFile returns null, an empty
     * in-memory store is used instead.
     */
    private void loadTagFile(){
        File tagFile = getTagFile(TAG_FILE_NAME);
        if( tagFile != null){
            tagStore  = new SafeModeStore(tagFile.getPath());
            if(tagStore.isEmpty()){
                //empty file
                return ;
            }
            SafeModeLogger.trace(1,TAG,"tag: "+dumpTagInfo(),null);
            // A tag without a device id cannot be matched to this device, so it is dropped rather
            // than trusted.
            String deviceId = tagStore.getString(DEVICE_ID_KEY, EMPTY_STRING);
            //no device id
            if(TextUtils.isEmpty(deviceId)){
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, "no device id , clear tag file", null);
                tagStore.clear().saveQuietly();
                return ;
            }
            String curDeviceId= getAndroidId();
            // A null current id skips this comparison, so a tag is then accepted on its stored id
            // alone.
            if(curDeviceId != null && !curDeviceId.equals(deviceId)){
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, " device id not match, clear tag file", null);
                tagStore.clear().saveQuietly();
                return ;
            }
            String qua = tagStore.getString(QUA_KEY, EMPTY_STRING);
            if(TextUtils.isEmpty(qua)){
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, "no qua , clear tag file", null);
                tagStore.clear().saveQuietly();
                return ;
            }
            String curQua = getVersionName(appContext);
            // A different version name means the app was updated since the tag was written, so the
            // old tag is dropped.
            if(curQua != null && !curQua.equals(qua)){
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, "qua not match , clear tag file", null);
                tagStore.clear().saveQuietly();
                return ;
            }
            long recordTime = tagStore.getLong(RECORD_TIME_KEY, 0);
            long expireTime =configStore.getLong(TAG_FILE_EXPIRE_KEY, DEFAULT_TAG_EXPIRE_MS);
            // Example with the default expiry of 43,200,000 ms: a tag written 50,000,000 ms ago is
            // expired, and one written 1,000 ms ago is kept.
            boolean isExpire = recordTime == 0  || System.currentTimeMillis()- recordTime  >= expireTime;
            if( isExpire ){
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, "tag file expired, clear tag file", null);
                tagStore.clear().saveQuietly();
                return ;
            }

            // The logger is initialised only when a valid tag asks for safe mode, so file logging
            // is set up just for that launch.
            if( isEnterTagSet() ){
                SafeModeLogger.init(appContext);
            }
            SafeModeLogger.trace(LOG_LEVEL_INFO, TAG, "valid tag file loaded", null);

            // A valid enter tag written by another process clears all SharedPrefs here; with the
            // default empty name, any current process name that is not empty also triggers the
            // clear.
            if(isEnterTagSet()  &&
                    !tagStore.getString(SafeModeManager.PROCESS_NAME_KEY, EMPTY_STRING).equals(
                            ProcessUtil.getCurrentProcessName(appContext))){
                clearSharedPrefs();
            }
            return ;
        }
        tagStore = new SafeModeStore();
    }


    private void clearSharedPrefs(){
        SharedPrefs.clear();
    }
    /**
     * Runs only in the main process. The record is removed before dispatch, so each stored
     * "action#items" record reaches callbacks at most once even if a callback throws. Records
     * split into fewer than two parts are dropped without any callback.
     */
    private synchronized void reportToCallbacks() {
        if (!ProcessUtil.isMainProcess(appContext)) {
            return;
        }
        String record = SharedPrefs.getString(REPORT_RECORD_KEY, EMPTY_STRING);
        if (record.length() > 0) {
            SafeModeLogger.trace(LOG_LEVEL_VERBOSE, TAG, "report to mm ,record=" + record,null);
            SharedPrefs.remove(REPORT_RECORD_KEY).commit();
            String[] items = record.split("#");
            if (items.length < 2) {
                return;
            }
            for (LogCallback callback : callbacks) {
                callback.log(items[0], items[1]);
            }
        }
    }

    private void markReinstallReport(){
        SharedPrefs.putString(REPORT_RECORD_KEY, REINSTALL_ACTION + "#" + EMPTY_STRING).commit();
    }

    /**
     * Removes each restriction bit whose paired repair bit is missing from the last repair items,
     * then passes the remainder to every callback's setLevel. Pairs (repair to restriction): 512
     * to 1048576, 4 to 65536, 32 to 262144, 8 to 131072, 64 to 524288. Example: last items "103|"
     * (4) and bit 65536|262144 keep 65536 and drop 262144, so setLevel gets 65536.
     */
    private void applyRestrictions(int bit){

        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "config changed ,now do some restrict,bit="+Integer.toBinaryString(bit),null);
            int lastSafeModeBitsCp = bitsFromItems(SharedPrefs.getString(LAST_REPAIR_ITEMS_KEY, EMPTY_STRING).split("\\|"));

        // Subtraction works only because hasBit has just confirmed that the bit is set; without
        // the check, the subtraction would corrupt other bits.
        if( hasBit(lastSafeModeBitsCp, 512) == false && hasBit(bit, 1048576) ){
            bit = (bit-1048576);
        }
        if( hasBit(lastSafeModeBitsCp, 4) == false && hasBit(bit, 65536) ){
            bit = (bit-65536);
        }
        if( hasBit(lastSafeModeBitsCp, 32) == false && hasBit(bit, 262144) ){
            bit = (bit-262144);
        }
        if( hasBit(lastSafeModeBitsCp, 8) == false && hasBit(bit, 131072) ){
            bit = (bit-131072);
        }
        if( hasBit(lastSafeModeBitsCp, 64) == false && hasBit(bit, 524288) ){
            bit = (bit-524288);
        }
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "config changed ,now do some restrict,real bit="+Integer.toBinaryString(bit),null);
        for(LogCallback callback:callbacks) {
            callback.setLevel(bit);
        }

    }

    /**
     * inc is the new absolute count, not a delta. 0 removes the key, so getInt falls back to 0.
     * Listeners are told the old and new values.
     */
    private void updateCrashCount(int inc) {
        int oldCount = SharedPrefs.getInt(CRASH_COUNT_KEY, 0);
        if (inc == 0) {
            SharedPrefs.remove(CRASH_COUNT_KEY).commit();
        } else {
            SharedPrefs.putInt(CRASH_COUNT_KEY, inc).commit();
        }
        notifyChange(oldCount, inc);
    }

    /**
     * With no stored value, the given bits are saved after masking. With a stored value, each
     * restriction bit in bits cancels its paired stored repair bit, and each repair bit in bits
     * replaces its paired stored restriction bit. Example: stored "103|106|" (36), bits 65536|64:
     * 4 is removed, giving 32, then 64 is added, so "106|105|" is saved. Synchronized so that two
     * updates cannot interleave this read-modify-write.
     */
    private synchronized void saveRepairBits(int bits) {
        String lastRepairItemsStr = SharedPrefs.getString(LAST_REPAIR_ITEMS_KEY, EMPTY_STRING);
        if (lastRepairItemsStr.length() > 0) {
            String[] items = lastRepairItemsStr.split("\\|");
            int oldbits = bitsFromItems(items);

            //compatibility check...
            if( hasBit(oldbits, 512) && hasBit(bits,1048576)  ){
                // On this stored-value path the restriction bits of bits are never added
                // themselves; they only cancel their paired repair bit.
                oldbits = (oldbits-512);
            }
            if( hasBit(oldbits, 4) && hasBit(bits,65536)  ){
                oldbits = (oldbits-4);
            }
            if( hasBit(oldbits, 32) && hasBit(bits,262144)  ){
                oldbits = (oldbits-32);
            }
            if( hasBit(oldbits, 8) && hasBit(bits,131072)  ){
                oldbits = (oldbits-8);
            }
            if( hasBit(oldbits, 64) && hasBit(bits,524288)  ){
                oldbits = (oldbits-64);
            }

            //save new value
            if( hasBit(bits,512) ){
                // A newly repaired item replaces its stored restriction, so the repair and its
                // paired restriction are never both kept.
                oldbits &= ~1048576;
                oldbits |= 512;
            }
            if( hasBit(bits,4) ){
                oldbits &= ~65536;
                oldbits |= 4;
            }
            if( hasBit(bits,32) ){
                oldbits &= ~262144;
                oldbits |= 32;
            }
            if( hasBit(bits,8) ){
                oldbits &= ~131072;
                oldbits |= 8;
            }
            if( hasBit(bits,64) ){
                oldbits &= ~524288;
                oldbits |= 64;
            }
            bits = oldbits;
        }
        // Masks out 1024, 128, 256, 16 and 2 (items "5", "3", "4", "1", "2"), so only repair and
        // restriction bits persist. When nothing remains, bitsToItems returns "" and the key holds
        // an empty string.
        SharedPrefs.putString(LAST_REPAIR_ITEMS_KEY, bitsToItems(bits&(~1024) & (~128) & (~256)& (~16)& (~2))).commit();
    }

    /**
     * True when any bit of testBit is set; every caller passes a single-bit mask.
     */
    private boolean hasBit(int bits,int testBit){
        return (bits&testBit) != 0;
    }

    /**
     * Clears both tag files and WnsProtect state; it is called after a repair, a one-key recovery
     * or an update.
     */
    private void onSafeModeExit() {
        SafeModeLogger.trace(LOG_LEVEL_VERBOSE, TAG,"afterSafeMode..." ,null);
        deleteTagFiles();
        WnsProtect.clear();
    }


    /**
     * Returns true (bypass) when there is no context. Otherwise it returns false when safe mode is
     * enabled, and if not enabled it follows the cached debuggable flag: a debuggable build
     * bypasses and a release build does not.
     */
    private boolean shouldBypass(){
        if(appContext == null){
            return true;
        }
        if( safeModeEnabled){
            SafeModeLogger.trace(LOG_LEVEL_VERBOSE,TAG,"assertMe,safe mode opened",null);
            return false;
        }
        if(debugCache == null){
            boolean isDebug = isDebuggable();
            SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"assertMe="+isDebug,null);
            debugCache = isDebug;
        SafeModeLogger.trace(LOG_LEVEL_VERBOSE,TAG,"assertMe,is rdm or debug ="+debugCache,null);
        }
        return debugCache;
    }

    /**
     * Reads CrashClearItems with a default of "1", which maps to bit 16. Example: "1|2" gives 16|2
     * = 18.
     */
    private int getCrashClearBits() {
        if(shouldBypass()){
            return 0;
        }
        int crashClearBits = 0;
        String crashClearItems = configStore.getString(SafeModeManager.CRASH_CLEAR_ITEMS_KEY, ITEM_ID_ONE);
        if (crashClearItems != null && crashClearItems.length() > 0) {
            String[] items = crashClearItems.split("\\|");
            crashClearBits = bitsFromItems(items);
        }
        return crashClearBits;
    }

    /**
     * RepairItems has no default item, so an unset or empty config gives 0.
     */
    private int getRepairBits() {
        String repairItems = configStore.getString(REPAIR_ITEMS_KEY, EMPTY_STRING);
	int repairBits = 0;
        if(repairItems !=null && repairItems.length()>0){
            String[] items = repairItems.split("\\|");
            repairBits = bitsFromItems(items);
        }
        return repairBits;
    }

    /**
     * Each flag's clean runs at construction, before any other work uses the data. The biz flag
     * cleans clearDirs and resets itself through clearAppBizData. The app-data flag passes "lib"
     * to CacheCleaner.cleanAll and resets itself through setClearFlag.
     */
    private void clearAppDataIfRequested() {
        if (SharedPrefs.getBoolean(CLEAR_BIZ_DATA_KEY, false)) {
            CacheCleaner.cleanAll(appContext, clearDirs);
            clearAppBizData(false);
        }
        if (SharedPrefs.getBoolean(CLEAR_APP_DATA_KEY, false)) {
            CacheCleaner.cleanAll(appContext, "lib");
            setClearFlag(false, true);
        }
    }





    /**
     * For each stored account it deletes the local ticket, then the ticket database file and its
     * "-journal" file. The database path is looked up once and cached in the static field. Any
     * exception is logged and ends the loop.
     */
    private void clearLoginData() {
        try {
            List<AccountInfo> accountInfoList = AccountDB.getAccountList();
            if (accountInfoList != null) {
                for (AccountInfo accountInfo : accountInfoList) {
                    AccountDB.deleteLocalTicket(accountInfo.getNameAccount());

                    if (ticketDbPath == null) {
                        File ticketDbFile = appContext.getDatabasePath(TICKET_DB_NAME);
                        ticketDbPath = ticketDbFile.getPath();
                    }
                    FileUtils2.delete(new File(ticketDbPath));
                    FileUtils2.delete(new File(ticketDbPath + "-journal"));
                }
            }

        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "clear login data failed",  e);
        }

    }

    /**
     * Returns every running process that shares this app's uid, the current one included; null
     * entries and other uids are removed in place. It returns null when the activity manager or
     * its list is unavailable.
     */
    private Collection<ActivityManager.RunningAppProcessInfo> getOtherProcesses() {
        Context ctx = appContext;
        ActivityManager activityMgr = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        Collection<ActivityManager.RunningAppProcessInfo> appProcesses = null;
        if (activityMgr != null) {
            appProcesses = activityMgr.getRunningAppProcesses();
            if (appProcesses != null) {
                int myUID = android.os.Process.myUid();
                // Uses an explicit Iterator because removing from the collection inside a for-each
                // loop would throw ConcurrentModificationException.
                for (Iterator<ActivityManager.RunningAppProcessInfo> it = appProcesses.iterator(); it.hasNext(); ) {
                    ActivityManager.RunningAppProcessInfo proc = it.next();
                    if (proc == null || proc.uid != myUID) {
                        it.remove();
                    }
                }
            }
        }
        return appProcesses;
    }

    public void setEnterNow(int bit){
        // NONE is ignored, as is a null ProcessUtil.getCurrentProcessName(appContext) or one containing
        // SERVICE_PROCESS_SUFFIX.
        if(bit == NONE){
            return ;
        }
        try {
            String processName = ProcessUtil.getCurrentProcessName(appContext);
            if (processName == null || processName.contains(SERVICE_PROCESS_SUFFIX)) {
                return;
            }
            SharedPrefs.putBoolean(ENTER_NOW_KEY, true).commit();
            SharedPrefs.putInt(ENTER_NOW_BIT_KEY, bit).commit();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return;
    }



    /**
     * Starts the success check only when no enter tag is set, passing the current crash count as
     * the baseline that the clock callback compares against.
     */
    public void checkSafeMode(){
        if(shouldBypass()){
            return;
        }
        if( !isEnterTagSet() ){
            startClock(EMPTY_STRING, SharedPrefs.getInt(CRASH_COUNT_KEY, 0), 0);
        }
    }

    public void resetDbFailCount(){
        this.dbFailCount = 0;
    }

    //just try recover
    public boolean tryRecover(){
        // Reapplies the restrictions paired with the stored repair items, rewrites those items
        // through saveRepairBits(NONE), and returns true only when no repair bits remain stored.
        // Example: stored "103|" gives restriction 65536, which applyRestrictions keeps because 4
        // is present; hasForbiddenBits then sees 4, so this returns false.
        int bit = getLastRepairBits();
        // map each repaired item to its restriction bit
        int restrictBits = hasBit(bit, 512) ? 1048576 : 0;
        if (hasBit(bit, 4)) {
            restrictBits |= 65536;
        }
        if (hasBit(bit, 32)) {
            restrictBits |= 262144;
        }
        if (hasBit(bit, 8)) {
            restrictBits |= 131072;
        }
        if (hasBit(bit, 64)) {
            restrictBits |= 524288;
        }
        // Each restriction here comes from a repair bit present in the last items, so
        // applyRestrictions drops none of them.
        applyRestrictions(restrictBits);
        saveRepairBits(NONE);
        return !hasForbiddenBits();
    }

    /**
     * Resets both enter-now keys; getDisplayBit and getSafeModeBits then fall back to the tag or
     * to UNSET.
     */
    public void  clearEnterNow(){
        SharedPrefs.putBoolean(ENTER_NOW_KEY, false).commit();
        SharedPrefs.putInt(ENTER_NOW_BIT_KEY, 0).commit();
    }


    /**
     * Reads RestartMaxTimes (default 100) from the config store, or returns 0 under bypass.
     */
    public long getRestartMaxTimes(){
        if(shouldBypass()){
            return 0;
        }
        return configStore.getLong(RESTART_MAX_TIMES_KEY, DEFAULT_RESTART_MAX_TIMES);

    }


    /**
     * Any stored repair or restriction item counts as forbidden; an empty or missing string gives
     * 0 and therefore false.
     */
    public boolean hasForbiddenBits() {
        int forbiddenBits = getLastRepairBits();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "forbidden bit="+ forbiddenBits,null);
        return forbiddenBits != 0 ;
    }

    public boolean isSafeModeEnabled(){
        return safeModeEnabled;
    }

    /**
     * A process counts as the service process when its name contains ":service"; an unknown (null)
     * name counts as not.
     */
    public boolean isInServiceProcess(){
        String processName = ProcessUtil.getCurrentProcessName(appContext);
        return processName != null &&  processName.contains( SERVICE_PROCESS_SUFFIX);
    }

    /**
     * Reads LoginFailClearItems with a default of "2" (bit 2). applyConfig stores "" when the item
     * is not pushed, and "" gives 0 here; clearOnLoginFail turns that 0 back into 2.
     */
    public int getLoginFailClearBits() {
        if(shouldBypass()){
            return 0;
        }
        int autoClearBits = 0;
        String autoClearItems = configStore.getString(SafeModeManager.LOGIN_FAIL_CLEAR_ITEMS_KEY, ITEM_ID_TWO);
        if (autoClearItems != null && autoClearItems.length() > 0) {
            String[] items = autoClearItems.split("\\|");
            autoClearBits = bitsFromItems(items);
        }
        return autoClearBits;
    }

    /**
     * Acts only when the stored failure count equals LoginFailMax. Bit 2 wipes login data, and the
     * items are queued as an autoClearLogin report for the next reportToCallbacks.
     */
    public void clearOnLoginFail(){
        if(shouldBypass()){
            return;
        }
        if(isLoginFailLimitReached()){
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "loginFailClear now",null);
            int bits = getLoginFailClearBits();
            if(bits == NONE){
                bits = 2;
            }

            if((bits&2) == 2 ){
                clearLoginData();
            }
            // When bits has only bit 1, or bits no bitsToItems maps, no report is written.
            String clearItems = bitsToReportItems(bits);
            if(clearItems.length() == 0){
                return ;
            }
            SharedPrefs.putString(REPORT_RECORD_KEY, AUTO_CLEAR_LOGIN_ACTION + "#" + clearItems).commit();
        }
    }
    /**
     * The threshold is LoginFailMax + 1. With the default 3: failures 1 to 3 only count, the 4th
     * kills all processes, and the 5th stores 3 and enters safe mode. Storing max-1 leaves the
     * count equal to LoginFailMax, which isLoginFailLimitReached tests for.
     */
    public void onLoginFailure(){
        if(shouldBypass()){
            return;
        }
        int count = SharedPrefs.getInt(LOGIN_FAIL_COUNT_KEY, 0);
        //increase
        SharedPrefs.putInt(LOGIN_FAIL_COUNT_KEY,++count).commit();
        int max = configStore.getInt(LOGIN_FAIL_MAX_KEY, DEFAULT_LOGIN_FAIL_MAX);
        ++max;
        //set to max
        if(count > max){
            // Logged through WnsTracer rather than SafeModeLogger, right before entering safe
            // mode.
            WnsTracer.autoTrace(LOG_LEVEL_DEBUG,TAG,"login fail limited count="+count+", entering safemode",null);
            SharedPrefs.putInt(LOGIN_FAIL_COUNT_KEY,(max-1)).commit();
            enterSafeMode(7, Event.LOGIN_FAIL);
        }else if(count == max){
            SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"login fail limited count="+count+", suicide now",null);
            killAllProcesses();
        }
    }

    /**
     * A count at or above LoginFailMax means a login-fail clear may have been queued, so pending
     * reports are flushed before the count and the tag files are removed.
     */
    public void onLoginSuccess(){
        if(shouldBypass()){
            return;
        }
        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"login success, clear fail count",null);
        int count = SharedPrefs.getInt(LOGIN_FAIL_COUNT_KEY, 0);
        int max = configStore.getInt(LOGIN_FAIL_MAX_KEY, DEFAULT_LOGIN_FAIL_MAX);
        if(count >= max){
            reportRecords();
        }
        SharedPrefs.remove(LOGIN_FAIL_COUNT_KEY).commit();
        deleteTagFiles();
    }

    /**
     * Defaults to true; enterSafeMode sets it to false only when the tag is written from the
     * service process.
     */
    public boolean shouldStartWns(){
        return  SharedPrefs.getBoolean(SHOULD_START_WNS_KEY, true);
    }

    /**
     * Maps each set bit to its item id followed by "|", so the result always ends in "|" unless it
     * is empty. Bit 1 and unknown bits add nothing. Example: 16|4 = 20 gives "1|103|".
     * bitsFromItems reverses this mapping.
     */
    private String bitsToItems(int bit) {
        String res = "";
        if (bit == NONE) {
            return res;
        }
        if (hasBit(bit, 16)) {
            res += "" + "1" + "|";
        }
        if (hasBit(bit, 2)) {
            res += "" + "2" + "|";
        }
        if (hasBit(bit, 128)) {
            res += "" + "3" + "|";
        }
        if (hasBit(bit, 256)) {
            res += "" + "4" + "|";
        }
        if (hasBit(bit, 4)) {
            res += "" + "103" + "|";
        }
        if (hasBit(bit, 32)) {
            res += "" + "106" + "|";
        }
        if (hasBit(bit, 8)) {
            res += "" + "104" + "|";
        }
        if (hasBit(bit, 64)) {
            res += "" + "105" + "|";
        }
        if (hasBit(bit, 65536)) {
            res += "" + "203" + "|";
        }
        if (hasBit(bit, 262144)) {
            res += "" + "206" + "|";
        }
        if (hasBit(bit, 131072)) {
            res += "" + "204" + "|";
        }
        if (hasBit(bit, 524288)) {
            res += "" + "205" + "|";
        }
        if (hasBit(bit, 512)) {
            res += "" + "107" + "|";
        }
        if (hasBit(bit, 1024)) {
            res += "" + "5" + "|";
        }
        if( hasBit(bit,1048576)){
            res += "" + "207" + "|";
        }
        return res;
    }

    /**
     * Counts each Event under its own name as a SharedPrefs key, so the counts are separate and
     * survive restarts until clearEventCount. With NormalCrashMax 3, the 4th event resets the
     * count to 3 and enters safe mode with NORMAL_CRASH. It always returns 0.
     */
    public int recordEvent(Event event) {
        if(shouldBypass()){
            return 0;
        }
        if(clockTask != null){
            com.tencent.base.os.clock.e_2.a(clockTask);
        }
        String eventName = event.name();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, eventName + " event happen ", null);
        int count = SharedPrefs.getInt(eventName, 0);
        int config_max = configStore.getInt(NORMAL_CRASH_MAX_KEY, DEFAULT_NORMAL_CRASH_MAX);
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "event inc,eventCount=" + count + ",config_max=" + config_max, null);
        SharedPrefs.putInt(eventName, count + 1).commit();
        // The count is read back from SharedPrefs after the commit, so the comparison uses the
        // stored value.
        if(SharedPrefs.getInt(eventName, 0) >= (config_max+1)){
            SharedPrefs.putInt(eventName, config_max).commit();
            enterSafeMode(7, Event.NORMAL_CRASH);
        }
        return 0;
    }

    private String bitsToReportItems(int bit) {
        return bitsToItems(bit);
    }
    /**
     * Bit 1 marks a repair and selects REPAIR_ACTION; otherwise AUTO_CLEAR_ACTION is used.
     * bitsToReportItems has no item for bit 1, so bits equal to exactly 1 produce no record.
     */
    private void reportAutoClear(int bit){

        SafeModeLogger.trace(LOG_LEVEL_VERBOSE, TAG, "autoClearReport ,bit="+Integer.toBinaryString(bit), null);
        String clearItems;
        String action = AUTO_CLEAR_ACTION;
        //bit 0 means repair, other means autoclear
        if( (bit&1) != 0 ){
            action = REPAIR_ACTION;
        }
        clearItems = bitsToReportItems(bit);
        if(clearItems.length() == 0){
            return ;
        }
        SharedPrefs.putString(REPORT_RECORD_KEY, action+"#"+clearItems).commit();

    }

    /**
     * Skipped while an enter tag is set or once the in-memory count has reached 5. Reaching 5 logs
     * install info and enters safe mode without storing the new count. Example: count 3 with inc 2
     * gives 5, so it enters. Count 3 with inc 1 stores 4.
     */
    public void recordDbFail(int inc, int thresh){
        if(shouldBypass()){
            return;
        }
        boolean isInSafe = isEnterTagSet();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"db fail inc="+inc+",thresh="+ thresh+",count="+this.dbFailCount+",is in safe="+isInSafe,null);
        int count = this.dbFailCount;
        if(isInSafe){
           return ;
        }
        if(count >= DEFAULT_DB_FAIL_MAX){
            return;
        }
        count = count + inc;
        if(count >= DEFAULT_DB_FAIL_MAX){
            logAppInstallInfo();
            enterSafeMode(7, Event.DB_FAIL);
        }else {
            this.dbFailCount = count;
        }
    }



    /**
     * Priority is enter-now bit, then tag display bit, then UNSET. The tag default 4294967295L is
     * 0xFFFFFFFF, and the cast to int keeps the low 32 bits, so a tag without a display bit also
     * gives -1, the same as UNSET.
     */
    public int getDisplayBit() {
        if(shouldBypass()){
            return NONE;
        }
        return isEnterNow() ? SharedPrefs.getInt(ENTER_NOW_BIT_KEY, UNSET) : isEnterTagSet() ? (int)tagStore.getLong(DISPLAY_TAG_KEY, 4294967295L): UNSET;
    }

    /**
     * Computes the items to show once per instance and caches them. Example: no tag, no enter-now,
     * main process, crash count 5 equal to CrashMax 5 and no repair items give crash-clear bits
     * 16; bit 1 is unset, so checkSafeMode starts the success clock. Enter-now gives 1, then 1|16
     * = 17, and no clock starts.
     */
    public int getSafeModeBits() {
        if(shouldBypass()){
            return NONE;
        }
        if(this.cachedSafeModeBits != null){
            return cachedSafeModeBits;
        }

        int curOperation = getLastRepairBits();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "safe mode last operation ="+Integer.toBinaryString(curOperation),null);

        boolean enterNow = isEnterNow();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"enterTag="+isEnterTagSet()+", enterNow="+enterNow,null);
        if(!enterNow && !isEnterTagSet()){
            // Equality is the condition; onCrashEvent clamps the count back to CrashMax on entry,
            // so it reaches exactly that value.
            if(  ProcessUtil.isMainProcess(appContext) && (SharedPrefs.getInt(CRASH_COUNT_KEY, 0) == configStore.getInt(CRASH_MAX_KEY, DEFAULT_CRASH_MAX)))
            {
                SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "crash event count==max,need auto clear ",null);
                curOperation = (curOperation|getCrashClearBits());
                if( curOperation == 0){
                    //show at least one item
                    curOperation = (curOperation|16);
                }
            }
        }else if(enterNow){
            // Enter-now replaces any last repair bits with just the safe-mode bit.
            curOperation = 1;
        }else if(isEnterTagSet()){
            curOperation = withEnterTagBits(curOperation);
        }

        // Bit 1 always brings in item "1" (bit 16), so safe mode shows at least that item.
        if ((curOperation & 1) == 1){
            curOperation = (curOperation | 0x10);

        }
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "autoClearCache return ="+Integer.toBinaryString(curOperation),null);
        int actualBit = curOperation;
        this.cachedSafeModeBits = actualBit;
        // A launch that is not in safe mode starts the success check, which resets the crash count
        // once the start window passes quietly.
        if ((curOperation & 1) == 0) {
                checkSafeMode();
        }
        return actualBit;
    }

    /**
     * Example: last repair "103|" (4), default crash-clear "1" (16) and empty repair items give
     * 4|1|16 = 21; with all three empty the result is 1|16 = 17.
     */
    private int withEnterTagBits(int bits) {
        int curOperation = bits | 1 | getCrashClearBits() | getRepairBits();
        // nothing besides the safe mode bit itself: show at least one item
        return (curOperation & ~1) == 0 ? (curOperation | 16) : curOperation;
    }
    
    /**
     * Removing the key restarts that event's count at 0 for recordEvent.
     */
    public void clearEventCount(Event event){
        if(shouldBypass()){
            return;
        }
        String eventName = event.name();
        SharedPrefs.remove(eventName).commit();
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, eventName + "  count removed ", null);
    }




    /**
     * Saves the chosen repair bits, clears the tag files and WnsProtect state, then queues a reset
     * report.
     */
    @Override
    public void oneKeyRecoveryNotify(int bit) {
        if(shouldBypass()){
            return;
        }
        SafeModeLogger.trace(LOG_LEVEL_VERBOSE,TAG,"oneKeyRecoveryNotify received", null);
        saveRepairBits(bit);
        onSafeModeExit();
        markResetReport();
    }

    /**
     * Returns the APK file's modification time, or 0 when the package is unknown or the file is
     * missing.
     */
    private long getApkModifiedTime(PackageManager pm, String packageName){
        String sourceDir=null;
        try {
            ApplicationInfo ai = pm.getApplicationInfo(packageName, 0);
            sourceDir = ai.sourceDir;
            File sourceFile = new File(sourceDir);
            if (sourceFile.exists()) {
            	return sourceFile.lastModified();
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

	/**
	 * Added callbacks receive reports, restriction levels and flushes; there is no removal method.
	 */
	public void addCallback(LogCallback callback) {
		callbacks.add(callback);
	}
    public int getCrashCount(){
        return SharedPrefs.getInt(CRASH_COUNT_KEY, 0);
    }
    /**
     * A failed lookup or a null context returns DEFAULT_VERSION_NAME without caching it; the value
     * is compared with the tag's stored version name in loadTagFile.
     */
    public static String getVersionName(Context context) {
        if (!TextUtils.isEmpty(cachedVersionName)) {
            return cachedVersionName;
        } else if (context != null) {
            try {
                cachedVersionName=context.getPackageManager().getPackageInfo(context.getPackageName(),
                        0).versionName;
                return cachedVersionName;
            } catch (PackageManager.NameNotFoundException e) {
                return DEFAULT_VERSION_NAME;
            }
        } else {
            return DEFAULT_VERSION_NAME;
        }
    }
	/**
	 * Falls back to DEFAULT_DOWNLOAD_URL when no value is stored or when the stored value is null
	 * or empty, which applyConfig can write when DownloadURL is not pushed.
	 */
	@Override
	public String getDownloadUrl(){
        if(shouldBypass()){
            return EMPTY_STRING;
        }
        String url= configStore.getString(DOWNLOAD_URL_KEY,DEFAULT_DOWNLOAD_URL);
        return url == null || url.length() ==0 ? DEFAULT_DOWNLOAD_URL:url;
	}

	/**
	 * Defaults to 0 when no threshold is configured; applyConfig also writes 0 when the threshold
	 * is not pushed.
	 */
	public  long getRestartDurationThreshold(){
        if(shouldBypass()){
            return 0L;
        }
        return configStore.getLong(RESTART_DURATION_THRESHOLD_KEY, 0);
	}

    /**
     * Prefers the internal files directory and uses the external one only when getInternalFile
     * returns null, meaning the internal directory is missing or not readable and writable.
     */
    private File getTagFile(String fileName){
        if(TextUtils.isEmpty(fileName) == true ){
            return null;
        }
        File targetFile = getInternalFile(fileName);
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,
                "internal path=" + (targetFile == null ? null : targetFile.getAbsolutePath()), null);
        if(targetFile == null){
            targetFile = getExternalFile(fileName);
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,
                    "external path=" + (targetFile == null ? null : targetFile.getAbsolutePath()), null);
        }
        return targetFile;
    }

    /**
     * Counts a crash toward the limit when it happens within StartDuration (default 15000 ms) of
     * startTime, or within that time of the last startClock call. Example: a crash 9000 ms after
     * start counts. A crash 60000 ms after start but 10000 ms after startClock also counts. With
     * CrashMax 5, the stored count reaching 6 is reset to 5 and safe mode is entered with an event
     * matching the crash type. It always returns 0.
     */
    @Override
    public int onCrashEvent(long startTime, long eventTime, CrashType type) {
        if(shouldBypass()){
            return 0;
        }
        if(clockTask != null){
            com.tencent.base.os.clock.e_2.a(clockTask);
        }
        long safeModeStartTime  = configStore.getLong(START_DURATION_KEY, DEFAULT_START_DURATION);
        long duration  = eventTime - startTime;
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "event happen time  from start ="+duration, null);
        int count = SharedPrefs.getInt(CRASH_COUNT_KEY, 0);
        int config_max=configStore.getInt(CRASH_MAX_KEY, DEFAULT_CRASH_MAX);
        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"event inc,eventCount="+count+",config_max="+config_max,null);
        if(duration <= safeModeStartTime){
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "event time is in " + safeModeStartTime + " ms since start"
                    + "  by startTime, so count inc", null);
            ++count;
            this.updateCrashCount(count);
        }else{
            // lastOpTime of -1 means startClock never ran, so a late crash is not counted.
            if( lastOpTime != -1 && ((eventTime-lastOpTime)) <= safeModeStartTime) {
                SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,
                        "event time is in " + safeModeStartTime + " ms since start" + "  by opTime, so count inc",
                        null);
                ++count;
                this.updateCrashCount(count);
            }
        }
        if(SharedPrefs.getInt(CRASH_COUNT_KEY, 0) >= (config_max+1)){
            Event crashEvent;
            switch (type) {
            case JAVA_CRASH:
                crashEvent = Event.START_CRASH_JAVA;
                break;
            case NATIVE_CRASH:
                crashEvent = Event.START_CRASH_NATIVE;
                break;
            default:
                crashEvent = Event.UNKNOWN;
                break;
            }
            // Clamping to CrashMax instead of clearing makes getSafeModeBits' equality test true
            // on the next launch, which adds the crash-clear items.
            updateCrashCount(config_max);
            enterSafeMode(7, crashEvent);
        }
        return 0;

    }

    /**
     * Returns a file in the app's internal files directory only if that directory exists and is
     * readable and writable, otherwise null.
     */
    private File getInternalFile(String fileName){
        if(TextUtils.isEmpty(fileName) == true ){
            return null;
        }
        File defPath = appContext.getFilesDir();
        File targetFile = null;
        if(defPath !=null && defPath.exists() && defPath.canWrite() && defPath.canRead()){
            targetFile = new File(defPath,fileName);
        }
        return targetFile;
    }

    /**
     * Replaces the static context used by every later call; the constructor has already read
     * whichever context was set when it ran.
     */
    public static void setContext(Context context){
        appContext=context;
    }

    
    /**
     * Persists the flag so the next process reads it in the constructor; this instance's
     * shouldBypass uses the new value at once.
     */
    public void setSafeModeEnabled(boolean enabled){
        SharedPrefs.putBoolean(ENABLE_KEY, enabled).commit();
        this.safeModeEnabled = enabled;
    }
    /**
     * Iterates over a copy, so a listener may add or remove listeners while it runs; nothing is
     * sent when the count did not change.
     */
    private void notifyChange(int oldCount, int count){
        if(oldCount != count  && listeners != null){
            Set<ChangeListener> items = new HashSet<ChangeListener>(listeners);
            for( ChangeListener item : items){
                if( item != null){
                    item.onChange(oldCount, count);
                }
            }
        }
    }
    public void removeChangeListener(ChangeListener listener){
        if(listeners != null){
            listeners.remove(listener);
        }
    }
    /**
     * Set when the instance is created, so onStartEvent measures crash time from manager creation.
     */
    private long startTime=System.currentTimeMillis();


    /**
     * Delegates to onCrashEvent with the creation time as the start.
     */
    @Override
    public int onStartEvent(long eventTime, CrashType type) {
        if(shouldBypass()){
            return 0;
        }
        return onCrashEvent(startTime, eventTime, type);
    }

    /**
     * Inverse of bitsToItems. Unknown ids, including the empty strings that some split calls
     * produce, are ignored. Example: "1|103|205" gives 16|4|524288 = 524308.
     */
    private int bitsFromItems(String[] items) {
        int bits = 0;
        if(items == null || items.length == 0){
            return bits;
        }
        for (String item : items) {
            if (ITEM_ID_ONE.equals(item)) {
                bits |= 16;
            } else if (ITEM_ID_TWO.equals(item)) {
                bits |= 2;
            } else if ("3".equals(item)) {
                bits |= 128;
            } else if ("4".equals(item)) {
                bits |= 256;
            } else if ("103".equals(item)) {
                bits |= 4;
            } else if ("106".equals(item)) {
                bits |= 32;
            } else if ("104".equals(item)) {
                bits |= 8;
            } else if ("105".equals(item)) {
                bits |= 64;
            } else if ("203".equals(item)) {
                bits |= 65536;
            } else if ("206".equals(item)) {
                bits |= 262144;
            } else if ("204".equals(item)) {
                bits |= 131072;
            } else if ("205".equals(item)) {
                // 8 * 64 * 1024 = 524288, the same bit that bitsToItems maps to "205".
                bits |= (8 * 64 *1024);
            } else if ("107".equals(item)) {
                bits |= 512;
            } else if ("5".equals(item)) {
                bits |= 1024;
            } else if( "207".equals(item)){
                bits |= 1048576;
            }
        }
        return bits;
    }

    /**
     * Saves the repair bits and queues an auto-clear or repair report; bit 1 also clears the tag
     * files, ending safe mode.
     */
    @Override
    public void onAutoClear(int bits) {
        if(shouldBypass()){
            return;
        }
        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"autoClearNotify received",null);
        saveRepairBits(bits);
        if((bits&1)!=0){
            //is repair
            onSafeModeExit();
        }
        reportAutoClear(bits);

    }

	/**
	 * Treats an update like a safe-mode exit and queues a reinstall report.
	 */
	@Override
	public void onUpdate() {
        if(shouldBypass()){
            return;
        }
        SafeModeLogger.trace(LOG_LEVEL_VERBOSE,TAG,"updateNotify received",null);
		onSafeModeExit();
		markReinstallReport();
	}
    /**
     * key and expectNum are not read; this only flushes pending reports after the bypass check.
     */
    private void reportIfDue(String key,int expectNum){
        if(shouldBypass()){
            return;
        }
        reportToCallbacks();
    }
    /**
     * num is the crash count at start. When the callback fires for the current task, a count still
     * at or below num (and above 0) means no new counted crash, so the count, tag files and
     * enter-now flags are reset. Example: num 2 and count still 2 give a reset. num 0 never
     * resets. Pending reports are flushed either way.
     */
    private void startClock(final String key,final int num,final int bits){
        // Also opens onCrashEvent's second window, which counts crashes within StartDuration of
        // this time.
        lastOpTime = System.currentTimeMillis();

        // Stores the returned task in clockTask, passing 0, the StartDuration value and the
        // callback; the callback acts only when its task argument is the stored clockTask, so an
        // older task replaced by a later startClock does nothing.
        clockTask = com.tencent.base.os.clock.e_2.a(0, configStore.getLong(START_DURATION_KEY, DEFAULT_START_DURATION), new com.tencent.base.os.clock.d_2(){

            @Override
            public boolean onClockArrived(com.tencent.base.os.clock.c_2 task){
                if( task == clockTask){
                    int count = SharedPrefs.getInt(CRASH_COUNT_KEY, 0);
                    if(num >0 && count <= num){
                        SafeModeLogger.trace(LOG_LEVEL_DEBUG,TAG,"safeModeSuccCheck success",null);
                        updateCrashCount(0);

                        deleteTagFiles();

                        clearEnterNow();
                    }
                    reportIfDue(key, 0);
                }else{
                    SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "clock arrived but it is expired", null);
                }
                // The callback always returns false.
                return false;
            }
        });
        SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG,
                "clock begin", null);
    }
    
    /**
     * Writes every numeric setting, using its default when absent, so a push that omits a key
     * resets it. Item strings are written only when they change. DownloadURL and
     * LoginFailClearItems are always written, possibly as null or "". The store is saved once at
     * the end. Any exception is swallowed, and the save is then skipped.
     */
    private void applyConfig(Map<String,Long> configMap, Map<String, String> nameMap) {
        try {
            if (shouldBypass()) {
                return;
            }
            SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "config updating", null);
            Long tmpLong;
            tmpLong = configMap.get(CRASH_MAX_KEY);
            // The ternary boxes the int default into a Long, so tmpLong is never null after this
            // step.
            tmpLong = tmpLong == null ? DEFAULT_CRASH_MAX : tmpLong;
            configStore.putInt(CRASH_MAX_KEY, tmpLong.intValue());

            // 默认15000ms
            tmpLong = configMap.get(START_DURATION_KEY);
            tmpLong = tmpLong == null ? DEFAULT_START_DURATION : tmpLong;
            configStore.putLong(START_DURATION_KEY, tmpLong.longValue());

            tmpLong = configMap.get(RESTART_DURATION_THRESHOLD_KEY);
            tmpLong = tmpLong==null ? 0 : tmpLong;
            configStore.putLong(RESTART_DURATION_THRESHOLD_KEY, tmpLong);

            tmpLong = configMap.get(RESTART_MAX_TIMES_KEY);
            tmpLong = tmpLong==null ? DEFAULT_RESTART_MAX_TIMES : tmpLong;
            configStore.putLong(RESTART_MAX_TIMES_KEY, tmpLong);

            tmpLong = configMap.get(NORMAL_CRASH_MAX_KEY);
            tmpLong = tmpLong==null ? DEFAULT_NORMAL_CRASH_MAX : tmpLong;
            configStore.putInt(NORMAL_CRASH_MAX_KEY, tmpLong.intValue());

            tmpLong = configMap.get(LOGIN_FAIL_MAX_KEY);
            tmpLong = tmpLong==null ? DEFAULT_LOGIN_FAIL_MAX : tmpLong;
            configStore.putInt(LOGIN_FAIL_MAX_KEY, tmpLong.intValue());

            tmpLong = configMap.get(API_LEVEL_DELETE_KEY);
            tmpLong = tmpLong==null ? DEFAULT_API_LEVEL_DELETE : tmpLong;
            configStore.putInt(API_LEVEL_DELETE_KEY, tmpLong.intValue());

            tmpLong = configMap.get(TAG_FILE_EXPIRE_KEY);
            tmpLong = tmpLong==null ? DEFAULT_TAG_EXPIRE_MS: tmpLong;
            configStore.putLong(TAG_FILE_EXPIRE_KEY, tmpLong);

            // A null value leaves the stored crash-clear items untouched, unlike
            // LoginFailClearItems below.
            String value = nameMap.get(CRASH_CLEAR_ITEMS_KEY);
            if (value != null) {
                String oldCrashClearStr = configStore.getString(CRASH_CLEAR_ITEMS_KEY, EMPTY_STRING);
                if (!value.equals(oldCrashClearStr)) {
                    SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "crash_clear_items " + "change from " + oldCrashClearStr
                            + " to " + value, null);
                    configStore.putString(CRASH_CLEAR_ITEMS_KEY, value);
                }
            }
            value = nameMap.get(REPAIR_ITEMS_KEY);
            if (value != null) {
                String oldRepairStr = configStore.getString(REPAIR_ITEMS_KEY, EMPTY_STRING);
                if (!value.equals(oldRepairStr)) {
                    SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "repair_items " + "change from " + oldRepairStr
                            + " to " + value, null);
                    configStore.putString(REPAIR_ITEMS_KEY, value);
                }
            }

            // Written even when null; getDownloadUrl handles the null.
            value = nameMap.get(DOWNLOAD_URL_KEY);
            configStore.putString(DOWNLOAD_URL_KEY, value);
            
            
            value = nameMap.get(LOGIN_FAIL_CLEAR_ITEMS_KEY);
            configStore.putString(LOGIN_FAIL_CLEAR_ITEMS_KEY, value == null ? EMPTY_STRING : value);
            value = nameMap.get(PUSH_ITEMS_KEY);
            // Push items are applied only when ProcessUtil.isMainProcess(appContext) is true, and their restrictions
            // take effect at once.
            if (value != null && ProcessUtil.isMainProcess(appContext)) {
                String oldValue = SharedPrefs.getString(PUSH_ITEMS_KEY, EMPTY_STRING);
                SafeModeLogger.trace(LOG_LEVEL_DEBUG, TAG, "PUSH_ITEMS " + "change from " + oldValue + " to " + value, null);
                configStore.putString(PUSH_ITEMS_KEY, value);
                // Example: pushed "203|206" gives 65536|262144; applyRestrictions then keeps only
                // the restrictions whose repair items are stored.
                int enterBit = bitsFromItems(value.split("\\|"));
                applyRestrictions(enterBit);
            }
            // A single save after all puts means an exception thrown earlier leaves the file
            // unchanged.
            configStore.saveQuietly();
        } catch (Exception e) {

        }
    }

    /**
     * Reads the SafeModeSetting map, whose values must be strings; a value of another type throws
     * ClassCastException, which is logged. StartDuration and TagFileExpireTime arrive in seconds
     * and are stored in milliseconds. A NumberFormatException on any value aborts before
     * applyConfig, so none of the settings in that push are saved.
     */
    public void parseConfig(Map<String, Map<String, Object>> cfgMap) {
        if(shouldBypass()){
            return;
        }
        try {
            if (cfgMap != null && cfgMap.containsKey(SAFE_MODE_SETTING)) {
                Map<String, Object> config = cfgMap.get(SAFE_MODE_SETTING);
                if (config != null) {
                    Map<String, Long> longCfg = new HashMap<>(cfgMap.size());
                    Map<String, String> strCfg = new HashMap<>(cfgMap.size());
                    String value;
                    value = (String) config.get(CRASH_MAX_KEY);
                    if( value!= null){
                        longCfg.put(CRASH_MAX_KEY, Long.parseLong(value));
                    }
                    value = (String) config.get(START_DURATION_KEY);
                    if( value!= null){
                        // Seconds to milliseconds: "15" gives 15000 ms, the default StartDuration.
                        longCfg.put(START_DURATION_KEY, Long.parseLong(value)*1000);
                    }
                    value = (String) config.get(TAG_FILE_EXPIRE_KEY);
                    if( value!= null){
                        longCfg.put(TAG_FILE_EXPIRE_KEY, Long.parseLong(value)*1000);
                    }

                    value = (String)config.get(CRASH_CLEAR_ITEMS_KEY);
                    if( value != null){
                        strCfg.put(CRASH_CLEAR_ITEMS_KEY, value);
                    }
                    value = (String)config.get(REPAIR_ITEMS_KEY);
                    if( value != null) {
                        strCfg.put(REPAIR_ITEMS_KEY, value);
                    }
                    value= (String)config.get(DOWNLOAD_URL_KEY);
                    if( value != null){
                        strCfg.put(DOWNLOAD_URL_KEY, value);
                    }
                    value= (String)config.get(LOGIN_FAIL_CLEAR_ITEMS_KEY);
                    if( value != null){
                        strCfg.put(LOGIN_FAIL_CLEAR_ITEMS_KEY, value);
                    }
                    value= (String)config.get(PUSH_ITEMS_KEY);
                    if( value != null){
                        strCfg.put(PUSH_ITEMS_KEY, value);
                    }

                    value = (String)config.get(LOGIN_FAIL_MAX_KEY);
                    if( value != null){
                        longCfg.put(LOGIN_FAIL_MAX_KEY, Long.parseLong(value));
                    }

                    value = (String)config.get(RESTART_DURATION_THRESHOLD_KEY);
                    if( value != null){
                        longCfg.put(RESTART_DURATION_THRESHOLD_KEY, Long.parseLong(value));
                    }
                    value = (String)config.get(RESTART_MAX_TIMES_KEY);
                    if( value != null){
                        longCfg.put(RESTART_MAX_TIMES_KEY, Long.parseLong(value));
                    }

                    value = (String)config.get(NORMAL_CRASH_MAX_KEY);
                    if( value != null){
                        longCfg.put(NORMAL_CRASH_MAX_KEY, Long.parseLong(value));
                    }
                    value = (String)config.get(API_LEVEL_DELETE_KEY);
                    if( value != null){
                        longCfg.put(API_LEVEL_DELETE_KEY, Long.parseLong(value));
                    }
                    applyConfig(longCfg, strCfg);
                }
            }
        } catch (java.lang.NumberFormatException e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "updateCfg", e);
        } catch (Exception e) {
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG, "updateCfg", e);
        }
    }



    /**
     * Writes the tag (enter flag, display bit, scene, process, device id, version name, time),
     * picks SHOULD_START_WNS by process, and kills every process of the app so that the next
     * launch loads the tag. Other processes write nothing and only flush the callbacks. Throwables
     * are logged and swallowed.
     */
    public void enterSafeMode(int bit,Event scene){
        try{
            if(shouldBypass()){
                return;
            }
            if(this.inSafeMode){
                SafeModeLogger.trace(LOG_LEVEL_INFO,TAG,"is in safe mode, can not enter safemode again",null);
                return;
            }
            SafeModeLogger.trace(LOG_LEVEL_INFO,TAG,ProcessUtil.getCurrentProcessName(appContext)+" begins write enter tag,DisplayBit="+Integer.toBinaryString(bit)+",scene="+scene,null);
            // When ProcessUtil.isMainProcess(appContext) is false and this is not a service process, no tag is
            // written; callbacks are only flushed.
            if (ProcessUtil.isMainProcess(appContext) == false && !isInServiceProcess()) {
                SafeModeLogger.trace(LOG_LEVEL_INFO, TAG,"trigger tag , process="+ ProcessUtil.getCurrentProcessName(appContext),null);
                for (LogCallback callback : callbacks) {
                    if (callback != null) {
                        callback.flush();
                    }
                }
                return;
            }else{
                tagStore.putBoolean(SafeModeManager.ENTER_TAG_KEY, true);
                // Stored as a long; getDisplayBit casts it back to int.
                tagStore.putLong(SafeModeManager.DISPLAY_TAG_KEY, bit);
                tagStore.putString(SafeModeManager.SCENE_KEY, scene.name());

                tagStore.putString(SafeModeManager.PROCESS_NAME_KEY, ProcessUtil.getCurrentProcessName(appContext));
                // Device id and version name are stored only when known; loadTagFile drops a tag
                // missing either one.
                String deviceId = getAndroidId();
                if (deviceId != null) {
                    tagStore.putString(SafeModeManager.DEVICE_ID_KEY, deviceId);
                }
                String qua = getVersionName(appContext);
                if (qua != null) {
                    tagStore.putString(SafeModeManager.QUA_KEY, qua);
                }
                // Record time starts the TagFileExpireTime countdown checked in loadTagFile.
                tagStore.putLong(SafeModeManager.RECORD_TIME_KEY, System.currentTimeMillis());
                tagStore.saveQuietly();
                // A tag written from the service process stores false for SHOULD_START_WNS; a tag
                // from the main process stores true.
                if (isInServiceProcess()) {
                    SharedPrefs.putBoolean(SHOULD_START_WNS_KEY,false).commit();
                }else{
                    SharedPrefs.putBoolean(SHOULD_START_WNS_KEY,true).commit();
                }
                // Killing all processes ends this call; the tag file is saved just before so that
                // the next launch sees it.
                killAllProcesses();

            }
        }catch(Throwable e){
            SafeModeLogger.trace(LOG_LEVEL_ERROR, TAG,
                    "", e);
        }
    }

    /**
     * Unlike getInternalFile, it requires only that the external files directory exists, not that
     * it is readable and writable.
     */
    private File getExternalFile(String fileName){
        if(TextUtils.isEmpty(fileName) == true ){
            return null;
        }
        File defPath = appContext.getExternalFilesDir(null);
        File targetFile = null;
        if(defPath !=null && defPath.exists()){
            targetFile = new File(defPath,fileName);
        }
        return targetFile;
    }

    /**
     * The sync argument is not read; this only resets the biz-data clear flag.
     */
    public void clearAppBizData(boolean sync) {
        setClearFlag(false, false);
    }

    /**
     * appData selects the app-data key, otherwise the biz-data key; clearAppDataIfRequested reads
     * both at the next construction.
     */
    public void setClearFlag(boolean shouldClear, boolean appData) {
        String key =
                appData ? SafeModeManager.CLEAR_APP_DATA_KEY : SafeModeManager.CLEAR_BIZ_DATA_KEY;
        SharedPrefs.putBoolean(key,shouldClear).commit();
    }
    
    /**
     * Creates the synchronized set on the first add; duplicates are ignored because it is a set.
     */
    public void addChangeListener(ChangeListener listener){
        if(listeners == null){
            listeners = Collections.synchronizedSet(new HashSet<ChangeListener>());
        }
        listeners.add(listener);
    }

}
