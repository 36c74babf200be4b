/*
 * Adapts the platform IRANetworkLogic to INetworkModule. Requests are sent as encoded protobuf
 * bytes through networkLogic.sendPackage, and each result is routed back through an anonymous
 * IRASendPackageCallback. Plain package calls are passed through unchanged. The typed paths either
 * hand the bytes to a NetworkCallback or decode them with a given adapter. Each error path
 * notifies the caller first and then calls onNetworkError.
 */
package com.tencent.melonteam.framework.network;

import android.util.Log;

import androidx.annotation.NonNull;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRAPackagePushReceiver;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

class NetworkModuleWrapper implements INetworkModule {

    public static final int ERROR_CODE_UNKNOWN = -12067;
    private static final String TAG = "AppNetworkModule";
    private final IRANetworkLogic networkLogic;

    public NetworkModuleWrapper(@NonNull IRANetworkLogic networkLogic) {
        this.networkLogic = networkLogic;
    }

    @Override
    public long sendPackage(String cmd, byte[] req, int timeOutMs, IRASendPackageCallback callback) {
        // The caller's callback is wrapped so that errors also reach onNetworkError, after the
        // caller has been told. The returned id comes straight from networkLogic.
        return networkLogic.sendPackage(cmd, req, timeOutMs, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long id, String resCmd, byte[] res) {
                callback.onSuccess(id, resCmd, res);
            }

            @Override
            public void onError(long id, String cmd, RANetworkError error) {
                callback.onError(id, cmd, error);
                onNetworkError(error);
            }
        });
    }

    @Override
    public void addPushReceiver(IRAPackagePushReceiver pushReceiver) {
        // Push receivers are registered directly on the underlying logic, without wrapping.
        networkLogic.addPushReceiver(pushReceiver);
    }

    @Override
    public <REQ extends AndroidMessage, RSP extends AndroidMessage> void sendRequest(NetworkRequest<REQ> request, NetworkCallback<REQ, RSP> callback) {
        // The message is encoded when this is called, and the timeout comes from the request,
        // 10000 ms unless given.
        this.networkLogic.sendPackage(request.cmd, request.message.encode(), request.timeoutMillis, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long id, String cmd, byte[] reponseData) {
                Log.i(TAG, "onSuccess: cmd=" + cmd);
                // Decoding and executor dispatch happen inside NetworkCallback, not here.
                callback.handleResponse(request, id, cmd, reponseData);
            }

            @Override
            public void onError(long id, String cmd, RANetworkError error) {
                Log.i(TAG, "onError: cmd=" + cmd);
                // The caller's error handling runs before onNetworkError, so it runs first even if
                // onNetworkError is later filled in.
                callback.handleError(request, id, cmd, error);
                onNetworkError(error);
            }
        });
    }

    @Override
    public <REQ extends AndroidMessage, RSP extends AndroidMessage> void sendRequestWithAdapter(String cmd, REQ message, ProtoAdapter<RSP> adapter, NetworkCallback.ResponseCallback<RSP> callback) {
        // This path always uses a 5000 ms timeout, unlike the 10000 ms default of NetworkRequest.
        this.networkLogic.sendPackage(cmd, message.encode(), 5000, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long id, String cmd, byte[] reponseData) {
                Log.i(TAG, "onSuccess: cmd=" + cmd);
                try {
                    // There is no executor on this path, so decoding and the callback both run on
                    // the thread that delivered the response.
                    RSP result = adapter.decode(reponseData);
                    callback.onResult(null, result);
                } catch (IOException e) {
                    e.printStackTrace();
                    // as in NetworkCallback.handleResponse, a decode failure is answered as an error
                    callback.onResult(new RANetworkError(1, NetworkError.DEFAULT_ERROR_CODE, "PB decode error", e), null);
                }
            }

            @Override
            public void onError(long id, String cmd, RANetworkError error) {
                Log.i(TAG, "onError: cmd=" + cmd);
                // On failure the data is always null; on success the error is null.
                callback.onResult(error, null);
                onNetworkError(error);
            }
        });
    }

    // 网络错误的统一处理入口, 当前不做处理
    private void onNetworkError(RANetworkError error) {
    }

}
