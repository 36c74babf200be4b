/*
 * Wraps a WnsClient as the app's communication module. setConfig must come first: it builds the
 * client from the config, registers a WnsEventObserver on it and hands the client to
 * WnsPushReceiver. setCallback then starts the service, once and only in the main process, and
 * reports the start result to the callback. The inner observer turns each client event and each
 * NetworkLogic transfer result into a string map for every registered IRACommunicationObserver,
 * and keeps the server state in connStatus. LoginLogic and NetworkLogic are created lazily around
 * the same client, and stopService drops both so the next getter builds new ones.
 */
package com.tencent.melonteam.communication;

import android.content.Context;
import android.os.Message;
import android.os.Parcel;
import android.text.TextUtils;

import com.tencent.base.Global;
import com.tencent.melonteam.communication.hosting.GlobalHostImpl;
import com.tencent.melonteam.communication.login.LoginLogic;
import com.tencent.melonteam.communication.network.NetworkLogic;
import com.tencent.melonteam.communication.network.WnsPushReceiver;
import com.tencent.melonteam.communication.transfer.WnsTransferAgent;
import com.tencent.melonteam.idl.communication.IRACommunicationDevideTokenDelegate;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRACommunicationModuleCallback;
import com.tencent.melonteam.idl.communication.IRACommunicationObserver;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.RACommunicationConfig;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.client.WnsObserver;
import com.tencent.wns.client.WnsServiceHost;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Const;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import app.base.common.env.pkg.PackageChecker;
import app.util.ProcessUtil;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import static app.log.Logger.debugRaw;
import static app.log.Logger.error;
import static app.log.Logger.errorRaw;
import static app.log.Logger.infoRaw;

public class RACommunicationModule implements IRACommunicationModule {
    public static final String logTag = "ra.communication.RACommunicationModule";
    /**
     * Status before any server state is known; describeConnStatus logs it as unknown.
     */
    private static final int invalidStatus = -1;

    /**
     * Event names that observers receive in onEvent for NetworkLogic transfer results.
     */
    public static class NetworkLogicEvents {
        public static final String transferSucEvent = "networkLogicTransferSuc";
        public static final String transferErrorEvent = "networkLogicTransferError";
    }

    /**
     * volatile together with the synchronized blocks in the getters gives double-checked lazy
     * creation; stopService resets both to null.
     */
    protected volatile LoginLogic loginLogic = null;
    protected volatile NetworkLogic networkLogic = null;

    private RACommunicationConfig config;
    private IRACommunicationModuleCallback callback;

    /**
     * Each loop over a CopyOnWriteArrayList walks a snapshot, so observers can be added or removed
     * while notifyObservers is delivering.
     */
    private List<IRACommunicationObserver> observers = new CopyOnWriteArrayList<>();

    /**
     * Makes startWnsService run once. setEnabled(false) resets it, so a later setCallback can start
     * the service again.
     */
    private AtomicBoolean serviceStarted = new AtomicBoolean(false);

    /**
     * Both are replaced on each setConfig call; setForeground, the id setters and startWnsService
     * call wnsClient directly, so setConfig has to run before them.
     */
    private WnsEventObserver wnsObserver;
    private WnsClient wnsClient;
    /**
     * Last state passed to updateConnStatus, returned by getStatus.
     */
    private int connStatus = invalidStatus;

    @Override
    public void init(String wnsAppId, boolean wnsEnable, boolean wnsLogEnable, int env, String channelId,
                     IRACommunicationDevideTokenDelegate devideTokenManager) {

    }

    @Override
    public void startService() {

    }

    /**
     * Releases the NetworkLogic if one exists and forgets both logic objects; the WnsClient keeps
     * running, and only setEnabled(false) stops it.
     */
    @Override
    public void stopService() {

        if (networkLogic != null){
            networkLogic.release();
        }

        networkLogic = null;
        loginLogic = null;

    }

    @Override
    public int getStatus() {
        return this.connStatus;
    }

    @Override
    public IRALoginLogic getLoginLogic() {
        // The unlocked read skips the lock once the object exists, and the second check inside the
        // lock stops two threads from each building one; the LoginLogic captures the wnsClient
        // current at that moment.
        if (loginLogic == null) {
            synchronized (this) {
                if (loginLogic == null) {
                    loginLogic = new LoginLogic(this, wnsClient);
                }
            }
        }

        return loginLogic;
    }

