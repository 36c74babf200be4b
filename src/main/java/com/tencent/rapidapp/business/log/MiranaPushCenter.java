/*
 * Listens for network pushes and forwards only the debug pushes meant for this app. onPushReceived
 * decodes the payload as a UniAttribute and checks its title and app id. For a match, it copies
 * every key into a map and hands the map to PushManager. init must run first: it stores the app id
 * the filter compares against and registers this object with the communication module.
 */
package com.tencent.rapidapp.business.log;

import android.text.TextUtils;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.ioc.ServiceLocator;
import app.cookie.MiranaEngine;
import app.constants.PushManager;

public class MiranaPushCenter implements IRAPackagePushReceiver {

    private static final String TITLE_VAS_DEBUG = "VasDebug";

    private static volatile MiranaPushCenter instance;

    /**
     * Compared with the push's "int32_appid" field; stays null until init is called.
     */
    private String appId;

    public static MiranaPushCenter getInstance() {
        if (instance == null) {
            synchronized (MiranaPushCenter.class) {
                if (instance == null) {
                    instance = new MiranaPushCenter();
                }
            }
        }

        return instance;
    }

    public void init(String appId) {
        this.appId = appId;
        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        communicationModule.getNetworkLogic().addPushReceiver(this);
    }

    @Override
    public void onPushReceived(long l, byte[] bytes) {
        UniAttribute attribute = new UniAttribute();
        // Strings in the payload are decoded as UTF-8 before any field is read.
        attribute.setEncodeName("utf-8");
        attribute.decode(bytes);

        MiranaEngine.getInstance().log("MiranaPushCenter", 0, "onPushReceived");
        // Every push is logged at priority 0 before filtering. Only matching pushes get the
        // priority 1 line and are dispatched.
        if (!isVasDebugPush(attribute)) {
            return;
        }

        MiranaEngine.getInstance().log("MiranaPushCenter", 1, "receive mirana push");

        // Copying into a plain HashMap gives PushManager ordinary map entries instead of the
        // UniAttribute.
        Map<String, Object> result = new HashMap<>();
        Iterator<String> it = attribute.getKeySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            result.put(key, attribute.get(key));
        }

        PushManager.Companion.getInstance().dispatchMap(result);
    }

    private boolean isVasDebugPush(UniAttribute attribute) {
        String appId = (String) attribute.get("int32_appid");
        CharSequence title = (CharSequence) attribute.get("title");

        // Both conditions must hold: the title is exactly "VasDebug" and the app id equals the one
        // given to init.
        return TextUtils.equals(title, TITLE_VAS_DEBUG) && TextUtils.equals(appId, this.appId);
    }
}
