/*
 * Sends a command and its byte payload through the communication module's network logic and
 * replies to Flutter with a map holding code, data and msg. The success and error callbacks both
 * go through replyOnce, and they share one AtomicBoolean per call, so only the first callback
 * produces a reply. That reply is posted to the main looper.
 */
package com.tencent.rapidapp.flutter.module;

import android.os.Handler;
import android.os.Looper;

import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import app.ioc.ServiceLocator;
import app.log.Logger;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkAPIModuleImpl extends NetworkAPIModule {

    public static final String TAG = "NetworkAPIModuleImpl";

    @Override
    protected void sendPackage(final String cmd, byte[] pkg, final int timeout,
                               final MethodChannel.Result result) {
        IRACommunicationModule communicationModule =
                (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        final IRANetworkLogic networkLogic = communicationModule.getNetworkLogic();
        // True means this call has not been answered yet; each sendPackage call gets its own flag.
        AtomicBoolean replyed = new AtomicBoolean(true);

        networkLogic.sendPackage(cmd, pkg, timeout, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long deviceId, String cmd, byte[] reqBuf){
                HashMap<String, Object> hashMap = new HashMap<>();
                // On success the code is 0, data holds the bytes the callback passes, and msg
                // carries deviceId as a string, for example 42 becomes "42".
                hashMap.put("code", 0);
                hashMap.put("data", reqBuf);
                hashMap.put("msg", String.valueOf(deviceId));

                Logger.info(TAG, "cmd : %s onSuccess result call back", cmd);
                replyOnce(result, hashMap, replyed);
            }

            @Override
            public void onError(long deviceId, String cmd, RANetworkError error){
                HashMap<String, Object> hashMap = new HashMap<>();
                // On error the code and message come from RANetworkError and data is null; this
                // case still replies through result.success.
                hashMap.put("code", error.code);
                hashMap.put("data", null);
                hashMap.put("msg", error.message);
                Logger.info(TAG, "cmd : %s onError result call back", cmd);
                replyOnce(result, hashMap, replyed);
            }
        });
    }

    private void replyOnce(MethodChannel.Result result, Object data, AtomicBoolean replyed) {
        // getAndSet(false) claims the single reply atomically; any later callback sees false and
        // is dropped without a log line.
        if (replyed.getAndSet(false)) {
            Logger.infoRaw(TAG, "channel result call back");
            // Posting to the main looper makes result.success run on the main thread, whatever
            // thread the callback arrived on.
            new Handler(Looper.getMainLooper()).post(() -> {
                result.success(data);
            });
        }
    }
}
