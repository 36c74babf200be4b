// Stand-in for the WNS SDK's event observer (com.tencent.wns.client.WnsObserver; Tencent's, served
// by no registry): the events WnsClient reports to the app.
package com.tencent.wns.client;

import android.os.Message;

import java.util.Map;

public abstract class WnsObserver {
    public abstract void onAuthFailed(String nameAccount, int errorCode);

    public abstract void onConfigUpdate(Map<String, Map<String, Object>> config);

    public abstract void onExpVersionLimit(int errCode, String message, String forwardUrl);

    public abstract void onInternalError(int errCode, String errMsg);

    public abstract void onOtherEvent(Message msg);

    public abstract void onServerLoginFailed(long uin, int errCode, String msg);

    public abstract void onServerLoginSucc(long uin, int errCode);

    public abstract void onServerStateUpdate(int oldState, int newState);

    public abstract void onServiceConnected(long timePoint);

    public abstract void onSuicideTime(int pid);

    public abstract void onWnsHeartbeat(int errCode, long uin);

    public abstract void onlineStateUpdate();
}
