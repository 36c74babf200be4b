/*
 * Connects HMS core's network transfer to the app's communication module. Each HMS request goes
 * out as a package with command "hms.<TYPE>", and the first reply or error is passed back to the
 * HMS callback once. Pushes from the module are decoded as a UniAttribute and filtered by app id.
 * They are then either handed to HMS as Base64-decoded data or passed to the offline push handler.
 * Connectivity changes reach HMS through notifyNetworkChange, using a broadcast receiver below API
 * 21 and a NetworkCallback otherwise.
 */
package com.tencent.melonteam.framework.chat.msgchannel.hmscore;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.qq.jce.wup.UniAttribute;
import com.tencent.hms.HMSDisposableCallback;
import com.tencent.hms.HMSNetworkTransfer;
import com.tencent.hms.HMSPushToken;
import com.tencent.hms.HMSRequestType;
import com.tencent.hms.HMSResult;
import com.tencent.hms.HMSTransferException;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;
import com.tencent.melonteam.util.app.AppGlobals;

import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import app.im.UniAttributeWriter;
import app.log.Logger;
import app.ioc.ServiceLocator;

public class IMNetworkTransfer extends HMSNetworkTransfer implements IRAPackagePushReceiver {
    private static final String TAG = "ra.im.IMNetworkTransfer";
    /**
     * Optional: when null, pushes without inline data are dropped.
     */
    private UniAttributeWriter offlinePushHandler;
    /**
     * Used to ignore pushes meant for other app ids.
     */
    private String appId;

    public IMNetworkTransfer(String appId, UniAttributeWriter offlinePushHandler) {
        this.offlinePushHandler = offlinePushHandler;
        this.appId = appId;

        // Before API 21 connectivity changes are only available as a broadcast
        if (Build.VERSION.SDK_INT < 21) {
            AppGlobals.getAppContext().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // On each connectivity broadcast the active network is read; no active network
                    // counts as disconnected.
                    ConnectivityManager cm =
                            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = cm.getActiveNetworkInfo();
                    boolean connected = networkInfo != null && networkInfo.isConnected();
                    notifyNetworkChange(connected);
                }
            }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        }
        else
        {
            registerNetworkCallback(AppGlobals.getAppContext());
        }
        IRACommunicationModule communicationService =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        // The network listeners above are already registered by the time this check runs, so they
        // stay registered even if it throws.
        if (communicationService != null) {
            communicationService.getNetworkLogic().addPushReceiver(this);
        } else {
            throw new IllegalStateException("communicationService not found, check log");
        }
    }

    @TargetApi(21)
    private void registerNetworkCallback(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A request built with no added settings.
        NetworkRequest request = new NetworkRequest.Builder().build();
        cm.registerNetworkCallback(request, new NetworkChangeCallback());
    }

    @TargetApi(21)
    public class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            // Any matching network becoming available reports connected.
            notifyNetworkChange(true);
        }

        @Override
        public void onUnavailable() {
            notifyNetworkChange(false);
        }

        @Override
        public void onLost(Network network) {
            ConnectivityManager cm = (ConnectivityManager) AppGlobals.getAppContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            notifyNetworkChange(networkInfo != null && networkInfo.isConnected());
        }
    }

    /**
     * A request type named X becomes the command "hms.X".
     */
    private String makeCommand(@NonNull HMSRequestType requestType) {
        return String.format("hms.%s", requestType.name());
    }

    @Override
    public void sendRequest(@NonNull HMSRequestType requestType, @NonNull byte[] body, long timeout, @NonNull HMSDisposableCallback<HMSResult<byte[]>> callback) {
        // The module is looked up on every call; the constructor already threw if it was missing
        // at that time.
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        // Makes sure the HMS callback is invoked only once
        AtomicBoolean dispatchFlag = new AtomicBoolean(true);
        // The timeout is narrowed to int, so values beyond the int range wrap.
        communicationService.getNetworkLogic().sendPackage(makeCommand(requestType), body, (int) timeout, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long sequenceID, final String command, byte[] data) {
                    // getAndSet makes whichever of onSuccess or onError runs first the only one to
                    // reach the HMS callback.
                    if (dispatchFlag.getAndSet(false)) {
                        HMSResult.Success<byte[]> result = new HMSResult.Success<>(data);
                        callback.callback(result);
                    }
            }

            @Override
            public void onError(long sequenceID, final String command, final RANetworkError error) {
                Logger.warn(TAG, "HMSRequest error cmd : %s, error : %s, callback : %s",
                        command, error.toString(), Boolean.valueOf(dispatchFlag.get()));
                if (dispatchFlag.getAndSet(false)) {
                    HMSResult.Fail<byte[]> fail =
                            new HMSResult.Fail<>(new HMSTransferException((int) error.code, error.message));
                    callback.callback(fail);
                }
            }
        });
    }

    @Override
    public void registerPushToken(@NonNull HMSPushToken token, @NonNull HMSDisposableCallback<HMSResult<Unit>> callback) {
    }

    // Pushes for other app ids are ignored; pushes without inline data go to the offline push handler
    @Override
    public void onPushReceived(long serverTimeMill, byte[] pushData) {
        UniAttribute uni = new UniAttribute();
        // The payload is decoded with UTF-8 names before any key is read.
        uni.setEncodeName("utf-8");
        uni.decode(pushData);
        // A push without an app id key yields null, which differs from a non-null appId, so it is
        // ignored.
        if (!TextUtils.equals((String) uni.get("hms.push.appid"), appId)) {
            return;
        }
        Logger.debugRaw(TAG, "onPushReceived , data = " + new String(pushData, Charset.defaultCharset()));
        String data = (String) uni.get("hms.push.data");
        if (!TextUtils.isEmpty(data)) {
            // Inline data is Base64 text; its decoded bytes go to HMS through notifyPushData.
            byte[] buffer = Base64.decode(data, Base64.DEFAULT);
            notifyPushData(buffer);
            Logger.infoRaw(TAG, "handle hms push " + new String(pushData, Charset.defaultCharset()));
        } else if (offlinePushHandler != null) {
            // The whole decoded attribute set goes to the offline handler.
            offlinePushHandler.writeAttributes(uni);
            Logger.debugRaw(TAG, "rec and handle hms offline push");
        }
    }

}
