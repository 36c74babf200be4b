/*
 * Turns raw response bytes or platform errors into typed results for one request. The network
 * layer calls handleResponse or handleError. Each decodes or converts the result, then hands
 * onSuccess or onError to the callback's executor. The two nested executors choose whether that
 * hand-off runs inline or on the Android main thread.
 */
package com.tencent.melonteam.framework.network;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.squareup.wire.AndroidMessage;
import com.squareup.wire.ProtoAdapter;
import com.tencent.melonteam.idl.communication.RANetworkError;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * 网络请求回调
 */
public abstract class NetworkCallback<REQUEST extends AndroidMessage, RESPONSE extends AndroidMessage> {
    private static final String TAG = "NetworkCallback";
    private final Executor executor;
    protected final ProtoAdapter<RESPONSE> adapter;

    public NetworkCallback(@NonNull ProtoAdapter<RESPONSE> adapter) {
        this(adapter, null);
    }

    public NetworkCallback(@NonNull ProtoAdapter<RESPONSE> adapter, @Nullable Executor executor) {
        this.adapter = adapter;
        // With no executor given, DirectExecutor is used, so the callbacks run on whatever thread
        // delivered the response.
        this.executor = executor != null ? executor : new DirectExecutor();
    }

    void handleResponse(NetworkRequest<REQUEST> request, long id, String cmd, byte[] reponseData) {
        try {
            // Decoding runs on the delivering thread before the executor is involved. On an
            // IOException onSuccess is never called; onError gets code -1 and the exception as
            // cause.
            RESPONSE response = adapter.decode(reponseData);
            executor.execute(() -> onSuccess(request, response));
        } catch (IOException e) {
            executor.execute(() -> onError(request, new NetworkError(NetworkError.DEFAULT_ERROR_CODE, "PB decode error", e)));
        }
    }

    void handleError(NetworkRequest<REQUEST> request, long id, String command, RANetworkError networkError) {
        // Only the platform error's code and message are carried over into the NetworkError passed
        // to onError.
        executor.execute(() -> onError(request, new NetworkError(networkError.errorCode, networkError.errorMessage)));
    }

    /**
     * 网络请求成功的回调
     *
     * @param request  请求
     * @param response 响应
     */
    protected void onSuccess(@NonNull NetworkRequest<REQUEST> request,
                             @Nullable RESPONSE response) {
        // The response is nullable here, so a null one logs as an empty string.
        Log.d(TAG, "onSuccess: " + (response != null ? response.toString() : ""));
    }

    /**
     * 网络请求失败的回调
     *
     * @param networkError 失败原因
     */
    protected void onError(@NonNull NetworkRequest<REQUEST> request, @NonNull NetworkError networkError) {
        Log.w(TAG, "onError: " + networkError);
    }

    public static class DirectExecutor implements Executor {
        @Override
        public void execute(@NonNull Runnable command) {
            command.run();
        }
    }

    public static class MainThreadExecutor implements Executor {
        private Handler handler;

        @Override
        public void execute(@NonNull Runnable command) {
            // Already on the main thread, the command runs at once instead of being queued behind
            // pending main-thread messages.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run();
            } else {
                if (null == handler) {
                    // The main-thread Handler is created on the first call made from another
                    // thread and reused afterwards.
                    handler = new Handler(Looper.getMainLooper());
                }
                handler.post(command);
            }
        }
    }

    public interface ErrorCallback {
        void onError(RANetworkError error);
    }


    public interface ResponseCallback<T> {
        public void onResult(RANetworkError error, T data);
    }
}
