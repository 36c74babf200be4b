/*
 * Wraps one SharedPreferences file, CONFIG_NAME, opened in multi-process mode, behind a lazily
 * created singleton. The private constructor binds the file from the application context, so
 * getInstance returns an instance that is ready to use. Every public operation calls checkAttached
 * first. Reads and writes pick the matching typed getter or putter from the runtime class of the
 * value, and any class other than Integer, Long, String or Boolean throws. Writes use commit(),
 * which blocks until the write completes; a failed write is logged, not reported to the caller.
 */
package com.tencent.rapidapp.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.rapidapp.application.RapidApplication;

import java.util.concurrent.atomic.AtomicBoolean;

import app.log.Logger;

public class ConfigManager {

    public static final String CONFIG_NAME = "pelsavan_config";

    protected static final String TAG = "ConfigManager";

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly constructed instance.
     */
    private static volatile ConfigManager instance;

    protected SharedPreferences preferences;

    /**
     * Set once by attachContext; since only the constructor calls it, each instance attaches
     * exactly once.
     */
    protected AtomicBoolean attached = new AtomicBoolean(false);

    /**
     * RapidApplication.get() must be non-null by the first getInstance call; otherwise the
     * constructor throws, instance stays null and the next call tries again.
     */
    private ConfigManager() {
        this.attachContext(RapidApplication.get());
    }

    private void attachContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Context should not be null");
        }

        // compareAndSet lets only the first call assign preferences; any later call just logs a
        // warning and keeps the original file.
        if (this.attached.compareAndSet(false, true)) {
            Logger.debugRaw(TAG, "attachContext, " + context);
            preferences = context.getSharedPreferences(CONFIG_NAME, Context.MODE_MULTI_PROCESS);
        } else {
            Logger.warnRaw(TAG, "attachContext duplicate");
        }
    }

    public static ConfigManager getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both passed the outer check from building two instances.
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }


    /**
     * 设置value
     *
     * @param key   key
     * @param value 值，支持Integer、Long、Boolean、String，如传入其他类型，则抛出异常
     */
    @SuppressLint("ApplySharedPref")
    public <V> void putValue(String key, V value) {
        checkAttached();
        boolean result;
        // The match is on the exact class, so a Short or Double reaches the exception; a null
        // value throws NullPointerException at getClass().
        if (value.getClass() == Integer.class) {
            result = preferences.edit().putInt(key, (Integer) value).commit();
        } else if (value.getClass() == Long.class) {
            result = preferences.edit().putLong(key, (Long) value).commit();
        } else if (value.getClass() == String.class) {
            result = preferences.edit().putString(key, (String) value).commit();
        } else if (value.getClass() == Boolean.class) {
            result = preferences.edit().putBoolean(key, (Boolean) value).commit();
        } else {
            throw new IllegalArgumentException("value class is not support : " + value.getClass());
        }
        // commit() returns false when the write could not be persisted; the caller only sees a log
        // line.
        if (!result) {
            Logger.error(TAG, "set value error : K:%s, V:%s .", key, value);
        } else {
            Logger.info(TAG, "set value success :  K:%s, V:%s .", key, value);
        }
    }

    /**
     * 获取value值
     *
     * @param key      key
     * @param defValue 默认值
     * @param <V>      支持Integer、Long、Boolean、String，如传入其他类型，则抛出异常
     * @return 若不存在，返回默认值 defValue
     */

    public <V> V getValue(@NonNull String key, @NonNull V defValue) {
        // The class of defValue chooses the getter: a key written with putValue("k", 5) is read
        // with getValue("k", 0) and returns 5.
        checkAttached();
        Object value;
        if (defValue.getClass() == Integer.class) {
            value = preferences.getInt(key, (Integer) defValue);
        } else if (defValue.getClass() == Long.class) {
            value = preferences.getLong(key, (Long) defValue);
        } else if (defValue.getClass() == String.class) {
            value = preferences.getString(key, (String) defValue);
        } else if (defValue.getClass() == Boolean.class) {
            value = preferences.getBoolean(key, (Boolean) defValue);
        } else {
            throw new IllegalArgumentException("defValue class is not support : " + defValue.getClass());
        }
        Logger.info(TAG, "get value : K : %s, V : %s", key, value);
        // Any read that gives null or a class different from defValue's is logged and answered
        // with defValue.
        if (value == null || value.getClass() != defValue.getClass()) {
            reportTypeMismatch(key, value, defValue.getClass().getName());
            return defValue;
        }
        // This unchecked cast matches V because the class equality was checked just above.
        return (V) value;
    }

    private void checkAttached() {
        if (!this.attached.get()) {
            throw new IllegalStateException("have not attachContext");
        }
    }

    /**
     * 删除某个key的值
     *
     * @param key key
     */
    @SuppressLint("ApplySharedPref")
    public void removeValue(String key) {
        checkAttached();
        // Removing a key that is absent still commits and logs success.
        boolean result = preferences.edit().remove(key).commit();
        if (!result) {
            Logger.error(TAG, "remove value error : K:%s.", key);
        } else {
            Logger.info(TAG, "remove value success :  K:%s.", key);
        }
    }

    /**
     * 清除所有配置值
     *
     */
    @SuppressLint("ApplySharedPref")
    public void clearValues() {
        checkAttached();
        // Clears every key in this file, including keys written by other code that opens the same
        // file name.
        boolean result = preferences.edit().clear().commit();
        if (!result) {
            Logger.errorRaw(TAG, "clear error.");
        } else {
            Logger.infoRaw(TAG, "clear success.");
        }
    }


    private void reportTypeMismatch(@Nullable String key, @Nullable Object value, @Nullable String desc) {
        // For key "a", desc "java.lang.Integer" and a null value, the message is "key=a expected
        // java.lang.Integer but value was null".
        String body = "key=" +
                key +
                " expected " +
                desc +
                " but value was " +
                (value == null ? "null" : value.getClass().getName());
        Logger.warnRaw(TAG, body);
    }

}