    @Override
    public IRANetworkLogic getNetworkLogic() {
        if (networkLogic == null) {
            synchronized (this) {
                if (networkLogic == null) {
                    // Captures loginLogic as it is at this moment, which is null unless
                    // getLoginLogic has run.
                    networkLogic = new NetworkLogic(loginLogic, wnsClient, this);
                }
            }
        }

        return networkLogic;
    }

    /**
     * Lets transfer code feed onSuccess and onError into the same observer list; null until
     * setConfig.
     */
    public NetworkLogic.ResultReporter getWnsObserver(){
        return wnsObserver;
    }

    /**
     * One instance, made in setConfig, receives both WnsClient callbacks and NetworkLogic results.
     * Each handler returns before building a map when no observer is registered, and otherwise
     * sends one event name with all values as strings.
     */
    private class WnsEventObserver extends WnsObserver implements NetworkLogic.ResultReporter {

        /**
         * synchronized on the observer, so two events never interleave their deliveries; observers
         * run in list order on the thread that raised the event.
         */
        public synchronized void notifyObservers(String event, HashMap<String, String> eventData){
            for(IRACommunicationObserver observer : observers) {
                observer.onEvent(event, eventData);
            }
        }

        @Override
        public void onAuthFailed(String nameAccount, int errorCode) {
            errorRaw(logTag, "wns onAuthFailed [nameAccount:" + nameAccount + ", errorCode:" + errorCode + "]");
            if (observers.isEmpty()) {
                return;
            }
            final HashMap<String, String> eventData = new HashMap<>();
            eventData.put("name", nameAccount);
            eventData.put("errorCode", String.valueOf(errorCode));
            notifyObservers("authFailed", eventData);
        }

        @Override
        public void onConfigUpdate(Map<String, Map<String, Object>> map) {
            infoRaw(logTag, "onConfigUpdate, map:" + map);
            // A null map is dropped before the observer check, so no event is sent.
            if (map == null) {
                return;
            }

            if (observers.isEmpty()) {
                return;
            }
            final HashMap<String, String> eventData = new HashMap<>();
            // Flattens each inner map into key||value|| pairs; for example, {"a":{"x":1,"y":true}}
            // becomes "x||1||y||true||" under key "a", in the inner map's iteration order. Null
            // inner maps are skipped, and null values print as "null".
            for (Map.Entry<String, Map<String, Object>> entry : map.entrySet()) {
                Map<String, Object> mapValue = entry.getValue();
                if (mapValue == null) {
                    continue;
                }
                StringBuilder value = new StringBuilder();
                for (Map.Entry<String, Object> item : mapValue.entrySet()) {
                    value.append(item.getKey()).append("||").append(String.valueOf(item.getValue())).append("||");
                }
                eventData.put(entry.getKey(), value.toString());
            }
            notifyObservers("configUpdate", eventData);
        }

        @Override
        public void onExpVersionLimit(int errCode, String message, String forwardUrl) {
            infoRaw(logTag, "onExpVersionLimit, errCode:" + errCode + ", message:" + message + ", forwardUrl:" + forwardUrl);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("errCode", String.valueOf(errCode));
            eventData.put("message", message);
            eventData.put("forwardUrl", forwardUrl);
            // Shares the serverLoginFailed name with onServerLoginFailed; the maps differ, with
            // forwardUrl here and uin there.
            notifyObservers("serverLoginFailed", eventData);

        }

        @Override
        public void onInternalError(int errCode, String errMsg) {
            errorRaw(logTag, "onInternalError, errCode:" + errCode + ", errMsg:" + errMsg);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("errCode", String.valueOf(errCode));
            eventData.put("message", errMsg);
            notifyObservers("internalError", eventData);
        }

        @Override
        public void onOtherEvent(Message msg) {
            infoRaw(logTag, "onOtherEvent, message:" + msg);
            String msgStr = "";
            Parcel parcel = null;
            // The message is written into a Parcel and its raw bytes are decoded with the default
            // charset; the finally block recycles the Parcel even if writing throws.
            try {
                parcel = Parcel.obtain();
                msg.writeToParcel(parcel, 0);
                byte[] bytes = parcel.marshall();
                msgStr = new String(bytes, Charset.defaultCharset());
            } finally {
                if (parcel != null) {
                    parcel.recycle();
                }
            }
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("message", msgStr);
            notifyObservers("otherEvent", eventData);
        }

