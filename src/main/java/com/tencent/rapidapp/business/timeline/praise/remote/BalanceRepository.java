/*
 * Requests the purse balance from the server and hands the result to a ResultCallback. getInstance
 * lazily creates one shared instance. getBalance builds an empty GetBalanceReq, looks up the
 * network logic through ServiceLocator on each call, and sends the request as
 * VoiceChat.GetBalance. The reply arrives in an anonymous IRASendPackageCallback, which either
 * decodes it into GetBalanceRsp or forwards the network error.
 */
package com.tencent.rapidapp.business.timeline.praise.remote;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import app.log.Logger;
import app.ioc.ServiceLocator;
import app.media.upload.ResultCallback;

import purse.GetBalanceReq;
import purse.GetBalanceRsp;

public class BalanceRepository {
    public static final String TAG = "Timeline.Praise";
    private static BalanceRepository instance;

    private BalanceRepository() {
    }

    public static BalanceRepository getInstance() {
        if (instance == null) {
            instance = new BalanceRepository();
        }
        return instance;
    }

    public void getBalance(final ResultCallback<GetBalanceRsp> callback) {
        GetBalanceReq req = new GetBalanceReq();

        IRACommunicationModule communicationModule = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        IRANetworkLogic networkLogic = communicationModule.getNetworkLogic();

        IRASendPackageCallback sendPackageCallback = new IRASendPackageCallback() {
            @Override
            public void onSuccess(final long seq, final String cmd, final byte[] buffer) {
                try {
                    // Any exception here, including one thrown from callback.onSuccess, is logged
                    // and turned into onError with code -1.
                    GetBalanceRsp response = GetBalanceRsp.ADAPTER.decode(buffer);
                    callback.onSuccess(response);
                } catch (Exception e) {
                    Logger.errorWithStackTrace(TAG, "getBalance failed!", e);
                    callback.onError(-1, "decode failed!");
                }
            }

            @Override
            public void onError(final long seq, final String cmd, final RANetworkError error) {
                // Network failures pass the transport's own code and message through unchanged.
                callback.onError(error.getErrorCode(), error.getErrorMsg());
            }

        };

        // Returns right after queuing, with 5000 passed as the timeout; the result reaches
        // callback only later, through sendPackageCallback.
        networkLogic.sendPackage("VoiceChat.GetBalance", req.encode(), 5000, sendPackageCallback);
    }

}
