/*
 * Sends Wire protobuf requests through the communication module's network logic and turns each
 * reply into a callback. Each call derives a command name from the request class, encodes the
 * request, and hands the bytes to sendPackage. sendPackage looks up IRACommunicationModule from
 * ServiceLocator on every call and sends with the configured timeout. Reply bytes are decoded with
 * the given ProtoAdapter: sendRequest then applies the mapper, while sendRequestWithoutMapping
 * delivers the decoded message as it is. Send failures and decode failures both end in the
 * caller's onError.
 */
package com.tencent.rapidapp.base.network;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import app.ioc.ServiceLocator;
import app.log.Logger;

import com.google.common.base.Function;
import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.tencent.melonteam.idl.communication.IRACommunicationModule;
import com.tencent.melonteam.idl.communication.IRANetworkLogic;
import com.tencent.melonteam.idl.communication.IRASendPackageCallback;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;

public class WnsApiService {

    private static final String LOG_TAG = "ra.WnsApiService";

    private static final String CMD_PREFIX = "VoiceChat.";
    private static final int DEFAULT_TIMEOUT_MILLIS = 5000;

    /**
     * Passed to every sendPackage call. It starts at 5000 ms, and no method here changes it.
     */
    private int timeoutMillis = DEFAULT_TIMEOUT_MILLIS;

    public <Request extends AndroidMessage, Response extends AndroidMessage, Result> void sendRequest(@NonNull Request request, @NonNull ProtoAdapter<Response> responseProto, @NonNull ResultCallback<Result> resultCallback, @NonNull @WorkerThread Function<Response, Result> mapper) {
        // The command is the prefix plus the request's simple class name with every "Req" removed.
        // For example, GetRoomReq gives "VoiceChat.GetRoom", and ReqListReq gives
        // "VoiceChat.List".
        String cmd = CMD_PREFIX + request.getClass().getSimpleName().replace("Req", "");
        Logger.debug(LOG_TAG, "send request cmd: %s with request: %s", cmd, request);

        byte[] bytes = request.encode();
        sendPackage(cmd, bytes, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                Response resp;
                try {
                    resp = responseProto.decode(data);
                } catch (IOException e) {
                    Logger.errorRaw(LOG_TAG, e.getMessage());
                    // A decode failure goes through onError, so the callback sees one error path.
                    // The error carries 65535 (ResultCallback.ERR_CODE_65535) and the exception
                    // message, and seq is passed as -1.
                    onError(-1L, cmd, new RANetworkError(-1, 65535, e.getMessage(), null));
                    return;
                }

                Logger.debug(LOG_TAG, "send cmd: %s with request %s return resp: %s", cmd, request, resp);

                // The mapper runs on the thread that delivers the network callback, not on the
                // thread that called sendRequest.
                Result result = mapper.apply(resp);
                resultCallback.onSuccess(result);
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                // Logged before the caller is told, so that each failure, including a decode
                // failure routed here, leaves one log line carrying the command and the request.
                Logger.error(LOG_TAG, "fail to send cmd %s with request %s errorCode : %d, errorMsg: %s",
                        cmd, request, error.getErrorCode(), error.getErrorMsg());
                resultCallback.onError(error);
            }
        });
    }


    public <Request extends AndroidMessage, Response extends AndroidMessage> void sendRequestWithoutMapping(@NonNull Request request, @NonNull ProtoAdapter<Response> responseProto, @NonNull ResultCallback<Response> resultCallback) {
        // Same command naming as sendRequest, so both methods reach the same server command for a
        // given request class.
        String cmd = CMD_PREFIX + request.getClass().getSimpleName().replace("Req", "");
        Logger.debug(LOG_TAG, "send request cmd: %s with request: %s", cmd, request);

        byte[] bytes = request.encode();
        sendPackage(cmd, bytes, new IRASendPackageCallback() {
            @Override
            public void onSuccess(long seq, String cmd, byte[] data) {
                Response resp;
                try {
                    resp = responseProto.decode(data);
                } catch (IOException e) {
                    Logger.errorRaw(LOG_TAG, e.getMessage());
                    onError(-1L, cmd, new RANetworkError(-1, 65535, e.getMessage(), null));
                    return;
                }

                Logger.debug(LOG_TAG, "send cmd: %s with request %s return resp: %s", cmd, request, resp);

                // Only the mapping step is missing; decoding and error routing match sendRequest.
                resultCallback.onSuccess(resp);
            }

            @Override
            public void onError(long seq, String cmd, RANetworkError error) {
                Logger.error(LOG_TAG, "fail to send cmd %s with request %s errorCode : %d, errorMsg: %s",
                        cmd, request, error.getErrorCode(), error.getErrorMsg());
                resultCallback.onError(error);
            }
        });
    }

    /**
     * Looked up on every send rather than cached. A missing module throws IllegalStateException
     * synchronously from the send call, before any callback runs.
     */
    private IRANetworkLogic getNetworkLogic() {
        IRACommunicationModule communicationService = (IRACommunicationModule) ServiceLocator.lookup("IRACommunicationModule");
        if (communicationService == null) {
            Logger.errorRaw(LOG_TAG, "fail to get communicationService in clearRedPoint");
            throw new IllegalStateException("fail to get communicationService");
        }

        return communicationService.getNetworkLogic();
    }

    private void sendPackage(@NonNull String cmd, @NonNull byte[] bytes, @NonNull IRASendPackageCallback callback) {
        IRANetworkLogic networkLogic = getNetworkLogic();

        // The callback is handed to the network logic, which calls onSuccess or onError later.
        networkLogic.sendPackage(cmd, bytes, timeoutMillis, callback);
    }
}