        @Override
        public void onServerLoginFailed(long uin, int errCode, String msg) {
            errorRaw(logTag, "onServerLoginFailed [uin:" + uin + ",errCode:" + errCode + "]");
            // Codes 1, 2, 16, 585 and 1061 add nothing; 3020 adds a re-login log line with the
            // server message; every code still reaches the observers below.
            switch (errCode) {
                case 1:
                case 2:
                case 16:
                case 585:
                case 1061:
                    break;
                case 3020: {
                    errorRaw(logTag, "need re-login, sso received:" + msg);
                }
            }

            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("uin", String.valueOf(uin));
            eventData.put("errCode", String.valueOf(errCode));
            eventData.put("message", msg);
            notifyObservers("serverLoginFailed", eventData);
        }

        @Override
        public void onServerLoginSucc(long uin, int errCode) {
            infoRaw(logTag, "onServerLoginSucc, uin:" + uin + ", errCode:" + errCode);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("errCode", String.valueOf(errCode));
            eventData.put("uin", String.valueOf(uin));
            notifyObservers("serverLoginSucc", eventData);
        }

        @Override
        public void onServerStateUpdate(int oldState, int newState) {
            // connStatus is updated before the observer check, so getStatus follows the server
            // even when no one listens.
            updateConnStatus(newState);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("oldState", String.valueOf(oldState));
            eventData.put("newState", String.valueOf(newState));
            notifyObservers("serverStateUpdate", eventData);
        }

        @Override
        public void onServiceConnected(long timePoint) {
            infoRaw(logTag, "onServiceConnected, timePoint:" + timePoint);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("timePoint", String.valueOf(timePoint));
            notifyObservers("serviceConnected", eventData);
        }

        @Override
        public void onSuicideTime(int pid) {
            infoRaw(logTag, "onSuicideTime, servicePid:" + pid);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("servicePid", String.valueOf(pid));
            notifyObservers("suicideTime", eventData);
        }

        @Override
        public void onWnsHeartbeat(int errCode, long uin) {
            infoRaw(logTag, "onWnsHeartbeat, uin:" + uin + ", errCode:" + errCode);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData = new HashMap<>();
            eventData.put("errCode", String.valueOf(errCode));
            eventData.put("uin", String.valueOf(uin));
            notifyObservers("wnsHeartbeat", eventData);
        }

        @Override
        public void onlineStateUpdate() {
            if (observers.isEmpty()) {
                return;
            }
            // Sends an empty map, so the event carries only its name.
            notifyObservers("onlineStateUpdate", new HashMap<String, String>());
        }

        @Override
        public void onError(String cmd, RANetworkError error, long startRequestTimeStamp) {
            error(logTag, "onNetworkLogicTransferError cmd %s, error %s", cmd, error);
            // error is dereferenced below whenever observers exist, so callers must pass a
            // non-null RANetworkError.
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData= new HashMap<>();
            eventData.put("code", String.valueOf(error.code));
            eventData.put("msg", error.msg);
            eventData.put("cmd", cmd);
            // Numbers become decimal strings by concatenation, as the other handlers do with
            // String.valueOf.
            eventData.put("startRequestTime", startRequestTimeStamp+"");
            notifyObservers(NetworkLogicEvents.transferErrorEvent, eventData);
        }

        @Override
        public void onSuccess(String cmd, int rspDataSize, long startRequestTimeStamp) {
            error(logTag, "onNetworkLogicTransferSuc cmd %s, byte.length %s", cmd, rspDataSize);
            if (observers.isEmpty()) {
                return;
            }
            HashMap<String, String> eventData= new HashMap<>();
            eventData.put("cmd", cmd);
            eventData.put("rspDataSize", rspDataSize+"");
            eventData.put("startRequestTime", startRequestTimeStamp+"");
            notifyObservers(NetworkLogicEvents.transferSucEvent, eventData);
        }

    }

    // Debug server address per network type; addresses without a port get ":8080" appended
    private String buildDebugIpJson() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        sb.append("\"mobile\":").append("{");
        sb.append("\"cmcc\":\"").append("203.0.113.10").append(getPortString("203.0.113.10")).append("\",");
        sb.append("\"unicom\":\"").append("203.0.113.11:80").append(getPortString("203.0.113.11:80")).append("\",");
        sb.append("\"telecom\":\"").append("203.0.113.12").append(getPortString("203.0.113.12")).append("\"");
        sb.append("},");
        sb.append("\"wifi\":\"").append("203.0.113.12").append(getPortString("203.0.113.12")).append("\",");
        sb.append("\"default\":\"").append("203.0.113.12").append(getPortString("203.0.113.12")).append("\"");
        sb.append("}");

