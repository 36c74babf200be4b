// Stand-in for the WNS SDK's client (com.tencent.wns.client.WnsClient; Tencent's, served by no
// registry). transfer hands the command and the request bytes to the server stand-in (WnsServer)
// and calls back with its TransferResult on the client's callback thread. Sign-in is not rebuilt:
// it answers with the server stand-in's "no server" error.
package com.tencent.wns.client;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Error;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class WnsClient extends WnsServiceHost {
    public static final int STATE_NOT_CONNECTED = 0;
    public static final int STATE_CONNECTED = 2;

    private final Client client;
    private final List<WnsObserver> observers = new CopyOnWriteArrayList<>();
    private final Map<Long, Boolean> pushStates = new ConcurrentHashMap<>();
    private final Map<Long, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, A2Ticket> tickets = new ConcurrentHashMap<>();
    private volatile String debugIp;
    private volatile boolean backgroundMode;

    public WnsClient(Client client) {
        this.client = client;
    }

    public Client getClient() {
        return client;
    }

    public void addObserver(WnsObserver observer) {
        observers.add(observer);
    }

    public void setDebugIp(String debugIp) {
        this.debugIp = debugIp;
    }

    public void setBackgroundMode(boolean background) {
        backgroundMode = background;
    }

    public int getServerState() {
        return isServiceAlive() && WnsServer.isReachable() ? STATE_CONNECTED : STATE_NOT_CONNECTED;
    }

    public void setPushState(long uin, boolean enable, int flags) {
        pushStates.put(uin, enable);
    }

    public void setVivoId(long type, String regId) {
        pushTokens.put(type, regId);
    }

    public void setOppoId(long type, String regId) {
        pushTokens.put(type, regId);
    }

    public void setXiaoMiId(long type, String regId) {
        pushTokens.put(type, regId);
    }

    public void setHuaweiId(long type, String regId) {
        pushTokens.put(type, regId);
    }

    public void transfer(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        send(args, callback);
    }

    public void transferAnonymous(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        send(args, callback);
    }

    private void send(RemoteData.TransferArgs args, RemoteCallback.TransferCallback callback) {
        call(() -> callback.onTransferFinished(args, WnsServer.answer(args.getCommand(), args.getBusiData())));
    }

    /** Runs the task on the callback thread, starting the service first if needed. */
    private void call(Runnable task) {
        if (!isServiceAlive()) {
            startService(null);
        }
        post(task);
    }

    public void uploadFile(RemoteData.ReportLogArgs args, RemoteCallback.ReportLogCallback callback) {
        call(() -> callback.onReportLogFinished(args, WnsServer.answer(WnsServer.LOG_UPLOAD_COMMAND, new byte[0])));
    }

    public A2Ticket getA2Ticket(String uid) {
        return uid == null ? null : tickets.get(uid);
    }

    public void oAuthPasswordQQ(String openId, String token, long expireTime,
                                RemoteCallback.OAuthLocalCallback callback) {
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(null),
                new RemoteData.OAuthResult(Error.SERVER_UNREACHABLE, Error.getErrorMessage(Error.SERVER_UNREACHABLE))));
    }

    public void oAuthPassword(String code, RemoteCallback.OAuthLocalCallback callback, int type, byte[] body) {
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(code),
                new RemoteData.OAuthResult(Error.SERVER_UNREACHABLE, Error.getErrorMessage(Error.SERVER_UNREACHABLE))));
    }

    public void registerAnonymous(RemoteCallback.AuthCallback callback, byte[] extra) {
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(null),
                new RemoteData.AuthResult(Error.SERVER_UNREACHABLE, Error.getErrorMessage(Error.SERVER_UNREACHABLE))));
    }

    public void oAuthLogin(String nameAccount, String uid, boolean fromRegister, boolean sessionValid,
                           int flags, RemoteCallback.LoginCallback callback, int loginType) {
        call(() -> callback.onLoginFinished(new RemoteData.LoginArgs(uid),
                new RemoteData.LoginResult(Error.SERVER_UNREACHABLE, Error.getErrorMessage(Error.SERVER_UNREACHABLE))));
    }

    /** Signs out every account but this one, locally. */
    public void logoutExcept(String uid, boolean tellServer, RemoteCallback.LogoutCallback callback) {
        tickets.keySet().retainAll(java.util.Collections.singleton(uid));
    }

    /** Signs the account out locally: its ticket is dropped. */
    public void logout(String uid, boolean tellServer, boolean removeAccount, RemoteCallback.LogoutCallback callback) {
        tickets.remove(uid);
        call(() -> callback.onLogoutFinished(new RemoteData.LogoutArgs(uid), new RemoteData.LogoutResult(Error.SUCCESS)));
    }
}
