// Stand-in for the WNS SDK's client (com.tencent.wns.client.WnsClient; Tencent's, served by no
// registry). transfer hands the command and the request bytes to the server stand-in (WnsServer)
// and calls back with its TransferResult on the client's callback thread. A sign-in sends its
// request as JSON under one of the AUTH_* or LOGIN commands, and takes the account from the reply.
package com.tencent.wns.client;

import android.util.Base64;

import com.tencent.wns.data.A2Ticket;
import com.tencent.wns.data.AccountInfo;
import com.tencent.wns.data.Client;
import com.tencent.wns.data.Error;
import com.tencent.wns.data.UserId;
import com.tencent.wns.ipc.RemoteCallback;
import com.tencent.wns.ipc.RemoteData;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import static java.nio.charset.StandardCharsets.UTF_8;

public class WnsClient extends WnsServiceHost {
    public static final int STATE_NOT_CONNECTED = 0;
    public static final int STATE_CONNECTED = 2;
    /** The server stand-in's commands of the sign-ins. */
    public static final String AUTH_QQ_COMMAND = "wns.auth.qq";
    public static final String AUTH_WECHAT_COMMAND = "wns.auth.wechat";
    public static final String AUTH_ANONYMOUS_COMMAND = "wns.auth.anonymous";
    public static final String LOGIN_COMMAND = "wns.login";
    /** The account types of a sign-in, as the app numbers them. */
    private static final int LOGIN_TYPE_WECHAT = 1;
    private static final int LOGIN_TYPE_ANONYMOUS = 2;
    private static final int LOGIN_TYPE_QQ = 3;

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
        JSONObject request = json("openid", openId, "access_token", token, "expires_in", expireTime);
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(null), signIn(AUTH_QQ_COMMAND, request, LOGIN_TYPE_QQ)));
    }

    public void oAuthPassword(String code, RemoteCallback.OAuthLocalCallback callback, int type, byte[] body) {
        JSONObject request = json("code", code, "type", type, "body", body == null ? null : new String(body, UTF_8));
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(code), signIn(AUTH_WECHAT_COMMAND, request, LOGIN_TYPE_WECHAT)));
    }

    public void registerAnonymous(RemoteCallback.AuthCallback callback, byte[] extra) {
        JSONObject request = json("extra", extra == null ? null : new String(extra, UTF_8));
        call(() -> callback.onAuthFinished(new RemoteData.AuthArgs(null), signIn(AUTH_ANONYMOUS_COMMAND, request, LOGIN_TYPE_ANONYMOUS)));
    }

    public void oAuthLogin(String nameAccount, String uid, boolean fromRegister, boolean sessionValid,
                           int flags, RemoteCallback.LoginCallback callback, int loginType) {
        JSONObject request = json("nameAccount", nameAccount, "uid", uid, "sessionValid", sessionValid, "flags", flags);
        call(() -> {
            RemoteData.OAuthResult result = signIn(LOGIN_COMMAND, request, loginType);
            int code = result.getResultCode() != 0 ? result.getResultCode() : result.getBizResultCode();
            callback.onLoginFinished(new RemoteData.LoginArgs(uid),
                    new RemoteData.LoginResult(code, result.getErrorMessage(), result.getAccountInfo()));
        });
    }

    /**
     * Sends a sign-in request (JSON) to the server stand-in under the command. Its reply is the
     * account as JSON: uid, uin and optionally nameAccount, nickName, gender, openId, and the
     * ticket's a2 and skey, which this client then keeps for the uid, and the business server's
     * bytes that come with the account (bizBuffer, Base64).
     */
    private RemoteData.OAuthResult signIn(String command, JSONObject request, int loginType) {
        RemoteData.TransferResult reply = WnsServer.answer(command, request.toString().getBytes(UTF_8));
        if (reply.getWnsCode() != 0 || reply.getBizCode() != 0) {
            return new RemoteData.OAuthResult(reply.getWnsCode(), reply.getBizCode(), reply.getBizMsg(), null);
        }
        try {
            JSONObject account = new JSONObject(new String(reply.getBizBuffer(), UTF_8));
            UserId userId = new UserId();
            userId.uid = account.getString("uid");
            userId.uin = account.optLong("uin");
            AccountInfo info = new AccountInfo();
            info.setUserId(userId);
            info.setLocalLoginType(loginType);
            info.setNameAccount(account.optString("nameAccount", userId.uid));
            info.setNickName(account.optString("nickName", null));
            info.setGender(account.optInt("gender"));
            info.setOpenId(account.optString("openId", request.optString("openid", null)));
            if (account.has("a2")) {
                tickets.put(userId.uid, new A2Ticket(account.getString("a2").getBytes(UTF_8),
                        account.optString("skey").getBytes(UTF_8)));
            }
            String bizBuffer = account.optString("bizBuffer", null);
            return new RemoteData.OAuthResult(Error.SUCCESS, 0, null, info,
                    bizBuffer == null ? null : Base64.decode(bizBuffer, Base64.DEFAULT));
        } catch (JSONException e) {
            return new RemoteData.OAuthResult(Error.BAD_REPLY, 0, e.getMessage(), null);
        }
    }

    private static JSONObject json(Object... namesAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                object.put((String) namesAndValues[i], namesAndValues[i + 1]);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        return object;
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
