/*
 * Implements the module's network logic on top of one NetworkAgent. sendPackage wraps each call in
 * a RequestContext holding the callback, id, command and start time, and passes it as the
 * request's extra. onTransferResult unpacks that context, reports to the module's WNS observer,
 * then calls the caller back with success or error. Pushes from the agent fan out to every
 * registered receiver under a lock on the receiver set. bindUid and unbindUid turn push on or off
 * for an account number; release disables push, clears receivers and uninitializes the agent.
 */
package com.tencent.melonteam.communication.network;

import android.text.TextUtils;

import app.log.Logger;
import com.tencent.melonteam.communication.RACommunicationModule;
import com.tencent.melonteam.idl.communication.IRALoginLogic;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;
import com.tencent.wns.client.WnsClient;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public class NetworkLogic implements IRANetworkLogic, NetworkAgent.PushListener, NetworkAgent.TransferListener {
    private static final String TAG = "ra.communication.network.NetworkLogic";
    private static final int NONE = 0;
    public static final String ENVIRONMENT_KEY = "Environment";

    public interface ResultReporter {
        void onSuccess(String cmd, int size, long costTime);
        void onError(String cmd, RANetworkError error, long costTime);
    }

    private ResultReporter reporter;
    private int agentType = NetworkAgent.AGENT_TYPE_WNS;
    private NetworkAgent agent = new NetworkAgent(agentType);
    private IRALoginLogic loginLogic;
    private RACommunicationModule communicationModule;
    private String uid = null;

    /**
     * Wiring the agent here can replay pushes buffered in PushProxy. At that point the receiver
     * set is already built but empty, so those pushes reach no receiver.
     */
    public NetworkLogic(IRALoginLogic loginLogic, WnsClient client, RACommunicationModule communicationModule) {
        this.loginLogic = loginLogic;
        this.communicationModule = communicationModule;
        init(client);
    }

    private void init(WnsClient client) {
        agent.init(AppGlobals.getAppContext(), this, this, client);
    }

    // 登录逻辑反注册
    public void unbindUid(final String uid) {
        Logger.debugRaw(TAG,"unbindUid:" + uid);
        if(TextUtils.isEmpty(uid)){
            return;
        }
        this.uid = null;
        agent.disablePush(Long.valueOf(uid));
    }

    /**
     * Disables push only if a uid was bound. After agent.uninit, transfer results and pushes stop
     * reaching this object.
     */
    public void release() {
        String uid = this.uid;
        if(uid != null) {
            agent.disablePush(Long.valueOf(uid));
        }
        loginLogic = null;
        this.uid = null;
        agent.uninit();
        synchronized (pushReceivers) {
            pushReceivers.clear();
        }
    }

    /**
     * Ids start at 1 and only increase, so they never collide with the -1 that sendPackage returns
     * on failure.
     */
    private AtomicLong requestIdGenerator = new AtomicLong(0);
    private long nextRequestId() {
        return requestIdGenerator.incrementAndGet();
    }

    private Set<IRAPackagePushReceiver> pushReceivers= new HashSet<>();

    @Override
    public void onPacketReceived(NetworkAgent.PushPacket packet) {
        Logger.debugRaw(TAG, "onPushReceived");
        // Receivers run while the lock is held, so addPushReceiver or release on another thread
        // waits until delivery ends.
        synchronized (pushReceivers) {
            if (pushReceivers != null && pushReceivers.size() > 0) {
                for (IRAPackagePushReceiver pushReceiver : pushReceivers) {
                    pushReceiver.onPushReceived(packet.time, packet.data);
                }
            }
        }
    }

    @Override
    public void onTransferResult(int type, int code, String msg, byte[] response, boolean isTlv,
                                 boolean bHadNext, Object extra) {
        Logger.debugRaw(TAG, "onTransferResult, resultcode:" + code + "  msg:" + msg);
        if(extra == null)
        {
            Logger.debugRaw(TAG, "extra is null");
            return;
        }

        // Only a RequestContext attached by sendPackage is expected here; any other extra is
        // logged and ignored.
        if(extra instanceof RequestContext) {
            RequestContext request = (RequestContext)extra;
            if(request == null || request.callback == null){
                return;
            }
            long tmpRequestID = request.requestId;
            // A null response counts as size 0. The observer is notified before the caller's
            // callback on both paths.
            if(code == NONE) {
                notifySuccess(request.cmd, response == null ? NONE:response.length, request.startTime);
                request.callback.onSuccess(request.requestId, request.cmd, response);
            } else {
                RANetworkError error = new RANetworkError(type, code, msg, null);
                notifyFailure(request.cmd, error, request.startTime);
                request.callback.onError(request.requestId, request.cmd, error);
            }
            Logger.debugRaw(TAG, "onTransferResult, requestID:" + tmpRequestID + " cmd:" + request.cmd);
        }
        else
        {
            Logger.debugRaw(TAG, "extra type error!!!");
        }
    }

    private void notifySuccess(String cmd, int size, long costTime) {
        communicationModule.getWnsObserver().onSuccess(cmd, size, costTime);
    }

    private void notifyFailure(String cmd, RANetworkError error, long costTime) {
        communicationModule.getWnsObserver().onError(cmd, error, costTime);
    }

    private static class RequestContext {
        IRASendPackageCallback callback;
        long requestId;
        String cmd;
        long startTime = 0;
    }

    @Override
    public long sendPackage(String cmd, byte[] packageData, int timeout, IRASendPackageCallback callback) {
        // Fails at once with type 1 and code -1 and returns -1 without sending; callback must be
        // non-null for this path.
        if(packageData == null){
            callback.onError(-1, cmd, new RANetworkError(1, -1, "package data is null!", null));
            return -1;
        }
        String uid = null;
        RequestContext context = new RequestContext();
        context.callback = callback;
        context.requestId = nextRequestId();
        context.cmd = cmd;
        context.startTime = System.currentTimeMillis();

        // Re-read on every send, so a loginLogic cleared by release is restored here.
        loginLogic = communicationModule.getLoginLogic();
        // Any exception while reading the account is swallowed and uid stays null, which makes the
        // request anonymous.
        try{
           if(loginLogic != null) {
               uid = loginLogic.getAccountId();
               // 兜底从账号信息中取uid
               if (uid == null) {
                   uid = communicationModule.getLoginLogic().getAccountInfo().getUid();
               }
           }
        }catch (Exception e){
        }
        //根据不同的通道类型创建不同的Request，
        if(agentType == NetworkAgent.AGENT_TYPE_WNS) {
            // No retries; the request id doubles as the package id, and the context rides as extra
            // so the result can be matched to its caller.
            Object request = agent.createRequest(cmd, uid, packageData, NONE,
                    context.requestId, timeout,false, false, context);
            // If createRequest returned null or no client is set, -1 is returned and the callback
            // is never invoked.
            if(!agent.transfer(request)) {
                context.requestId = -1;
            }
        }
        return context.requestId;
    }

    // 注册推送监听器
    @Override
    public void addPushReceiver(IRAPackagePushReceiver packagePushReceiver) {
        // A HashSet, so adding the same receiver twice still notifies it once per push.
        synchronized (pushReceivers) {
            pushReceivers.add(packagePushReceiver);
        }
    }

    public void bindUid(final String uid) {
        Logger.debugRaw(TAG, "bindUid:" + uid);
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        this.uid = uid;
        agent.enablePush(Long.valueOf(uid));
    }


}
