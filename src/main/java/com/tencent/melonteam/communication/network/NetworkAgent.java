/*
 * Wraps a WNS client so callers can build request objects, send them, and get results and pushes
 * back through two listener interfaces. init stores the listeners and client and registers this
 * agent with the PushProxy singleton; uninit clears them, and after that results and pushes are
 * dropped. createRequest packs the arguments into a TransferArgs, and transfer hands it to the
 * client with this object as the callback. onTransferFinished maps the result codes into an
 * ErrorInfo and forwards them along with the caller's extra object. Results that arrive on the
 * main looper are moved to a single background thread.
 */
package com.tencent.melonteam.communication.network;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import app.log.Logger;
import com.tencent.wns.client.WnsClient;
import com.tencent.wns.data.PushData;
import com.tencent.wns.ipc.RemoteCallback.TransferCallback;
import com.tencent.wns.ipc.RemoteData.TransferArgs;
import com.tencent.wns.ipc.RemoteData.TransferResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 *         网络通道抽象，目前支持wns
 */

public class NetworkAgent extends TransferCallback implements PushProxy.PushCallback {
    public static final String TAG = "ra.communication.network.NetworkAgent";
    public static final int AGENT_TYPE_WNS = 1;

    /**
     * Zero core threads, at most one thread and an unbounded queue, so tasks are never rejected
     * and run one at a time in submission order. The thread exits after five idle minutes. The
     * field is static, so every agent shares it.
     */
    private static ExecutorService dispatcher = new ThreadPoolExecutor(0, 1, 5, TimeUnit.MINUTES,
            new LinkedBlockingQueue<Runnable>(), new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "ra.communication.network.Dispatcher");
        }
    });
    private volatile boolean running = false;
    /**
     * Callbacks copy these volatile listeners into a local before the null check, so a concurrent
     * uninit cannot null them between the check and the call.
     */
    private volatile PushListener pushListener;
    private volatile TransferListener transferListener;

    private WnsClient wnsClient;
    private int agentType = AGENT_TYPE_WNS;

    /**
     * Only AGENT_TYPE_WNS makes init keep the client, and every client call is guarded by that
     * type.
     */
    public NetworkAgent(int type) {
        agentType = type;
    }

    public interface PushListener {
        void onPacketReceived(PushPacket packet);
    }

    public interface TransferListener {
        int LIMIT = 100000;

        void onTransferResult(int type, int resultcode, String msg, byte[] response,
                              boolean isTlv, boolean bHadNext, Object extra);
    }

    public static class PushPacket {
        byte[] data;
        long time;
    }

    /**
     * Call this before transfer or push state changes. It registers with PushProxy last because
     * setReceiver may synchronously replay buffered pushes into onPushReceived, which needs
     * pushListener to be set already.
     */
    public void init(Context context, PushListener pushListener, TransferListener transferListener,
                     WnsClient client) {
        Logger.debugRaw(TAG, "init, agenttype:" + agentType);
        this.pushListener = pushListener;
        this.transferListener = transferListener;

        if (agentType == AGENT_TYPE_WNS) {
            this.wnsClient = client;
        }
        PushProxy.getInstance().setReceiver(this);
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Does not unregister from PushProxy, so later pushes still reach onPushReceived, which
     * returns false once pushListener is null.
     */
    public void uninit() {
        Logger.debugRaw(TAG, "uninit, agenttype:" + agentType);
        pushListener = null;
        transferListener = null;
        if (agentType == AGENT_TYPE_WNS) {
            wnsClient = null;
        }
    }

    @Override
    public boolean onPushReceived(final PushData[] pushDatas) {
        if (pushDatas == null) {
            return false;
        }
        final PushListener listener = pushListener;
        if (listener == null) {
            return false;
        }
            int length = pushDatas.length;
            for (int i = 0; i < length; i++) {
                PushData pushData = pushDatas[i];
                PushPacket packet = new PushPacket();
                packet.data = pushData.getData();
                packet.time = pushData.getTime();
                listener.onPacketReceived(packet);
            }

        return true;
    }

    /*
    * transfer 的结果接口
    * */
    @Override
    public void onTransferFinished(final TransferArgs args, final TransferResult result) {
        if (result == null) {
            Logger.debugRaw(TAG, "onTransferFinished result is null");
            return;
        }
        // Never null here, because toErrorInfo only returns null for a null result, which was
        // rejected above.
        final ErrorInfo info = toErrorInfo(result);
        final Object extra = args.getExtra();
        Logger.debugRaw(TAG,"onTransferFinished  " + info.toString());
        final TransferListener listener = transferListener;
        // Without extra, nothing ties the result back to a request, so it is dropped after
        // logging.
        if (listener == null || extra == null) {
            return;
        }
        // On the main thread the listener call is posted to the dispatcher so the listener's work
        // does not run on the UI thread; on any other thread it runs inline.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatcher.submit(new Runnable() {
                @Override
                public void run() {
                    listener.onTransferResult(info.type, info.code, info.message, result.getBizBuffer(),
                            result.isTlv(), result.isHasNext(), extra);
                }
            });
        } else {
            listener.onTransferResult(info.type, info.code, info.message, result.getBizBuffer(), result.isTlv(),
                    result.isHasNext(), extra);
        }
        // The queued runnable has already captured extra in a final local, so clearing it here
        // only drops the args' reference to the caller's context.
        args.setExtra(null);
    }

    public void disablePush(long nUin) {
        if (agentType == AGENT_TYPE_WNS && wnsClient != null) {
            wnsClient.setPushState(nUin, false, 1);
        }
    }

    public void enablePush(long nUin) {
        if (agentType == AGENT_TYPE_WNS && wnsClient != null) {
            wnsClient.setPushState(nUin, true, 1);
        }
    }

    /*
    * WNS服务是否存活
    * */
    public boolean isServiceAlive() {
        // Returns false when the type is not WNS or when no client is set, for example after
        // uninit.
        if (agentType == AGENT_TYPE_WNS && wnsClient != null) {
            return wnsClient.isServiceAlive();
        }
        return false;
    }

    /*
    * 创建request的抽象方法
    *
    * */
    public Object createRequest(String strCmdId, String uid, byte[] data, int retryCount,
                                long nRequestPkgID, int nTimeout, boolean bTlv, boolean needCompress, Object extra) {
        // A uid such as "12345" also becomes account uin 12345. A non-numeric uid is only logged
        // and keeps its string form. An empty uid makes transfer use the anonymous path.
        Logger.debugRaw(TAG,"createWnsRequest, cmd:" + strCmdId + " uid:" + uid + " retrycount:" + retryCount + " nRequestPkgID:" + nRequestPkgID + " nTimeout:" + nTimeout);

        TransferArgs args = new TransferArgs();
        args.setUid(uid);
        try {
            if (!TextUtils.isEmpty(uid)) {
                args.setAccountUin(Long.parseLong(uid));
            } else {
                Logger.debugRaw(TAG, "createWnsRequest uid is null");
            }
        } catch(Exception e) {
            e.printStackTrace();
            Logger.debugRaw(TAG,"createWnsRequest parse uid exception" + e);
        }
        try{
            args.setBusiData(data);
        } catch (Exception e){
            Logger.debugRaw(TAG, "setBusiData exception" + e);
            return  null;
        }

        args.setCommand(strCmdId);
        args.setNeedCompress(needCompress);
        // A retryCount of 0 or less sets flag 0 and leaves the count unset. NetworkLogic passes 0,
        // so its requests never set a retry.
        if (retryCount > 0) {
            args.setRetryCount(retryCount);
            args.setRetryFlag(1);
        } else {
            args.setRetryFlag(0);
        }
        args.setRetryPkgId(nRequestPkgID);
        args.setTimeout(nTimeout);
        args.setTlvFlag(bTlv);
        args.setExtra(extra);
        Logger.debugRaw(TAG,"sendRequest:" + args.toString());
        // Returns null for null busi data or an empty command. The args are otherwise returned as
        // a plain Object, for callers to pass back to transfer.
        if (!checkRequest(args)) {
            Logger.errorRaw(TAG, "fail to send data, check request failed, req:" + args);
            return null;
        }
        return args;
    }

    /*
    * transfer抽象方法
    * */
    public boolean transfer(Object request) {
        if(request == null) {
            Logger.errorRaw(TAG, "request is null");
            return false;
        }
        if (agentType == AGENT_TYPE_WNS) {
            // The cast assumes the request came from createRequest.
            TransferArgs args = (TransferArgs)request;
            boolean isAnonymous = TextUtils.isEmpty(args.getUid());

            if (wnsClient != null) {
                if(isAnonymous) {
                    wnsClient.transferAnonymous(args, this);
                }else {
                    wnsClient.transfer(args, this);
                }
                // True means the request was handed to the client, not that it succeeded; the
                // outcome arrives later through onTransferFinished.
                return true;
            }
        }
        return false;
    }

    /*
    * 校验request的内容
    * */
    private boolean checkRequest(TransferArgs transArg) {
        if (transArg == null) {
            Logger.debugRaw(TAG,"checkRequest: args is null!");
            return false;
        }
        // An empty uid is only logged, not rejected, because transfer sends such requests
        // anonymously.
        if (TextUtils.isEmpty(transArg.getUid())) {
            Logger.debugRaw(TAG,"checkRequest: uid is empty!");
        }
        if (transArg.getBusiData() == null) {
            Logger.debugRaw(TAG,"checkRequest: busidata is null!");
            return false;
        }
        if (transArg.getCommand().length() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * type 0 marks a WNS-layer code and type 1 a business code. With code 0, NetworkLogic treats
     * the transfer as successful.
     */
    private static class ErrorInfo {
        int code;
        String message;
        int type;

        public ErrorInfo(int errorType, int errorCode, String errorMessage) {
            code = errorCode;
            message = errorMessage;
            type = errorType;
        }

        @Override
        public String toString() {
            return "errorCode:" + code + " msg:" + message + " errorType:" + type;
        }
    }

    private ErrorInfo toErrorInfo(TransferResult ret) {
        if (ret == null) {
            return null;
        }

        int wnsCode = ret.getWnsCode();
        int ssoCode = ret.getBizCode();
        ErrorInfo info = new ErrorInfo(0, 0, null);
        // For wnsCode 0 and bizCode 0 the info stays 0/0/null. For wnsCode 0 and bizCode 5 it
        // becomes type 1, code 5, with the biz message. For any non-zero wnsCode it becomes type 0
        // with that code and its WNS message, and the biz code is ignored.
        if (wnsCode == 0) {
            if(ssoCode != 0){
                info.type = 1;
                info.code = ssoCode;
                info.message = ret.getBizMsg();
            }
        } else {
            info.type = 0;
            info.code = wnsCode;
            info.message = com.tencent.wns.data.Error.getErrorMessage(info.code);
        }
        return info;
    }
}