        return sb.toString();
    }


    /**
     * For example, "host:80" gets "" while "host" gets ":8080".
     */
    private String getPortString(String ip) {
        if (hasPort(ip)) {
            return "";
        } else {
            return ":8080";
        }
    }

    /**
     * getAndSet(true) tests and sets in one step, so of several concurrent calls only the first
     * starts the service; the flag stays set even if the start fails. A Success result goes to
     * callback.onSuccess, and any other result goes to onFail with that result's ordinal.
     */
    private void startWnsService() {
        if (!serviceStarted.getAndSet(true)) {
            wnsClient.startService(new WnsServiceHost.OnServiceStartListener() {
                @Override
                public void onServiceStarted(WnsServiceHost.ServiceStartResult serviceStartResult) {
                    debugRaw(logTag, "wns server" + " alive:" + wnsClient.isServiceAlive());
                    if (WnsServiceHost.ServiceStartResult.Success == serviceStartResult) {
                        debugRaw(logTag, "startWnsService success");
                        // callback is read when the listener fires, so it is the one stored by the
                        // latest setCallback.
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        debugRaw(logTag, "startWnsService failed:" + serviceStartResult);
                        if (callback != null) {
                            callback.onFail(serviceStartResult.ordinal());
                        }
                    }
                }
            });
            // Right after the start request, background mode is turned off and the client's
            // current server state is taken as connStatus, before any state-update event arrives.
            wnsClient.setBackgroundMode(false);
            updateConnStatus(wnsClient.getServerState());
        } else {
            debugRaw(logTag, "wns service has started");
        }
    }

    @Override
    public void setForeground(boolean foreground) {
        wnsClient.setBackgroundMode(foreground);
    }

    /**
     * This and the three setters below forward type and id unchanged to the matching WnsClient
     * method.
     */
    public void setVivoId(long type, String regId) {
        wnsClient.setVivoId(type, regId);
    }

    public void setOppoId(long type, String regId) {
        wnsClient.setOppoId(type, regId);
    }


    public void setXiaoMiId(long type, String regId) {
        wnsClient.setXiaoMiId(type, regId);
    }


    public void setHuaweiId(long type, String regId) {
        wnsClient.setHuaweiId(type, regId);
    }

    /**
     * Returns true only when the status actually changes; both paths log the states through
     * describeConnStatus.
     */
    private boolean updateConnStatus(int newStatus) {
        if (connStatus != newStatus) {
            infoRaw(logTag, "updateConnStatus, oldStatus:" + describeConnStatus(connStatus) +
                    " new Status:" + describeConnStatus(newStatus));
            this.connStatus = newStatus;
            return true;
        } else {
            infoRaw(logTag, "no need updateConnStatus, current status:" + describeConnStatus(connStatus));
            return false;
        }
    }

    @Override
    public void setConfig(RACommunicationConfig config) {
        // config is stored first because createWnsClient reads it; Global.init runs before the
        // client is built.
        this.config = config;

        Context context = AppGlobals.getAppContext();
        Global.init(context, new GlobalHostImpl(context));

        // A new observer and client replace any earlier ones, and WnsPushReceiver is pointed at
        // the new client.
        wnsObserver = new WnsEventObserver();
        wnsClient = createWnsClient(wnsObserver);
        WnsPushReceiver.setClient(wnsClient);
    }

    @Override
    public RACommunicationConfig getConfig() {
        return config;
    }

    @Override
    public void setCallback(IRACommunicationModuleCallback callback) {
        this.callback = callback;

        // Other processes only store the callback, so it fires only where the service is started.
        if (ProcessUtil.isMainProcess(AppGlobals.getAppContext())) {
            startWnsService();
        }
    }

    /**
     * Passing true does nothing here; the service starts again only through setCallback. Because
     * getAndSet(false) tests and clears in one step, repeated disables stop the client only once.
     */
    @Override
    public void setEnabled(boolean isEnable) {
        // Disabling stops a started service and sets the status to 0, logged as NotConnected.
        if (!isEnable && serviceStarted.getAndSet(false)) {
            wnsClient.stopService();

            updateConnStatus(0);
        }
    }

    public void uploadLogFile(String appName, String uid, String fileType, String filePath, final LogUploadCallback uploadCallback) {

        // Reduces the transfer result to one code: 0 with an empty message when both codes are 0,
        // otherwise the wns code if it is non-zero, else the biz code, each with the biz message.
        // For example, wns 0 and biz 5 give onResult(5, bizMsg).
        RemoteCallback.ReportLogCallback callback = new RemoteCallback.ReportLogCallback() {

            @Override
            public void onReportLogFinished(RemoteData.ReportLogArgs args, RemoteData.TransferResult result) {
                if (result.getWnsCode() == 0 && result.getBizCode() == 0) {
                    uploadCallback.onResult(0, "");
                } else {
                    if (result.getWnsCode() != 0) {
                        uploadCallback.onResult(result.getWnsCode(), result.getBizMsg());
                    } else {
                        uploadCallback.onResult(result.getBizCode(), result.getBizMsg());
                    }
                }
            }
        };


        // Without a LoginLogic there is no account id, so the method returns without calling
        // uploadCallback.
        if (loginLogic == null) {
            return;
        }

        // Only a non-empty fileType ending in ".zip" together with a non-empty filePath goes on to
        // upload.
        if (TextUtils.isEmpty(fileType) || !fileType.endsWith(".zip") || TextUtils.isEmpty(filePath)) {
            if (uploadCallback != null) {
                callback.onTimeout(null, -1);
            }
            return;
        }

        // The fields are filled from differently named inputs: uid goes into content, fileType
        // into category and filePath into info, while the uid field takes the login account id.
        RemoteData.ReportLogArgs args = new RemoteData.ReportLogArgs();
        args.setUid(loginLogic.getAccountId());
        args.setTitle(appName);
        args.setContent(uid);
        args.setCategory(fileType);
        args.setInfo(filePath);
        wnsClient.uploadFile(args, callback);
    }
    @Override
    public void addObserver(IRACommunicationObserver observer) {
        // Duplicates are allowed, so an observer added twice gets each event twice; removeObserver
        // drops only the first occurrence.
        observers.add(observer);
    }

    @Override
    public void removeObserver(IRACommunicationObserver observer) {
        observers.remove(observer);
    }

    @Override
    public <T> T getModule(Class<T> clz) {
        // Each call wraps the current wnsClient in a new agent; any other class gives null.
        if (clz == WnsTransferAgent.class) {
            return (T) new WnsTransferAgent(wnsClient);
        }

        return null;
    }

    private WnsClient createWnsClient(WnsEventObserver observer) {
        // Build and release come from the installed package info; app id, QUA and version come
        // from config, with the app id cast to int.
        PackageChecker.PackageInfo packageInfo = PackageChecker.getPackageInfo(AppGlobals.getAppContext(), null);

        Client clientInfo = new Client();
        clientInfo.setAppId((int) config.getAppId());
        clientInfo.setQUA(config.getQua());
        clientInfo.setVersion(config.getVersion());
        clientInfo.setBuild(packageInfo.build);
        clientInfo.setRelease(packageInfo.release);
        clientInfo.setBusiness(Const.BusinessType.IM);

        WnsClient client = new WnsClient(clientInfo);

        client.addObserver(observer);

        // With debug on, the config's debug address is used, or the built-in JSON table if that
        // address is empty; with debug off, the address is cleared with null.
        if (config.isDebug()) {
            if (TextUtils.isEmpty(config.getDebugIp())) {
                String jsonDebugStr = buildDebugIpJson();
                client.setDebugIp(jsonDebugStr);
            } else {
                client.setDebugIp(config.getDebugIp());
            }
        } else {
            client.setDebugIp(null);
        }


        return client;
    }

    /**
     * Any colon counts as a port; null or empty gives false.
     */
    private boolean hasPort(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        return ip.contains(":");
    }

    /**
     * Names 0, 1 and 2 and reports anything else, including the initial -1, as unknown; for
     * example, 2 logs as "(2) Connected".
     */
    private String describeConnStatus(int status) {
        String statusString = "(" + status + ") ";
        switch (status) {
            case 0:
                return statusString + "NotConnected";
            case 1:
                return statusString + "Connecting";
            case 2:
                return statusString + "Connected";
        }

        return statusString + "unknown";
    }
    /**
     * Gets 0 with an empty message on success; otherwise it gets the non-zero error code with the
     * server's message.
     */
    public interface LogUploadCallback {
        void onResult(int code, String msg);
    }
}
