/*
 * Controls the upload of user logs through LogUploader, switched on and off by server config and
 * by login state. start reads the UploadUserLog config, tries to create the uploader, then watches
 * login changes and "configUpdate" commands. The initialized flag ties these paths together.
 * initUploader does nothing while the flag is set or while any setting is missing. resetUploader
 * clears the flag after stopping the uploader, so the next login or enabling config builds a fresh
 * uploader.
 */
package com.tencent.rapidapp.business.log;

import android.text.TextUtils;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.RALoginState;
import com.tencent.melonteam.idl.config.IConfigModule;
import com.tencent.melonteam.util.app.AppGlobals;

import java.util.HashMap;
import java.util.Map;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.modules.upload.LogUploader;

public class OfflineLogManager {
    private final static String TAG = "OfflineLogManager2";
    private final static String UPLOAD_USER_LOG_KEY = "UploadUserLog";

    private static volatile OfflineLogManager instance;

    private LogUploader uploader;
    /**
     * These settings come from loadConfig at start and are overwritten by each configUpdate that
     * carries UploadUserLog.
     */
    private boolean enabled;
    private String domain;
    private String appId;
    private String masterKey;
    private boolean initialized = false;

    private void initUploader() {
        // A disabled flag, any empty setting or an existing uploader ends the call here. Values
        // from a later configUpdate therefore take effect only after a reset, such as a logout or
        // a disabling config.
        if (!enabled || initialized || TextUtils.isEmpty(domain) ||
                TextUtils.isEmpty(appId) || TextUtils.isEmpty(masterKey)) {
            Logger.warn(TAG, "doInit failed. hasInit:%b enable:%b, domian:%s, appid:%s, masterKey set:%b",
                    initialized, enabled, domain, appId, !TextUtils.isEmpty(masterKey));
            return;
        }
        Logger.info(TAG, "doInit. enable:%b, domian:%s, appid:%s, masterKey set:%b",
                enabled, domain, appId, !TextUtils.isEmpty(masterKey));
        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        // The account id is read at this point, so after a logout and a new login the uploader is
        // rebuilt for the new account.
        String uid = communicationModule.getLoginLogic().getAccountId();
        uploader = new LogUploader();
        this.uploader.init(AppGlobals.getAppContext(), uid, "qinglian", domain, appId, masterKey);
        initialized = true;
    }

    public static OfflineLogManager getInstance() {
        if (instance == null) {
            synchronized (OfflineLogManager.class) {
                if (instance == null) {
                    instance = new OfflineLogManager();
                }
            }
        }

        return instance;
    }

    private void loadConfig() {
        IConfigModule configModule = (IConfigModule) ServiceLocator.lookup("IConfigModule");
        // 默认关闭
        enabled = configModule.getInt(UPLOAD_USER_LOG_KEY, "enable", 0) == 1;
        domain = configModule.getString(UPLOAD_USER_LOG_KEY, "domain", null);
        appId = configModule.getString(UPLOAD_USER_LOG_KEY, "appid", null);
        masterKey = configModule.getString(UPLOAD_USER_LOG_KEY, "masterKey", null);
        Logger.info(TAG, "init config info. enable:%b, domian:%s, appid:%s, masterKey set:%b",
                enabled, domain, appId, !TextUtils.isEmpty(masterKey));
    }

    private void resetUploader() {
        // The old uploader is stopped but stays in the field until initUploader replaces it.
        initialized = false;
        if (uploader != null) {
            uploader.stop();
        }
    }

    public void start() {
        loadConfig();
        // Runs before the observers are added, so a user already logged in at start gets an
        // uploader without waiting for a login event.
        initUploader();
        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        communicationModule.getLoginLogic().addStateObserver((oldState, loginState) -> {
            // Login states arrive as ints and are compared with the enum ordinals.
            if (loginState == RALoginState.STATE_NO_LOGIN.ordinal()) {
                Logger.info(TAG, "logout");
                resetUploader();
            } else if (loginState == RALoginState.STATE_LOGIN_SUCCESS.ordinal()) {
                Logger.info(TAG, "onLoginStateChange. start init offline log service with "
                        + "uid:" + communicationModule.getLoginLogic().getAccountId());
                initUploader();
            }
        });
        communicationModule.addObserver((cmd, params) -> {
            if ("configUpdate".equals(cmd)) {
                String log = params.get(UPLOAD_USER_LOG_KEY);
                // CHECKSTYLE:OFF
                if (log != null) {
                    // The value is a list of key||value pairs. Example:
                    // "enable||1||domain||x||appid" gives enable=1, domain=x, and appid as an
                    // empty string, which initUploader then rejects.
                    String[] itemStringArr = log.split("\\|\\|");
                    Map<String, String> itemMap = new HashMap<>();
                    for (int i = 0; i < itemStringArr.length; i += 2) {
                        if (i + 1 >= itemStringArr.length) {
                            itemMap.put(itemStringArr[i], "");
                        } else {
                            itemMap.put(itemStringArr[i], itemStringArr[i + 1]);
                        }
                    }
                    // enable == 0 关闭上传功能
                    //              1 打开上传功能
                    enabled = TextUtils.equals(itemMap.get("enable"), "1");
                    // Keys missing from the string become null and replace the earlier config
                    // values.
                    domain = itemMap.get("domain");
                    appId = itemMap.get("appid");
                    masterKey = itemMap.get("masterKey");
                    Logger.info(TAG, "configUpdate. enable:%b, domian:%s, appid:%s, masterKey set:%b",
                            enabled, domain, appId, !TextUtils.isEmpty(masterKey));
                    if (enabled) {
                        initUploader();
                    } else {
                        resetUploader();
                    }
                }
            }
        });
    }
}
