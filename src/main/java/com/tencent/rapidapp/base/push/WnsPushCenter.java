/*
 * Receives push packets from the communication module, decodes each one as a UTF-8 UniAttribute,
 * reports an exposure event, then picks one path. A forced-logout type, or the SPECIAL_SCENE_ID
 * scene, queues a dialog on SplashActivity and logs out. A packet with an hms.push.appid key is
 * dropped. Any other packet uses its sceneid to pick a receiver from the registry filled by
 * addReceiver, falling back to the WILDCARD_SCENE entry. register must be called before any packet
 * reaches this class, and the concurrent map lets receivers be added or removed while pushes are
 * being dispatched.
 */
package com.tencent.rapidapp.base.push;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.qq.jce.wup.UniAttribute;
import com.tencent.melonteam.framework.login.LoginModuleProvider;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALogoutListener;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.modulehelper.DataReportHelper;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.rapidapp.base.redpoint.RedPointPushReceiver;
import com.tencent.rapidapp.business.main.SplashActivity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ioc.ServiceLocator;
import app.log.Logger;
import app.profile.dialog.ActionDialogBuilder;

public class WnsPushCenter implements IRAPackagePushReceiver {

    private static final String TAG = "WnsPushCenter";
    private static final String PUSH_TYPE_KEY = "wns_pushtype";
    private static final String DEVICE_ID_KEY = "deviceId";
    private static final String MSG_KEY = "msg";
    private static final String FORCE_LOGOUT_TYPE = "forcelogout";
    private static final String SPECIAL_SCENE_ID = "1000567020";
    /**
     * A receiver registered under this key gets every scene id that has no receiver of its own,
     * because onPushReceived looks it up only after the exact id fails.
     */
    public static final String WILDCARD_SCENE = "*";

    /**
     * volatile, so the double-checked lock in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile WnsPushCenter instance;
    /**
     * Keyed by scene id and holds at most one receiver per id, because a second addReceiver for
     * the same id replaces the first.
     */
    private Map<String, IRAPackagePushReceiver> receivers = new ConcurrentHashMap<>();
    /**
     * Sees each routed packet just before the scene receiver does; forced-logout, hms and unrouted
     * packets never reach it.
     */
    private RedPointPushReceiver redPointReceiver = new RedPointPushReceiver();

    private WnsPushCenter() {
    }

    public static WnsPushCenter getInstance() {
        if (instance == null) {
            synchronized (WnsPushCenter.class) {
                if (instance == null) {
                    instance = new WnsPushCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Throws IllegalStateException when the service locator has no IRACommunicationModule, so it
     * must run after that module is registered.
     */
    public void register() {
        // 注册 push
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator
                .lookup("IRACommunicationModule");
        if (communicationService == null) {
            throw new IllegalStateException("communicationService not found, check log");
        }
        communicationService.getNetworkLogic().addPushReceiver(this);
    }

    /**
     * push 包定义
     * - 'wns_pushtype': request.get('wns_pushtype'),
     * - 'title': request.get('title'),
     * - 'content': request.get('content'),
     * - 'deviceId': request.get('deviceId'),
     * - 'pushstatkey': request.get('pushstatkey'),
     * - 'sceneid': request.get('sceneid'),
     */
    @Override
    public void onPushReceived(long uinOrTid, final byte[] data) {
        // Decoded here only to route the packet; receivers are passed the raw bytes and decode
        // them again themselves.
        UniAttribute ua = new UniAttribute();
        ua.setEncodeName("utf-8");
        ua.decode(data);

        String type = (String) ua.get(PUSH_TYPE_KEY);
        String deviceId = (String) ua.get(DEVICE_ID_KEY);
        String msg = (String) ua.get(MSG_KEY);
        String sceneId = (String) ua.get("sceneid");
        String tagstatkey = (String) ua.get("pushstatkey");
        Logger.infoRaw(TAG, "PUSH, type : " + type);
        Logger.infoRaw(TAG, "PUSH, deviceId : " + deviceId);
        Logger.infoRaw(TAG, "PUSH, tianji pushstatkey : " + tagstatkey);
        Logger.infoRaw(TAG, "PUSH, title : " + ua.get("title"));
        // Sent for every decoded packet before routing, including ones later ignored; chatpush is
        // true exactly when hms.push.appid is present.
        new DataReportHelper.ReportBuilder("quality#push#expose")
                .addParam("pushstatkey", tagstatkey)
                .addParam("sceneid", sceneId)
                .addParam("online", "true")
                .addParam("chatpush", ua.containsKey("hms.push.appid") ? "true" : "false")
                .report();

        // Checked first, so a forced logout wins even when the packet also has hms.push.appid or a
        // registered scene id.
        if (isForceLogout(type) || TextUtils.equals(sceneId, SPECIAL_SCENE_ID)) {
            // The dialog is not built now: the lambda goes to SplashActivity and is run later
            // against whatever activity is current then, with msg and ua captured so the text is
            // still available.
            SplashActivity.setLogoutAction(() -> {
                Activity topActivity = AppGlobals.getCurrentActivity();
                ActionDialogBuilder builder = new ActionDialogBuilder(topActivity);
                if (!TextUtils.isEmpty(msg)) {
                    // 如果有 msg 则直接提示, 忽略 title, content
                    builder.setMessage(msg);
                } else {
                    // 提示 title, content
                    builder.setTitle((String) ua.get("title"));
                    builder.setMessage((CharSequence) ua.get("content"));
                }

                builder.addAction(
                        0,
                        "确定",
                        0,
                        (dialog, index) -> {
                            dialog.dismiss();
                        });
                builder.create().show();
            });
            // Logout starts right after the dialog is queued, without waiting for it and with no
            // listener.
            new LoginModuleProvider().getLoginModule().logout((IRALogoutListener) null);
        } else if (ua.containsKey("hms.push.appid")) {
            // ignore hms push
        } else if (!TextUtils.isEmpty(sceneId)) {
            // Example: with receivers under "1000567009" and "*", sceneid "1000567009" goes to the
            // first, sceneid "42" goes to the "*" one, and with no "*" entry "42" is only logged.
            IRAPackagePushReceiver receiver = receivers.get(sceneId);
            if (receiver == null) {
                receiver = receivers.get(WILDCARD_SCENE);
            }
            if (receiver != null) {
                redPointReceiver.onPushReceived(uinOrTid, data);
                receiver.onPushReceived(uinOrTid, data);
            } else {
                Logger.warnRaw(TAG, "onPushReceived IRAPackagePushReceiver not found for pushtype " + sceneId);
            }
        } else {
            // ignore
            Logger.warnRaw(TAG, "onPushReceived receive non-standard data " + ua);
        }


    }

    private boolean isForceLogout(String type) {
        return FORCE_LOGOUT_TYPE.equals(type);
    }

    /**
     * Logs a warning before replacing an existing receiver; ConcurrentHashMap throws
     * NullPointerException if sceneId or receiver is null.
     */
    public void addReceiver(String sceneId, IRAPackagePushReceiver receiver) {
        if (receivers.containsKey(sceneId)) {
            Logger.warnRaw(TAG, "sceneId " + sceneId + " already has receiver, overwrite it");
        }
        receivers.put(sceneId, receiver);
    }

    /**
     * Removing an id that has no receiver does nothing.
     */
    public void removeReceiver(@NonNull String sceneId) {
        receivers.remove(sceneId);
    }
}
