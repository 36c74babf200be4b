/*
 * Wraps one private SharedPreferences file behind static getters and setters. init must run first
 * to store the application context, because getPrefs dereferences it on every call. "User"
 * variants prefix the key with the logged-in account's uid, looked up through the service locator,
 * so one key holds a separate value per account. "Raw" variants use the key as given, and
 * "MaybeUser" ones decide per call. Writes use apply, while removals use commit and return its
 * result.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ioc.ServiceLocator;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RAAccountInfo;

public class Prefs {
    public static final String PREF_NAME = "pai.pref.main";

    public static final String KEY_TALK_UID = "pref_talk_uid";
    public static final String KEY_SHOW_AGREEMENT_ACTIVITY = "show_agreement_activity";
    public static final String KEY_LAST_LOCATION = "SP_LAST_LOCATION_KEY";
    public static final String KEY_POI_LIST = "SP_POI_LIST_KEY";
    // 通知
    public static final String KEY_NOTIFICATION_ON = "SP_NOTIFICATION_ON_KEY";
    // 用户默认封面地址
    public static final String KEY_USER_COVER_DEFAULT_URL = "SP_USER_COVER_DEFAULT_URL";

    // 打开通知设置的时间
    public static final String KEY_NOTIFICATION_OPENED_TIME = "SP_NOTIFICATION_OPENED_TIME";

    // 上次显示的时间日期
    public static final String KEY_NOTIFICATION_LAST_SHOW_DIALOG = "sp_notification_last_show_dialog";

    // 帖子详情的位置显示
    public static final String KEY_POSTDETAIL_SHOW_LOCATION = "sp_postdetail_show_location";

    // 搜索关键字记录
    public static final String KEY_SEARCH_KEY_WORD = "sp_search_key_word";

    // 拍照视频时长配置
    public static final String KEY_PROFILE_VIDEO_TIME_LIMIT="sp_profile_video_time_limit";

    // 登录时是否更新用户信息
    public static final String KEY_UPDATE_USER_INFO_WHILE_LOGIN = "sp_update_user_info_while_login";

    // 发布关注部落上限配置
    public static final String KEY_PUBLISH_TRIBECOUNT_UPPER_LIMIT = "publish_tribecount_upper_limit";
    // 支持不关注部落发布
    public static final String KEY_PUBLISH_SUPPORT_NOTRIBE = "publish_support_notribe";

    /**
     * The application context is stored rather than the caller's, so the static field does not
     * keep an Activity alive.
     */
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static SharedPreferences getPrefs() {
        return appContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void putUserString(String key, String value) {
        getPrefs().edit().putString(userKey(key), value).apply();
    }

    public static void putUserBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(userKey(key), value).apply();
    }

    /**
     * Joins without a separator: uid "123" and key "sp_x" give "123sp_x". With no logged-in
     * account the literal "10000" is prefixed instead, so every signed-out read and write shares
     * one slot.
     */
    public static String userKey(String key) {
        String uid = currentUid();
        return uid != null ? uid + key : "10000" + key;
    }

    private static String currentUid() {
        // Looked up on every userKey call; the locator must return this module, and getLoginLogic
        // must be non-null, or the call fails.
        IRACommunicationModule rc = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        RAAccountInfo account = rc.getLoginLogic().getAccountInfo();
        return account == null ? null : account.getUid();
    }

    /**
     * Defaults to true when the key is absent, unlike getRawBoolean, where the caller picks the
     * default.
     */
    public static boolean getFlag(String key) {
        return getPrefs().getBoolean(key, true);
    }

    public static boolean removeKey(String key) {
        // commit writes synchronously and returns false if persisting fails; the put methods use
        // apply and report nothing.
        return getPrefs().edit().remove(key).commit();
    }

    public static void putRawString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static boolean getRawBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(key, defaultValue);
    }

    public static void putRawBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    /**
     * Must be called with the same isUserRelated value used when the key was written, or a
     * different key is removed.
     */
    public static boolean removeKeyMaybeUser(String key, boolean isUserRelated) {
        return getPrefs().edit().remove(isUserRelated ? userKey(key) : key).commit();
    }

    public static void saveTalkUid(String uid) {
        putUserString(KEY_TALK_UID, uid);
    }

    /**
     * Like getFlag, this defaults to true when the per-user key is absent.
     */
    public static boolean getUserFlag(String key) {
        return getPrefs().getBoolean(userKey(key), true);
    }

    public static String getRawString(String key, String defaultValue) {
        return getPrefs().getString(key, defaultValue);
    }

    public static boolean getUserBoolean(String key, boolean defaultValue) {
        return getPrefs().getBoolean(userKey(key), defaultValue);
    }

    public static void putLongMaybeUser(String key, boolean isUserRelated, long value) {
        getPrefs().edit().putLong(isUserRelated ? userKey(key) : key, value).apply();
    }

    public static String getUserString(String key, String defaultValue) {
        return getPrefs().getString(userKey(key), defaultValue);
    }

    public static void putRawLong(String key, long value) {
        getPrefs().edit().putLong(key, value).apply();
    }

    public static long getRawLong(String key, long defaultValue) {
        return getPrefs().getLong(key, defaultValue);
    }

    public static void putIntMaybeUser(String key, boolean isUserRelated, int value) {
        getPrefs().edit().putInt(isUserRelated ? userKey(key) : key, value).apply();
    }

    public static long getLongMaybeUser(String key, boolean isUserRelated, long defaultValue) {
        return getPrefs().getLong(isUserRelated ? userKey(key) : key, defaultValue);
    }

    public static void putRawInt(String key, int value) {
        getPrefs().edit().putInt(key, value).apply();
    }

    public static int getIntMaybeUser(String key, boolean isUserRelated, int defaultValue) {
        return getPrefs().getInt(isUserRelated ? userKey(key) : key, defaultValue);
    }

    public static int getRawInt(String key, int defaultValue) {
        return getPrefs().getInt(key, defaultValue);
    }

    /**
     * Key names only; nothing in this class reads or writes them.
     */
    public static final class LoginKeys {
        public static final String KEY_UID = "uid";
        public static final String KEY_TICKET = "ticket";
    }
}
